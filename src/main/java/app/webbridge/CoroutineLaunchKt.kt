package app.webbridge

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 协程扩展
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param block [@kotlin.ExtensionFunctionType] SuspendFunction1<CoroutineScope, Unit>
 * @return Job
 */
fun AppCompatActivity.launchInActivity(
    context: CoroutineContext = Dispatchers.Main, start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(context, start, block)


/**
 * Same as launchInActivity but tied to the fragment's own lifecycleScope, so the job is cancelled
 * when the fragment is destroyed, not when its view is. The default Dispatchers.Main runs the
 * block on the main thread unless another context is passed.
 */
fun Fragment.launchInFragment(
    context: CoroutineContext = Dispatchers.Main, start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(context, start, block)

/**
 * 协程扩展
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param block [@kotlin.ExtensionFunctionType] SuspendFunction1<CoroutineScope, Unit>
 * @return Job
 */
fun Context.launchInContext(
    context: CoroutineContext = Dispatchers.Main, start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = (this as? AppCompatActivity)?.launchInActivity(context, start, block) ?: GlobalScope.launch(
    context, start, block
)

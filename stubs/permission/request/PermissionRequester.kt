// Stand-in for the Taobao runtime-permission SDK (not served). start() answers at once when every
// permission is held; otherwise it opens its transparent host activity, which asks the system and
// runs onGranted or onDenied with the answer.
package permission.request

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.taobao.runtimepermission.PermissionActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object PermissionRequester {
  private val ids = AtomicInteger()
  internal val pending = ConcurrentHashMap<Int, Builder>()

  @JvmStatic
  fun create(context: Context, permissions: Array<String>): Builder = Builder(context, permissions)

  class Builder(private val context: Context, val permissions: Array<String>) {
    internal var granted: Runnable? = null
    internal var denied: Runnable? = null
    var tip: String? = null
      private set

    fun onGranted(runnable: Runnable) = apply { granted = runnable }
    fun onDenied(runnable: Runnable) = apply { denied = runnable }
    fun setTip(tip: String) = apply { this.tip = tip }

    fun start() {
      if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        granted?.run()
        return
      }
      val id = ids.incrementAndGet()
      pending[id] = this
      context.startActivity(Intent(context, PermissionActivity::class.java)
        .putExtra(PermissionActivity.EXTRA_ID, id)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
  }
}

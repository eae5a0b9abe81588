/*
 * Opens URLs as in-app routes from an Activity, Context or Fragment. Each opener skips blank URLs,
 * builds a DRouter request with buildWebRoute and logs any exception through RouterLogger instead
 * of throwing it. buildWebRoute appends the current spm value as a query parameter and chooses the
 * system web path when webMode=system, otherwise a path from RouteTable. Two other helpers send a
 * plain ACTION_VIEW intent instead.
 */
package app.campus.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.common.AppEnvironment
import app.common.SpmManager
import app.device.Logger
import app.webbridge.appendQueryParam
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request

fun Activity.openUrlInActivity(url: String) {
  if (url.isBlank()) return
  try {
    buildWebRoute(url).start(this)
  } catch (e: Exception) {
    e.printStackTrace()
    RouterLogger.logError(url, e.message.toString())
  }
}

fun Activity.openUrlInActivitySafely(url: String) {
  if (url.isBlank()) return
  try {
    buildWebRoute(url).start(this)
  } catch (e: Exception) {
    e.printStackTrace()
    RouterLogger.logError(url, e.message.toString())
  }
}

fun Context.openUrlInContext(url: String) {
  if (url.isBlank()) return
  try {
    // 根据Context 类型来处理
    val activity = this as? Activity
    // Any context that is not an Activity falls back to the Application, so a Service context
    // starts the route from the Application.
    val context = activity ?: AppEnvironment.getApplication()
    buildWebRoute(url).start(context)
  } catch (e: Exception) {
    e.printStackTrace()
    RouterLogger.logError(url, e.message.toString())
  }
}

internal fun Context.startViewIntent(url: String): Boolean {
  var handled = false
  try {
    val intent =  Intent(Intent.ACTION_VIEW, url.toUri())
    // NEW_TASK lets this start an activity from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
    // Returns true only when startActivity did not throw ActivityNotFoundException; other
    // exceptions propagate.
    handled = true
  } catch (exception: ActivityNotFoundException) {
    exception.printStackTrace()
  }
  return handled
}

fun Context.viewUrl(url: String) {
  val viewIntent = Intent(Intent.ACTION_VIEW, url.toUri())
  startActivity(viewIntent)
}

internal fun buildWebRoute(url: String): Request {
  val spmUrl = SpmManager.spmCnt?.let { spm -> url.appendQueryParam("spm", spm) } ?: url
  Logger.logDebug("WebRoute", spmUrl)
  // webMode is read from the URL with spm appended, but RouteTable resolves the original url; both
  // requests carry spmUrl as the url extra.
  val request = if (spmUrl.toUri().getQueryParameter("webMode") == "system") {
    DRouter.build("/system/web").putExtra("url", spmUrl)
  } else {
    DRouter.build(RouteTable.resolveWebPath(url)).putExtra("url", spmUrl)
  }
  return request
}

fun Fragment.openUrlInFragment(url: String) {
  if (url.isBlank()) return
  try {
    buildWebRoute(url).start(requireActivity())
  } catch (e: Exception) {
    e.printStackTrace()
    RouterLogger.logError(url, e.message.toString())
  }
}

/*
 * When a response reports an invalid session, sends an in-process local broadcast with action
 * campus.mtop.session.invalid. The broadcast carries the API name under the extra "api", so
 * receivers in the app can react.
 */
package app.campus.mtop

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.AppEnvironment
import mtopsdk.framework.domain.MtopContext

object SessionInvalidHandler {
  fun checkSessionInvalid(mtopContext: MtopContext) {
    if (mtopContext.mtopResponse.isSessionInvalid) {
      val apiName = mtopContext.mtopRequest.apiName
      broadcastSessionInvalid(apiName)
    }
  }

  private fun broadcastSessionInvalid(api: String) {
    val intent = Intent("campus.mtop.session.invalid")
    intent.putExtra("api", api)
    LocalBroadcastManager.getInstance(AppEnvironment.getAppContext()).sendBroadcast(intent)
  }
}

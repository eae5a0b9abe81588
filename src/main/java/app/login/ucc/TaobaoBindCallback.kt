/*
 * Receives the result of a Taobao bind. It records the outcome, releases the waiting callers, logs
 * and tracks it, refreshes user info on success and shows a toast for failures other than two
 * codes.
 */
package app.login.ucc

import android.app.Activity
import app.account.user.UserInfoManager
import app.common.ToastUtil2
import app.login.CampusLogger
import app.login.CampusTracker
import com.ali.user.open.ucc.UccCallback
import com.tmall.campus.user.R

class TaobaoBindCallback(private val activity: Activity) : UccCallback {
    override fun onSuccess(site: String?, extra: MutableMap<Any, Any>?) {
        // Set before dispatchResult so callers that read bindSuccess from their callback see the
        // new state.
        TaobaoAccountManager.bindSuccess = true
        TaobaoAccountManager.dispatchResult(0, "success")
        CampusLogger.info("taobao bind success")
        CampusTracker.trackBind(1202, true)
        UserInfoManager.launchUserInfoUpdate()
    }

    override fun onFail(site: String?, errorCode: Int, errorMsg: String?) {
        TaobaoAccountManager.bindSuccess = false
        TaobaoAccountManager.dispatchResult(errorCode, errorMsg)
        CampusLogger.info("taobao bind failed, site: $site, errorCode: $errorCode, errorMsg: $errorMsg")
        // Codes 10004 and 1403 get no toast; any other code shows the SDK's message, or the
        // bundled error string when that message is null or empty.
        if (errorCode != 10004 && errorCode != 1403) {
            val toastMessage = if (errorMsg.isNullOrEmpty()) {
                activity.resources.getString(R.string.user_bind_taobao_error_toast)
            } else {
                errorMsg
            }
            ToastUtil2.showToast(toastMessage)
        }

        CampusTracker.trackBind(1203, false, errorCode.toString(), errorMsg.toString())
    }
}

/*
 * Ends a trust-login flow: it stores the outcome in bindSuccess, passes the code and message to
 * every caller waiting in TaobaoAccountManager, and tracks and logs the result.
 */
package app.login.ucc

import app.login.CampusLogger
import app.login.CampusTracker
import com.ali.user.open.ucc.UccCallback

class TaobaoTrustLoginCallback : UccCallback {
    override fun onSuccess(site: String?, extra: MutableMap<Any, Any>?) {
        TaobaoAccountManager.bindSuccess = true
        TaobaoAccountManager.dispatchResult(0, "success")
        CampusTracker.trackLogin(1008)
        CampusLogger.info("taobao trust login success")
    }

    override fun onFail(site: String?, errorCode: Int, errorMsg: String?) {
        TaobaoAccountManager.bindSuccess = false
        TaobaoAccountManager.dispatchResult(errorCode, errorMsg)
        // The tracked detail joins the code and the message, so code 5 with a null message gives
        // "5, null".
        CampusTracker.trackLogin(1009, errorCode.toString() + ", $errorMsg")
        CampusLogger.info("taobao trust login failed, site: $site, errorCode: $errorCode, errorMsg: $errorMsg")
    }
}

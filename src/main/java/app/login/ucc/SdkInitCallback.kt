/*
 * Handles the result of member SDK initialisation: a failure is only logged, while success
 * registers the user-token provider with the UCC service and initialises Taobao social auth.
 */
package app.login.ucc

import com.ali.user.open.core.AliMemberSDK
import com.ali.user.open.core.callback.InitResultCallback
import com.ali.user.open.ucc.UccService
import com.taobao.android.sns4android.SNSAuth
import com.taobao.android.sns4android.SNSPlatform
import app.login.CampusLogger

class SdkInitCallback : InitResultCallback {
    override fun onFailure(errorCode: Int, errorMessage: String?) {
        CampusLogger.info("ucc sdk init failed, code: $errorCode, message: $errorMessage")
    }

    override fun onSuccess() {
        val service = AliMemberSDK.getService(UccService::class.java)
        // The provider requests a link token from the server each time the SDK asks for one.
        service.setUccDataProvider(TaobaoAccountManager.UserTokenProvider())
        SNSAuth.init(SNSPlatform.PLATFORM_TAOBAO, "", "", "")

        CampusLogger.info("ucc sdk init success")
    }
}

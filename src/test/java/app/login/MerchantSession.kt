package app.login

import app.login.data.LoginRepository
import org.robolectric.shadows.ShadowLog

/** A merchant login against the replacement backend, as the login page makes it. */
object MerchantSession {
    /** The code the backend's SMS gateway last sent to the phone (it logs instead of texting). */
    fun lastCodeFor(phone: String): String? = ShadowLog.getLogsForTag("SmsGateway")
        .lastOrNull { it.msg.contains("SMS to $phone") }
        ?.let { Regex("code (\\d+)").find(it.msg)?.groupValues?.get(1) }

    fun login(phone: String): Pair<String, String> = LoginTestEnv.await {
        LoginRepository.requestVerifyCode(phone)
        val data = LoginRepository.loginWithCode(phone, lastCodeFor(phone)!!)!!.data!!
        data.getString("cpwToken") to data.getString("userId")
    }
}

/*
 * Turns LoginApi2 calls into suspending results through CallAwaiter. When the API returns a null
 * Call2, no request is sent and the method yields null or false.
 */
package app.login.data

import app.login.LoginFacade
import mtop.rpc.CallAwaiter
import mtop.rpc.ServiceFactory2
import app.response.BaseResponse
import org.json.JSONObject

object LoginRepository {
    /**
     * The service proxy is created once, when the object is first used.
     */
    private val loginApi = ServiceFactory2.getInstance().create(LoginApi2::class.java)

    suspend fun requestVerifyCode(phone: String): BaseResponse<JSONObject>? {
        return loginApi.getVerifyCode(phone)?.let { call2 ->
            CallAwaiter.await(call2)
        }
    }

    suspend fun refreshSession(): Boolean {
        val call = loginApi.refresh()
        val response = call?.let { bodyCall -> CallAwaiter.awaitResponse(bodyCall) }
        // Success needs both a successful response and "success": true in the data; a missing key
        // reads as false through optBoolean.
        return response?.isSuccessful == true && response.data?.optBoolean("success") == true
    }


    suspend fun loginWithCode(phone: String, code: String): BaseResponse<JSONObject>? {
        return loginApi.login(phone, code)?.let { call2 -> CallAwaiter.await(call2) }
    }

    suspend fun logout(): Boolean {
        val call = loginApi.logout()
        val response = call?.let { bodyCall -> CallAwaiter.awaitResponse(bodyCall) }
        val success = response?.isSuccessful == true && response.data?.optBoolean("success") == true
        // The local session is cleared only after the server confirms the logout, so a failed call
        // leaves it in place.
        if (success) {
            LoginFacade.clearLocalSession()
        }
        return success
    }
}

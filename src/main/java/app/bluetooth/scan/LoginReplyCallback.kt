/*
 * Records "isLoggedIn" in the caller's JSON result and sends it through the callback whatever the
 * login outcome. Unlike LoginNavigateCallback, it has no binding step and adds no bound flag.
 */
package app.bluetooth.scan

import a.a.a.o.u
import android.util.Log
import app.login.LoginResultListener
import app.webbridge.sendJson
import org.json.JSONObject

internal class LoginReplyCallback(
    private val result: JSONObject,
    private val callback: u
) : LoginResultListener {
    override fun onResult(loginSuccess: Boolean) {
        Log.d("Navigator", "login callback: $loginSuccess")
        if (loginSuccess) {
            result.put("isLoggedIn", true);
            callback.sendJson(result)
        } else {
            //登录失败
            result.put("isLoggedIn", false);
            callback.sendJson(result)
        }
    }
}

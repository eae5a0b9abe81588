/*
 * Finishes a login prompt by recording "isLoggedIn" in the caller's JSON result, which it changes
 * in place. On success it hands the result and callback on to Navigator.doBind; on failure it
 * replies at once.
 */
package app.bluetooth.scan

import a.a.a.o.u
import android.util.Log
import app.login.LoginResultListener
import app.webbridge.sendJson
import com.tmall.campus.bizwebview.plugin.Navigator
import org.json.JSONObject

internal class LoginNavigateCallback(
    private val result: JSONObject,
    private val callback: u
) : LoginResultListener {
    override fun onResult(loginSuccess: Boolean) {
        Log.d("Navigator", "callback: $loginSuccess")
        if (loginSuccess) {
            result.put("isLoggedIn", true);
            // This branch sends no reply itself; whatever answer goes back comes from the binding
            // step.
            Navigator.doBind(callback, result);
        } else {
            //登录失败
            result.put("isLoggedIn", false);
            // No binding is attempted on failure, so the bound flag is set to false before the
            // result is sent.
            result.put("boundTaobao", false);
            callback.sendJson(result)
        }
    }
}

/*
 * Forwards a login result to CUserLoginActivity.onLoginResult together with the activity given at
 * construction.
 */
package app.login.ui2

import app.login.LoginResultListener
import com.tmall.campus.user.ui.CUserLoginActivity

internal class LoginActivityCallback(
    private val activity: CUserLoginActivity
) : LoginResultListener {
    override fun onResult(success: Boolean) {
        CUserLoginActivity.onLoginResult(activity, success)
    }
}

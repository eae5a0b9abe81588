/*
 * Closes the given activity once logout completes. On the main dispatcher it registers a callback
 * for the logout notice that finishes the activity, then starts the asynchronous logout.
 */
package com.tmall.campus.user

import androidx.appcompat.app.AppCompatActivity

import app.login.LoginFacade
import app.webbridge.launchInActivity

import com.taobao.login4android.broadcast.LoginAction

import kotlinx.coroutines.Dispatchers

class DeactivateAccountAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        activity.launchInActivity(Dispatchers.Main) {
            LoginFacade.loginWithAction(LoginAction.NOTIFY_LOGOUT) {
                activity.finish()
            }
            LoginFacade.logoutAsync()
        }
    }

}

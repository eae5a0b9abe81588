package app.login

import com.taobao.login4android.broadcast.LoginAction
import com.tmall.campus.user.LoginManager

import app.user.preference.ProfileAdvertiseManager
import app.user.preference.UserPreferenceManager
import app.account.user.UserInfoManager

/**
 * Listens to login events and refreshes user data when the user logs in successfully.
 */
object LoginEventListener : (LoginAction, Boolean) -> Unit {
    /**
     * Handles a login event.
     *
     * @param action  The login action type.
     * @param success Whether the login succeeded.
     */
    override fun invoke(
        action: LoginAction,
        success: Boolean,
    ) {
        // Other actions, and a success action reported with success false, are ignored, so only a
        // confirmed login triggers the refresh.
        if (action != LoginAction.NOTIFY_LOGIN_SUCCESS || !success) return
        onLoginSuccess()
    }

    /**
     * Called when the user successfully logs in; refreshes user info and preferences.
     */
    fun onLoginSuccess() {
        UserInfoManager.launchUserInfoUpdate()
        // clearSession and clearAccountState only refresh preferences; no session or account state
        // is cleared here.
        clearSession()
        clearAccountState()
    }

    /**
     * Refreshes user preferences after login.
     */
    fun clearSession() {
        UserPreferenceManager.refreshPreference()
    }

    /**
     * Refreshes the advertise preference after login.
     */
    fun clearAccountState() {
        ProfileAdvertiseManager.refreshAdvertisePreference()
    }

    /**
     * Registers this listener with [LoginManager].
     */
    fun register() {
        LoginManager.addListener(this)
    }
}

/*
 * Manages the app's login state: it checks for a stored cpwToken and a valid session, writes and
 * clears that token in MMKV and as a cookie on every listed domain, and announces changes through
 * local broadcasts. One-key login waits on the ready flag, which setReady sets from outside;
 * loginOneKey blocks while waiting and awaitReady suspends. startFullLogin merges concurrent
 * callers: listeners collect in pendingCallbacks while loginInProgress is true, and
 * notifyCallbacks hands each of them the single result and resets the flag. Logout clears both
 * sessions and the user cache.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ali.user.mobile.helper.ActivityUIHelper
import com.ali.user.open.service.impl.SessionManager
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginAction
import com.tmall.campus.user.LoginManager
import com.tmall.campus.user.R
import com.tmall.campus.user.biz.UserInfo
import com.uc.webview.export.CookieManager
import app.account.user.UserCache
import app.account.user.UserInfoManager
import app.common.AppEnvironment
import app.common.resumeSafely
import app.config.ConfigValues
import app.login.ucc.TaobaoAccountManager
import app.storage.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean

object LoginFacade {
    @Volatile
    private var ready = false
    private val domains = listOf(".taobao.com", ".taobao.cn", ".portal.example", ".portal-net.example")


    fun hasCpwToken(): Boolean {
        val campusToken = MmkvStore.getString("cpwToken", "")
        // campusToken 存在即已登录
        return campusToken.orEmpty().isNotBlank()
    }

    fun hasTaobaoSession(): Boolean {
        // SessionManager 会话 & 用户缓存中的淘宝账号信息均存在时才判定为真正登录
        return Login.checkSessionValid() && UserCache.getUserInfoLiveData().value?.taobaoInfo != null
    }

    fun getUserId(): String? = Login.getUserId()

    suspend fun fetchUserId(): String? = withContext(Dispatchers.IO) {
        Login.getUserId()
    }

    /**
     * 等待就绪后发起一键登录
     */
    fun loginOneKey() {
        // Blocks the calling thread, checking every 10 ms, until setReady(true) runs; awaitReady
        // is the suspending form of this wait.
        while (ready.not()) {
            Thread.sleep(10)
        }
        val bundle = Bundle()
        bundle.putString("pageLoginType", "pageOnekeyLogin")
        Login.login(true, bundle)
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun broadcastIdChanged(userId: String?) {
        val intent = Intent("ID_CHANGED")
        intent.putExtra("userId", userId)
        LocalBroadcastManager.getInstance(AppEnvironment.getAppContext()).sendBroadcast(intent)
    }

    fun saveLoginToken(token: String, userId: String?) {
        MmkvStore.putString("cpwToken", token)

        // Max-Age 31536000 seconds is 365 days.
        val cookieKV = "cpw_token=$token; Max-Age=31536000; Path=/"
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        domains.forEach { domain -> cookieManager.setCookie(domain, cookieKV) }
        // Flushes so the cookie is written to storage immediately rather than at some later time.
        cookieManager.flush()
        val intent = Intent("LOGIN")
        intent.putExtra("userId", userId)
        LocalBroadcastManager.getInstance(AppEnvironment.getAppContext()).sendBroadcast(intent)
    }

    fun clearLocalSession() {
        MmkvStore.putString("cpwToken", "")
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Overwrites each domain's cookie with an empty value and no Max-Age.
        domains.forEach { domain -> cookieManager.setCookie(domain, "cpw_token=") }
        cookieManager.flush()

        val intent = Intent("LOGOUT")
        LocalBroadcastManager.getInstance(AppEnvironment.getAppContext()).sendBroadcast(intent)
    }

    fun logoutAllSessions() {
        SessionManager.INSTANCE.logout("taobao")
        TaobaoAccountManager.logout2()
    }

    fun getLoginPhone2(): String {
        return try {
            val sessionManager =
                com.taobao.login4android.session.SessionManager.getInstance(AppEnvironment.getAppContext())
            sessionManager.loginPhone
        } catch (e: Exception) {
            // Falls back to Login.getLoginPhone whenever reading loginPhone from the session
            // manager throws.
            Login.getLoginPhone()
        }
    }

    /**
     * Ends both account sessions first, then the Login session, and clears the cached user data
     * last.
     */
    suspend fun logoutAsync() = withContext(Dispatchers.IO) {
        logoutAllSessions()
        Login.logout()
        UserCache.clearAll()
    }

    suspend fun loginOneKeyForResult(): Boolean = suspendCancellableCoroutine { cont ->
        val callback = LoginResultCallback(cont)
        // The callback is registered before Login.login runs so that a result arriving at once is
        // not missed; both cancellation paths below unregister it.
        addLoginCallback(callback)
        cont.invokeOnCancellation { removeLoginCallback(callback) }
        loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) {
            removeLoginCallback(callback)
            CampusLogger.info("user login cancel, abort")
            cont.resumeSafely(false)
        }
        val bundle = Bundle()
        bundle.putString("pageLoginType", "pageOnekeyLogin")
        Login.login(true, bundle)
    }

    /**
     * 完整登录流程
     * 1. 没有登录 登录
     * 2. 没有绑定淘宝session 绑定淘宝
     */
    private val loginInProgress = AtomicBoolean(false)

    suspend fun startFullLogin(activity: AppCompatActivity, loginResultListener: LoginResultListener?) {
        CampusLogger.info("start full login flow")
        // The listener is added and the flag is claimed under the same lock that notifyCallbacks
        // uses. For two overlapping calls, the first one's compareAndSet returns true and it runs
        // the flow; the second gets false and returns, and its listener is answered by the first
        // flow's notifyCallbacks.
        val started = synchronized(pendingCallbacks) {
            pendingCallbacks.add(loginResultListener)
            loginInProgress.compareAndSet(false, true)
        }
        if (!started) {
            CampusLogger.info("full login has started, add pending callback")
            return
        }
        val isLogin = hasCpwToken()
        val hasTtaobaoSession = hasTaobaoSession()
        val isOneKeyAvailable = isOneKeyAvailable()
        // Succeeds at once only when all three checks hold; notifyCallbacks also clears
        // loginInProgress for the next call.
        if (isLogin && hasTtaobaoSession && isOneKeyAvailable) {
            CampusLogger.info("full login success")
            notifyCallbacks(true)
            return
        }
        // Shows a progress dialog and starts trustLogin2; how the result comes back is up to
        // LoginProgressHandler.
        val trustLogin = {
            CampusLogger.info("start bind taobao flow")
            val uiHelper = ActivityUIHelper(activity)
            uiHelper.showProgressDialog(
                activity,
                activity.getString(R.string.user_trust_login_tooltip),
                true
            )
            val trustLoginCallback = LoginProgressHandler(uiHelper)
            TaobaoAccountManager.trustLogin2(activity, trustLoginCallback)
        }
        // Without a token, login runs first and the bind step follows through
        // LoginSuccessCallback. With a token, the flow goes straight to binding, even if only the
        // session or bindSuccess is missing.
        if (isLogin.not()) {
            CampusLogger.info("not login, start login first")
            val loginResultCallback = LoginSuccessCallback(trustLogin) { notifyCallbacks(false) }
            addLoginCallback(loginResultCallback)
            loginWithAction(LoginAction.NOTIFY_LOGIN_CANCEL) {
                notifyCallbacks(false)
                removeLoginCallback(loginResultCallback)
                CampusLogger.info("user login cancel, abort")
            }
            // Suspends on the IO dispatcher until ready is true, then opens the one-key login
            // page.
            launchOneKeyLogin()
        } else {
            trustLogin()
        }
    }

    private fun isOneKeyAvailable(): Boolean {
        return TaobaoAccountManager.bindSuccess
    }

    fun addLoginCallback(callback: LoginResultListener) {
        UserInfoManager.addCallback(callback)
    }

    fun removeLoginCallback(callback: LoginResultListener) {
        UserInfoManager.removeCallback(callback)
    }

    fun loginWithAction(action: LoginAction, cancelCallback: (() -> Unit)?) {
        LoginManager.addActionCallback(action, cancelCallback)
    }

    suspend fun launchOneKeyLogin() = withContext(Dispatchers.IO) {
        awaitReady()
        val bundle = Bundle()
        bundle.putString("pageLoginType", "pageOnekeyLogin")
        Login.login(true, bundle)
    }

    /**
     * Exact string match; a null user, auth record or status gives false.
     */
    fun isStudentAuthorized(): Boolean = getStudentAuthStatus() == "authSuccess"

    /**
     * Entries may be null because startFullLogin accepts a null listener; notifyCallbacks skips
     * those entries.
     */
    private val pendingCallbacks = Vector<LoginResultListener?>()

    fun getDefaultAvatarUrl(): String {
        return ConfigValues.getString(
            "user_default_avatar",
            "https://img.example/imgextra/i3/O1CN01jHuVVf1GGYYvLnrB7_!!6000000000595-2-tps-240-240.png"
        )
    }

    fun getUserInfoLiveData(): LiveData<UserInfo?> {
        return UserCache.getUserInfoLiveData()
    }

    suspend fun awaitReady() {
        while (!ready) {
            // Polls every 10 ms without blocking the thread, and ends early if the coroutine is
            // cancelled.
            delay(10)
        }
    }

    fun notifyCallbacks(success: Boolean) {
        // Copies, clears and resets under the lock, then calls the listeners outside it. A
        // listener that calls startFullLogin therefore finds the flag already false and starts a
        // new flow.
        val callbacks = synchronized(pendingCallbacks) {
            val snapshot = pendingCallbacks.toList()
            pendingCallbacks.clear()
            // Does nothing if the flag is already false, for example when this is called from the
            // cancel path after a result has been sent.
            loginInProgress.compareAndSet(true, false)
            snapshot
        }
        for (callback in callbacks) {
            callback?.onResult(success)
        }
    }

    fun getStudentAuthStatus(): String? {
        return UserCache.getUserInfoLiveData().value?.studentAuth?.authStatus
    }

    /**
     * 退出登录
     * @param needDlg 是否需要确认弹窗
     */
    @MainThread
    suspend fun loginIfNeeded(needDlg: Boolean, activity: AppCompatActivity?) {
        // When needDlg is false or activity is null, logout goes ahead without asking.
        if (needDlg && activity != null) {
            // 显示退出确认弹窗
            val confirmLogout = LogoutConfirmHelper.confirmLogout(activity)
            if (!confirmLogout) {
                return
            }
        }
        // Runs logoutAsync on the IO dispatcher, and only afterwards records the tracking event.
        LoginFacade.logoutAsync()
        CampusTracker.trackLogout()
    }

    /**
     * 淘宝校验
     */
    fun verifyTaobaoAccount(activity: Activity,callback: (Int, String?) -> Unit) {
        TaobaoAccountManager.bindTaobao(activity, callback)
    }
}

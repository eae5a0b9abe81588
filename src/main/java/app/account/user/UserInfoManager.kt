/*
 * UserInfoManager keeps one shared UserInfo LiveData in step with the server. launchUserInfoUpdate
 * fetches on the IO dispatcher when the session is valid, then writes the result to the LiveData
 * on Main and to UserCache; on failure it falls back to an earlier copy. Afterwards it always
 * refreshes the analytics account, posts an update event and fires each waiting listener once with
 * a success flag. Only after a successful fetch does it compare the old and new Taobao binding to
 * pick trust login or logout.
 */
package app.account.user

import app.common.ActivityStack
import app.device.Logger
import app.eventbus.LiveEventBus
import app.login.CampusLogger
import app.login.CampusTracker
import app.login.LoginFacade
import app.login.LoginResultListener
import app.login.ucc.TaobaoAccountManager
import mtop.rpc.ServiceFactory2
import androidx.lifecycle.MutableLiveData
import com.ali.user.mobile.utils.MD5Util
import com.taobao.login4android.Login
import com.tmall.campus.user.biz.UserInfo
import com.ut.mini.UTAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**用户信息管理类*/
object UserInfoManager {

    //用户信息
    val userInfoLiveData: MutableLiveData<UserInfo?> = UserCache.getUserInfoLiveData()

    private val callbacks: MutableList<LoginResultListener> = ArrayList()

    /**
     * LiveData.setValue must run on the main thread, so the write is moved to Dispatchers.Main.
     */
    suspend fun setUserInfo(value: UserInfo?) = withContext(Dispatchers.Main) {
        UserCache.getUserInfoLiveData().value = value
    }

    //向日志组件设置用户ID及其MD5标识
    private fun saveUserCredentials() {
        val phone = LoginFacade.getLoginPhone2()
        val md5 = MD5Util.getMD5(phone)
        Logger.applySettings(Login.getUserId(), md5)
    }

    //首先获取云端用户信息，后更新至UserCache
    fun launchUserInfoUpdate() = GlobalScope.launch(Dispatchers.IO) {
        var userInfo: UserInfo? = null
        // Taken before any write so processTaobaoLoginStatus can compare the binding from before
        // this update with the new one.
        val oldUserInfo = UserCache.getUserInfoLiveData().value
        try {
            if (Login.checkSessionValid()) {
                saveUserCredentials()
                CampusTracker.trackUpdate(1100)
                //更新用户信息
                val mtop = ServiceFactory2.getInstance().create(UserApi::class.java)
                // A missing Call2 or null data both count as failure; exceptions thrown by execute
                // go to the catch below.
                val result = mtop.fetchUserInfo()?.execute()?.data
                if (result == null) {
                    handleUpdateFailure("server return null")
                } else {
                    userInfo = result
                    syncUserInfo(result)
                }
            } else {
                CampusLogger.info("not login, skip update user info")
            }
        } catch (e: Exception) {
            handleUpdateFailure(e.message)
        } finally {
            // Runs on every outcome, so the nick sent to analytics may come from fallback data or
            // be null.
            updateCampusUserAccount()
            LiveEventBus.postBoolean("userInfoUpdateEvent", true)
            // Listeners get false whenever no server data arrived, including when the session is
            // invalid. The list is cleared as it is taken, so each listener fires once.
            val pending = synchronized(UserInfoManager) {
                val copy = callbacks.toList()
                callbacks.clear()
                copy
            }
            pending.forEach {
                it.onResult(userInfo != null)
            }
            // Runs only when server data arrived; the Boolean returned by processTaobaoLoginStatus
            // is discarded here.
            userInfo?.let {
                processTaobaoLoginStatus(oldUserInfo, it)
            }
        }
    }

    //更新UserInfo至UT参数
    fun updateCampusUserAccount() {
        val userInfo = UserCache.getUserInfoLiveData().value
        val nick = userInfo?.campusNickName
        val uid = Login.getUserId()
        Logger.setLogTag(nick)
        UTAnalytics.getInstance().updateUserAccount(nick, uid, null)
    }

    //清除UserCache
    fun clearUserInfoCache() {
        UserCache.clearAll()
    }

    //同步用户信息至本地与实时数据中
    private suspend fun syncUserInfo(userInfo: UserInfo) {
        CampusLogger.info("server userinfo get success!")
        setUserInfo(userInfo)
        UserCache.saveUserInfo(userInfo)
        CampusTracker.trackUpdate(1101)
    }

    //更新用户信息失败
    private suspend fun handleUpdateFailure(reason: String?) {
        CampusLogger.info("update user info failed: $reason")
        CampusTracker.trackUpdate(1102, reason.toString())
        // The fallback tries the live value first, then getCachedUserInfo, then readUserInfo; if
        // all three are null, the LiveData is set to null.
        val fallback = UserCache.getUserInfoLiveData().value
            ?: UserCache.getCachedUserInfo()
            ?: UserCache.readUserInfo()
        setUserInfo(fallback)
    }

    /**
     * Suspends until LoginResultCallback resumes the continuation. Without taobaoInfo or a current
     * activity, it resumes with false at once and never starts a login.
     */
    private suspend fun trustLogin(userInfo: UserInfo?): Boolean = suspendCoroutine { continuation ->
        val activity = ActivityStack.getCurrentActivity()
        if (userInfo?.taobaoInfo == null || activity == null) {
            CampusLogger.info("taobao trust login failed!")
            continuation.resume(false)
            return@suspendCoroutine
        }
        TaobaoAccountManager.trustLogin2(activity, LoginResultCallback(continuation))
    }

    private suspend fun processTaobaoLoginStatus(oldUserInfo: UserInfo?, newUserInfo: UserInfo?): Boolean {
        CampusLogger.info("start process taobao login status")
        val oldBindInfo = oldUserInfo?.taobaoInfo
        val newBindInfo = newUserInfo?.taobaoInfo
        // Example cases: old null and new bound gives trust login; both null gives false; old
        // bound and new null logs out all sessions and returns true; any other pair, equal by
        // equals or not, gives trust login.
        return when {
            oldBindInfo == null -> {
                if (newBindInfo != null) {
                    CampusLogger.info("user taobao info changed, start trust login")
                    trustLogin(newUserInfo)
                } else {
                    CampusLogger.info("no any taobao user info, do nothing...")
                    false
                }
            }

            newBindInfo == null -> {
                CampusLogger.info("taobao unbound! logout login status")
                LoginFacade.logoutAllSessions()
                true
            }

            oldBindInfo == newBindInfo -> {
                CampusLogger.info("user taobao info no change, trust login again")
                trustLogin(newUserInfo)
            }

            else -> {
                CampusLogger.info("taobao bound info change!")
                trustLogin(newUserInfo)
            }
        }
    }

    /**
     * Takes the same lock as the drain, so a listener removed before the drain copies the list is
     * never called.
     */
    @Synchronized
    fun removeCallback(callback: LoginResultListener) {
        callbacks.remove(callback)
    }

    @Synchronized
    fun addCallback(callback: LoginResultListener) {
        callbacks.add(callback)
    }
}

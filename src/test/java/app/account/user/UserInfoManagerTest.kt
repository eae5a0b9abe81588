package app.account.user

import android.app.Application
import app.login.LoginFacade
import app.login.ucc.TaobaoAccountManager
import com.tmall.campus.user.biz.TaobaoInfo
import com.tmall.campus.user.biz.UserInfo
import app.login.LoginTestEnv
import app.login.MerchantSession
import app.storage.MmkvStore
import app.user.preference.UserPreferenceManager
import app.login.provider.LoginAppProvider
import com.taobao.login4android.Login
import com.taobao.login4android.constants.LoginEnvType
import com.tmall.campus.user.preference.UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserInfoManagerTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LoginTestEnv.start()
        UserCache.clearAll()
        val (token, userId) = MerchantSession.login("13900000021")
        LoginFacade.saveLoginToken(token, userId)
        Login.init(app, "ttid", "1.0", LoginEnvType.ONLINE, LoginAppProvider())
        Login.onLoginSuccess(userId, "13900000021", token)
    }

    @Test
    fun userInfoUpdate_fillsCacheAndStore() {
        LoginTestEnv.await { UserInfoManager.launchUserInfoUpdate().join() }
        LoginTestEnv.idleUntil { UserCache.getUserInfoLiveData().value != null }

        val user = UserCache.getUserInfoLiveData().value!!
        assertEquals("13900000021", user.phone)
        assertFalse(MmkvStore.getString("userInfo", "").isNullOrEmpty())
        assertEquals(user, UserCache.getCachedUserInfo())
    }

    @Test
    fun recommendSwitch_roundTripsThroughServer() {
        LoginTestEnv.await { UserPreferenceManager.fetchUserPreference().join() }
        LoginTestEnv.idleUntil { UserCache.getUserPreferenceLiveData().value != null }
        val before = UserCache.getUserPreferenceLiveData().value!!.itemRecommend

        LoginTestEnv.await { UserPreferences.setRecommendSwitchStatus(!before) }
        LoginTestEnv.idleUntil { UserCache.getUserPreferenceLiveData().value?.itemRecommend == !before }
        assertEquals(!before, UserCache.getUserPreferenceLiveData().value!!.itemRecommend)

        LoginTestEnv.await { UserPreferenceManager.fetchUserPreference().join() }
        LoginTestEnv.idleUntil(1000) { false }
        assertEquals(!before, UserCache.getUserPreference()!!.itemRecommend)
    }

    @Test
    fun taobaoUnboundOnServer_logsOutTaobaoSessions() {
        TaobaoAccountManager.init(app)
        TaobaoAccountManager.bindSuccess = true
        val bound = UserInfo(null, null, "n", "13900000021", null, null, null, null, null,
            TaobaoInfo("tb"), null, false, null, null, null, null)
        UserCache.getUserInfoLiveData().value = bound

        LoginTestEnv.await { UserInfoManager.launchUserInfoUpdate().join() }
        assertTrue(LoginTestEnv.idleUntil { !TaobaoAccountManager.bindSuccess })
    }
}

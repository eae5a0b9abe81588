package mtop.rpc

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.AppEnvironment
import app.account.user.UserApi
import app.login.LoginFacade
import app.login.data.LoginApi2
import app.login.data.LoginRepository
import app.startup.MtopJob
import app.version2.VersionApi
import campus.backend.CampusBackend
import com.taobao.orange.OrangeConfig
import com.tencent.mmkv.MMKV
import com.tmall.campus.apicenter.ResponseException
import com.tmall.campus.apicenter.bean.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Business calls through ServiceFactory2 and the mtop layer, set up by the app's startup tasks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MtopApiLayerTest {
    private lateinit var app: Application

    @Before
    fun startUp() {
        app = RuntimeEnvironment.getApplication()
        AppEnvironment.setAppContext(app)
        MMKV.initialize(app)
        ApiCenterTask().run()
        MtopJob().run()
    }

    @Test
    fun executeRetriesAndTimesOutAsTheApiConfigSays() {
        val api = "mtop.tmall.campus.guide.app.approval.version.latest"
        OrangeConfig.getInstance().updateConfigs("default_campus_group", mapOf("api_mtop_configs" to
            """[{"api":"$api","retryTimes":1,"connTimeout":100,"socketTimeout":100}]"""))
        val service = ServiceFactory2.getInstance().create(VersionApi::class.java)

        val start = System.currentTimeMillis()
        val e = synchronized(CampusBackend) { // the backend is busy: no attempt gets its answer
            assertThrows(ResponseException::class.java) { service.getLatestVersion()!!.execute() }
        }
        val ms = System.currentTimeMillis() - start
        assertEquals("ANDROID_SYS_NETWORK_ERROR", e.code)
        assertEquals(2, ShadowLog.getLogsForTag("mtopsdk.Network").count { it.msg.endsWith(": timeout") })
        assertTrue("$ms ms", ms < 5000) // the defaults would wait 20 s an attempt
    }

    @Test
    fun loginBySmsCodeGivesTheSessionLaterCallsCarry() = runBlocking {
        val phone = "13800000002"
        assertTrue(LoginRepository.requestVerifyCode(phone)!!.isSuccessful)
        val code = ShadowLog.getLogsForTag("SmsGateway").last { phone in it.msg }.msg
            .substringAfter("code ").take(6)

        val wrong = LoginRepository.loginWithCode(phone, if (code == "000000") "111111" else "000000")!!
        assertEquals(ErrorCode.BIZ_ERROR, wrong.code)
        assertEquals("验证码错误", wrong.message)

        val data = LoginRepository.loginWithCode(phone, code)!!.data!!
        LoginFacade.saveLoginToken(data.getString("cpwToken"), data.getString("userId"))
        val user = ServiceFactory2.getInstance().create(UserApi::class.java).fetchUserInfo()!!.execute().data
        assertEquals(phone, user?.phone)

        assertTrue(LoginRepository.logout())
        assertFalse(LoginFacade.hasCpwToken())
    }

    @Test
    fun sessionExpiredAnswerRaisesTheCampusSessionInvalidBroadcast() {
        val apis = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                apis += intent.getStringExtra("api")
            }
        }, IntentFilter("campus.mtop.session.invalid"))

        val service = ServiceFactory2.getInstance().create(LoginApi2::class.java)
        val e = assertThrows(ResponseException::class.java) { service.logout()!!.execute() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("FAIL_SYS_SESSION_EXPIRED", e.code)
        assertEquals(listOf("mtop.tmall.campus.workbench.logout"), apis)
    }
}

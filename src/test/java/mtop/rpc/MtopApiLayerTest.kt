package mtop.rpc

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.AppEnvironment
import app.login.data.LoginApi2
import app.mtop.await
import app.startup.MtopJob
import app.version2.VersionApi
import com.taobao.orange.OrangeConfig
import com.tencent.mmkv.MMKV
import com.tmall.campus.apicenter.ResponseException
import com.tmall.campus.apicenter.bean.ErrorCode
import kotlinx.coroutines.runBlocking
import mtopsdk.network.impl.InProcessNetwork
import org.junit.After
import org.junit.Assert.assertEquals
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

    @After
    fun network() {
        InProcessNetwork.setLatencyMs(0)
        InProcessNetwork.refuseNextConnections(0)
    }

    @Test
    fun executeRetriesAndTimesOutAsTheApiConfigSays() {
        val api = "mtop.tmall.campus.guide.app.approval.version.latest"
        OrangeConfig.getInstance().updateConfigs("default_campus_group", mapOf("api_mtop_configs" to
            """[{"api":"$api","retryTimes":2,"connTimeout":200,"socketTimeout":200}]"""))
        val service = ServiceFactory2.getInstance().create(VersionApi::class.java)

        InProcessNetwork.refuseNextConnections(2)
        assertEquals("1.0.0", service.getLatestVersion()!!.execute().data?.androidApprovalVersion)

        InProcessNetwork.setLatencyMs(1000)
        val e = assertThrows(ResponseException::class.java) { service.getLatestVersion()!!.execute() }
        assertEquals("ANDROID_SYS_NETWORK_ERROR", e.code)
    }

    @Test
    fun enqueueLogsInWithTheSmsCodeAndReturnsAWrongCodeAsError() = runBlocking {
        val service = ServiceFactory2.getInstance().create(LoginApi2::class.java)
        val phone = "13800000002"
        assertTrue(CallAwaiter.await(service.getVerifyCode(phone)!!)!!.isSuccessful)
        val code = ShadowLog.getLogsForTag("SmsGateway").last { phone in it.msg }.msg
            .substringAfter("code ").take(6)

        val wrong = service.login(phone, if (code == "000000") "111111" else "000000")!!.await()!!
        assertEquals(ErrorCode.BIZ_ERROR, wrong.code)
        assertEquals("验证码错误", wrong.message)

        val ok = service.login(phone, code)!!.await()!!
        assertTrue(ok.isSuccessful)
        assertTrue(ok.data!!.optString("cpwToken").isNotEmpty())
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

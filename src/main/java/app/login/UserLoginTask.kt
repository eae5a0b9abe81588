/*
 * Initializes the login SDK at startup and finishes setting up the user module once the SDK
 * broadcasts that it is ready. run registers a local receiver for that broadcast, calls Login.init
 * with an environment chosen from the debug setting, and registers LoginEventListener. The
 * receiver marks LoginFacade ready and calls initModules through the companion. initModules loads
 * the cached user, registers receivers, applies the custom login screens and may schedule a
 * phone-number prefetch.
 */
package app.login

import a.a.a.o.I
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.user.UserCache
import app.common.AppEnvironment
import app.login.provider.LoginAppProvider
import app.login.ucc.TaobaoAccountManager
import app.login.ucc.UccHelper
import app.minenia.MineNiaPlugin
import com.ali.user.mobile.common.api.AliUserLogin
import com.ali.user.mobile.common.api.LoginApprearanceExtensions
import com.ali.user.mobile.coordinator.Coordinator
import com.ali.user.mobile.service.NumberAuthService
import com.ali.user.mobile.service.ServiceFactory
import com.taobao.login4android.Login
import com.taobao.login4android.broadcast.LoginBroadcastHelper
import com.taobao.login4android.constants.LoginEnvType
import com.tmall.campus.user.LoginManager
import com.tmall.campus.user.MtopSessionInvalidReceiver
import com.tmall.campus.user.ui.CUserLoginActivity
import com.tmall.campus.user.ui.GuideFragment
import com.tmall.campus.user.ui.OneKeyLoginFragment
import com.tmall.campus.user.ui.SmsCodeFragment
import com.tmall.campus.user.ui.TwoStepMobileLoginFragment
import com.tmall.ighw.wireless.task.annotations.Task

@Task(keyJob = true, name = "user", priority = 3, procNamePattern = "[a-zA-Z.4]+")
class UserLoginTask : Runnable {

    override fun run() {
        val startTime = SystemClock.uptimeMillis()

        CampusLogger.info("login sdk init start")

        val filter = IntentFilter("com.ali.user.sdk.biz.inited.action")
        // Registered before Login.init so an initialized broadcast sent during or right after init
        // is not missed.
        LocalBroadcastManager.getInstance(AppEnvironment.appContext)
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    LoginFacade.setReady(true)
                    // Measured from the start of run and taken before onSdkInited, so initModules
                    // time is excluded; a start at 1000 and a broadcast at 1450 log 450ms.
                    val performInitCost = SystemClock.uptimeMillis() - startTime
                    onSdkInited(this@UserLoginTask)
                    CampusLogger.info("login sdk init completed, cost: ${performInitCost}ms")
                }
            }, filter)


        // 0 maps to ONLINE, 1 to PRE, and any other value, including negatives, to DEV.
        val loginEnvType = when (AppEnvironment.debugEnv) {
            0 -> LoginEnvType.ONLINE
            1 -> LoginEnvType.PRE
            else -> LoginEnvType.DEV
        }
        Login.init(AppEnvironment.appContext, AppEnvironment.identifier,
            AppEnvironment.versionNameOrUnknown, loginEnvType, LoginAppProvider())

        // Runs right after Login.init returns, without waiting for the initialized broadcast that
        // initModules waits for.
        LoginEventListener.register()
    }

    /**
     * Called from the initialized broadcast via onSdkInited; the phone-number prefetch is
     * scheduled last, after everything else is set up.
     */
    fun initModules() {
        UserCache.loadCachedUserInfo()
        TaobaoAccountManager.init(AppEnvironment.appContext)
        registerLoginReceiver(AppEnvironment.appContext)
        setLoginAppearance()
        MtopSessionInvalidReceiver.register(AppEnvironment.appContext)

        I.a("UserJsBridge", MineNiaPlugin::class.java)

        prefetchPhoneNumberIfReady()
    }


    /**
     * Swaps in this app's login activity and fragments, hides the toolbar and country picker, asks
     * for a dark status bar, then hands the settings to AliUserLogin.
     */
    fun setLoginAppearance(){
        val appearanceExtensions = LoginApprearanceExtensions()
        appearanceExtensions.fullyCustomizedOneKeyLoginFragment = OneKeyLoginFragment::class.java
        appearanceExtensions.fullyCustomizedLoginSmsCodeFragment = SmsCodeFragment::class.java
        appearanceExtensions.fullyCustomizeTwoStepMobileLoginFragment = TwoStepMobileLoginFragment::class.java
        appearanceExtensions.isNeedLoginToolbar = false
        appearanceExtensions.userLoginActivity = CUserLoginActivity::class.java
        appearanceExtensions.fullyCustomizeGuideFragment = GuideFragment::class.java
        appearanceExtensions.isNeedDarkStatusBarMode = true
        appearanceExtensions.isNeedCountryModule = false

        appearanceExtensions.setUccHelper(UccHelper::class.java) //处理UCC协议
        AliUserLogin.setLoginAppreanceExtions(appearanceExtensions)
    }

    /**
     * 当前会话无效时，在后台预取一键登录所需的本机号码
     * */
    fun prefetchPhoneNumberIfReady() {
        // A valid session means the user is already logged in, so no phone number is fetched.
        if (Login.checkSessionValid()) {
            return
        }

        // preFetchPhoneNumber looks the service up again and calls it directly, so this check logs
        // the missing service and keeps that job from starting.
        if (ServiceFactory.getService(NumberAuthService::class.java) == null) {
            CampusLogger.error("prefetchPhoneNum: 无法获取NumberAuthService")
            return
        }

        Coordinator.execute { preFetchPhoneNumber() }
    }

    fun registerLoginReceiver(context: Context) {
        LoginBroadcastHelper.registerLoginReceiver(context, LoginManager)
    }


    companion object {

        fun onSdkInited(l: UserLoginTask) {
            l.initModules()
        }

        fun preFetchPhoneNumber() {
            ServiceFactory.getService(NumberAuthService::class.java).preFecth()
        }
    }


}

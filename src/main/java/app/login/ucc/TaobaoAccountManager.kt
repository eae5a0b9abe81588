/*
 * Coordinates Taobao account binding and trust login through the member SDK. init sets the
 * environment and starts SDK initialisation, and the init callback then wires in the token
 * provider. bindTaobao and trustLogin2 share one in-flight flag and one list of waiting callbacks,
 * so a call made while either flow is running only queues its callback. The bind and trust-login
 * callbacks end a flow through dispatchResult, which clears the flag and hands the result to every
 * queued caller.
 */
package app.login.ucc

import android.app.Activity
import android.content.Context
import app.common.AppEnvironment
import app.login.CampusLogger
import app.login.CampusTracker
import com.ali.user.open.core.AliMemberSDK
import com.ali.user.open.core.callback.MemberCallback
import com.ali.user.open.core.config.ConfigManager
import com.ali.user.open.core.config.Environment
import com.ali.user.open.mtop.UccRemoteLogin
import com.ali.user.open.ucc.UccDataProvider
import com.ali.user.open.ucc.UccService
import mtop.rpc.ServiceFactory2
import java.util.Vector
import java.util.concurrent.atomic.AtomicBoolean

object TaobaoAccountManager {

    /**
     * Set by the bind and trust-login callbacks and cleared by logout2; it is volatile so reads on
     * other threads see the latest result.
     */
    @Volatile var bindSuccess = false
    private val processing = AtomicBoolean(false)
    private val callbacks = Vector<((Int, String?) -> Unit)?>()

    /**
     * Returns PRE only when the debug environment number equals PRE's ordinal, and ONLINE
     * otherwise.
     */
    fun currentEnvironment() = takeIf {
        AppEnvironment.debugEnv == Environment.PRE.ordinal
    }?.let {
        Environment.PRE
    } ?: Environment.ONLINE

    fun init(application: Context) {
        // sdk开关设置
        AliMemberSDK.setEnvironment(currentEnvironment())
        ConfigManager.setAppKeyIndex(0, 2)
        ConfigManager.getInstance().setRegisterSidToMtopDefault(false)
        UccRemoteLogin.getUccLoginImplWithSite("taobao")

        // sdk初始化
        AliMemberSDK.init(application, "YOUR_APP_KEY", SdkInitCallback())
        CampusLogger.info("ucc sdk init started")
    }

    fun bindTaobao(activity: Activity, callback: ((Int, String?) -> Unit)?) {
        CampusTracker.trackBind(1201, true)
        // The callback is queued before the flag check, so a caller arriving during a running flow
        // still receives that flow's result.
        callbacks.add(callback)
        if (!processing.compareAndSet(false, true)) {
            CampusLogger.info("trust login is processing...abort")
            return
        }
        // If the UCC service is missing, the flow ends at once with -999 so the flag is released.
        AliMemberSDK.getService(UccService::class.java)?.bind(
            activity, "taobao", TaobaoBindCallback(activity)
        ) ?: dispatchResult(-999, "unknown error")
    }

    fun trustLogin2(activity: Activity, callback: ((Int, String?) -> Unit)?) {
        callbacks.add(callback)
        if (!processing.compareAndSet(false, true)) {
            CampusLogger.info("trust login processing...abort")
            return
        }

        CampusTracker.trackLogin(1007)
        val service = AliMemberSDK.getService(UccService::class.java)
        service.trustLogin(activity, "taobao", TaobaoTrustLoginCallback())
    }

    fun logout2() {
        AliMemberSDK.getService(UccService::class.java).logout(AppEnvironment.getAppContext(), "taobao")
        bindSuccess = false
    }

    /**
     * The waiting callbacks are taken out and the processing flag is reset before they run, so a
     * caller that binds again from its callback starts a new flow and gets its own result.
     */
    fun dispatchResult(code: Int, msg: String?) {
        val waiting = synchronized(callbacks) {
            processing.compareAndSet(true, false)
            callbacks.toList().also { callbacks.clear() }
        }
        waiting.forEach {
            it?.invoke(code, msg)
        }
    }

    class UserTokenProvider : UccDataProvider {
        override fun getUserToken(altId: String?, callback: MemberCallback<String>) {
            ServiceFactory2.getInstance().create(UserTokenApi::class.java).fetchLinkToken().enqueue(LinkTokenCallback(callback))
        }
    }
}

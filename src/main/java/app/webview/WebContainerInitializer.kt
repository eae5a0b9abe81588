/*
 * Sets up the web container through two entry points. prepareWpkSdk hands shared custom fields to
 * WpkUtils. initWindVane runs the full start-up in a fixed order: it installs fallback
 * implementations, picks the environment, shares one config object, applies video and WindVane
 * settings and registers bridges. It then stores the interceptor, sets the volatile initialized
 * flag read by isInitialized, and runs the caller's task.
 */
package app.webview

import a.a.a.b.a_2
import a.a.a.b.e_2
import a.a.a.b.g_2
import a.a.a.b.h_2
import a.a.a.b.i
import a.a.a.b.k
import a.a.a.b.l
import a.a.a.b.n
import a.a.a.b.p
import a.a.a.h.j.N
import a.a.a.o.a.v
import android.taobao.windvane.config.EnvEnum
import android.taobao.windvane.config.WVConfigManager
import android.taobao.windvane.extra.uc.WVUCWebView
import app.bridge.WvCallRouter
import app.bridge.WvContextRegistry
import app.common.AppEnvironment
import com.didi.drouter.api.DRouter
import app.campus.web.TokenProvider
import app.config.ConfigValues
import app.device.Logger
import app.resource.WvLocalResourceHandler
import bridge.event.JsEventBridge
import com.taobao.uc.UCSoSettings
import com.taobao.zcache.Environment
import com.uc.webview.export.extension.GlobalSettings
import com.uc.webview.export.extension.SettingKeys
import com.uc.webview.export.extension.U4Engine
import com.uc.webview.export.extension.WpkUtils
import e.o.u.o
import fallback.DefaultSizeProvider
import fallback.NullResourceResolver
import fallback.NullUrlFilter
import fallback.ResourceCleaner

object WebContainerInitializer {
    @Volatile
    var interceptor: WebViewInterceptor? = null
        private set

    val isInitialized: Boolean
        get() = initialized

    @Volatile
    private var initialized = false

    fun prepareWpkSdk() {
        Logger.logDebug("WebContainer", "prepareWPKSDK")
        val commonCustomFields = HashMap<String, String>()
        commonCustomFields["bver"] = AppEnvironment.versionNameOrUnknown
        commonCustomFields["bsver"] = if (AppEnvironment.isDebuggable) "debug" else "release"
        commonCustomFields["bserial"] = AppEnvironment.getBuildId()
        val provider = DRouter.build(TokenProvider::class.java).getService()
        val token = provider?.getToken()
        // uid is added only when a TokenProvider service exists and returns a non-blank token; the
        // other four fields are set on every call.
        if (!token.isNullOrBlank()) {
            commonCustomFields["uid"] = token
        }
        commonCustomFields["utdid"] = AppEnvironment.utdid2
        WpkUtils.setWpkCommonCustomFields(commonCustomFields)
    }

    fun initWindVane(
        interceptor: WebViewInterceptor?,
        afterInitTask: () -> Unit
    ) {
        // Every fallback object is registered against its type key before the builder's result is
        // installed, ahead of the rest of this method.
        val engineBuilder = a.a.a.g.b.a_2.b()
        engineBuilder.a(a.a.a.g.a.a_2::class.java, NullUrlFilter())
        engineBuilder.a(a.a.a.g.a.d_2::class.java, DefaultSizeProvider())
        engineBuilder.a(a.a.a.g.a.e_2::class.java, NullResourceResolver())
        engineBuilder.a(a.a.a.g.a.g_2::class.java, ResourceCleaner())
        a.a.a.g.b.a_2.a(engineBuilder.a())
        // U4Engine Log switch
        U4Engine.enableLog(true, true)

        // A debugEnv of 0 maps to ONLINE and 1 maps to PRE; every other value, negatives included,
        // falls to DAILY.
        a.a.a.d_2.a(
            when (AppEnvironment.debugEnv) {
                // Online
                0 -> EnvEnum.ONLINE
                // Pre-Environment
                1 -> EnvEnum.PRE
                // Daily
                else -> EnvEnum.DAILY
            }
        )

        // This single config object is passed to both h_2.a() and a_2.d() below, so both receive
        // the same keys, version and identifiers.
        val initConfig = g_2().apply {
            e = AppEnvironment.getEnvAppKey()
            g = AppEnvironment.getAppTag()
            h = AppEnvironment.versionName
            i = arrayOf(AppEnvironment.getDebugKey(), AppEnvironment.getReleaseKey())
            a = AppEnvironment.identifier
            d = AppEnvironment.utdid2
            j = e_2().apply {
                a = "UC_SDK_APP_KEY"
                b = "UC_SDK_APP_SECRET"
            }
        }

        h_2.a().a(
            initConfig
        )
        a_2.d().a(
            initConfig
        )
        // Video Init
        val cdnUrl = ConfigValues.getString("apollo_cdn_url", "")
        // The player URL comes from the apollo_cdn_url config value, with an empty string as the
        // default.
        GlobalSettings.set(SettingKeys.SdkUseUCPlayer, true)
        UCSoSettings.getInstance().setUCPlayerUrl(cdnUrl)
        i.a_5.L = true
        a.a.a.h.a.c_2.a().a(AppEnvironment.getAppContext())
        a.a.a.D.e_2.d()
        i.a().c()
        p.b().d()
        l.b().d()
        k.a().c()
        n.a().c()
        // Set Configuration
        WVConfigManager.a().a("windvane_common", i.a())
        WVConfigManager.a().a("windvane_domain", l.b())
        WVConfigManager.a().a("WindVane_URL_config", p.b())
        WVConfigManager.a().a("cookie_black_list", k.a())
        WVConfigManager.a().a("windvane_uc_core", n.a())
        a.a.a.h.a.c_2.a().c()
        v.a(a.a.a.h.d.h_2::class.java)
        e.o.h.c_2.a()

        a.a.a.o.a.d_2.a()
        a.a.a.r.p.a()
        N.a().a(InitializingWebView())
        WvContextRegistry.addCallbackMonitor(WvCallRouter())
        WvLocalResourceHandler.register()
        a_2.f = AppEnvironment.getApplication()
        a_2.c = "3"

        // Only debugEnv 0 selects Release here, matching ONLINE above; the PRE and DAILY cases
        // both use Debug.
        if (AppEnvironment.debugEnv == 0) {
            o.a(Environment.Release)
        } else {
            o.a(Environment.Debug)
        }

        o.a(
            AppEnvironment.getAppContext(),
            AppEnvironment.getEnvAppKey(),
            AppEnvironment.versionName
        )
        // Stays null until this point runs, and a null argument clears any earlier value.
        this.interceptor = interceptor
        a.a.a.w.d_2.a().a(JsEventBridge)
        a.a.a.y.b.a(AppEnvironment.getAppContext())

        // Init Webview Factory
        WVUCWebView.staticInitializeOnce()
        // 将SDK状态改为已初始化
        initialized = true
        // initialized is already true when the task runs, so the task sees isInitialized as true;
        // if the task throws, the flag stays set and the final log is skipped.
        afterInitTask()

        Logger.logDebug("WebContainer", "initWindVane finished")
    }
}

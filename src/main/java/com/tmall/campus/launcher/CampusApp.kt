/*
 * Application class that, in attachBaseContext, sets the app context, MMKV and the launcher class,
 * then runs the privacy check. In onCreate it stops after setting the WebView data suffix when
 * privacy intercepted startup; otherwise it runs initModules. The privacy result is kept in
 * isPrivacyIntercepted, and initModules is public, so it can be run later once that check no
 * longer blocks.
 */
package com.tmall.campus.launcher

import android.content.Context
import androidx.multidex.MultiDexApplication
import app.common.ActivityStack
import app.common.AppEnvironment
import app.common.LifecycleMonitor
import app.common.WebViewHelper
import app.tracking.TrackingManager
import app.lifecycle.AppLifecycleLogger
import app.push.lifecycle.PushLifeCycleCallback
import app.campus.thread.AppServiceLocator
import app.startup2.LaunchTracker
import app.mtop.model.PermissionManager
import app.campus.web.Initializable as AppCreateInitializer
import app.common.proxy.ProxyRegistry
import com.tencent.mmkv.MMKV
import com.tmall.ighw.wireless.task.gen2.TaskExecutor
import com.didi.drouter.api.DRouter
import kotlin.properties.Delegates

class CampusApp : MultiDexApplication() {
    /**
     * Delegates.notNull makes any read of isPrivacyIntercepted before attachBaseContext assigns it
     * throw IllegalStateException.
     */
    private val privacyInterceptedDelegate = Delegates.notNull<Boolean>()
    var isPrivacyIntercepted by privacyInterceptedDelegate

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        LaunchTracker.markStart()
        AppEnvironment.setAppContext(this)
        MMKV.initialize(this)
        PermissionManager.initLauncher(SplashActivity::class.java)
        isPrivacyIntercepted = PermissionManager.checkPrivacy(this)
    }

    fun initModules() {
        AppEnvironment.initDataStore(AppEnvironment.getApplication())
        ProxyRegistry.register(AppServiceLocator())
        TaskExecutor.start()
        LaunchTracker.reportTaskInit()
        LifecycleMonitor.addListener(AppLifecycleLogger())
        LifecycleMonitor.addListener(PushLifeCycleCallback())
        TrackingManager.register(this)
        ActivityStack.register(this)
        PermissionManager.installPermissionCompatDelegate()
        // Every service registered under the AppCreateInitializer interface gets its onCreate call
        // here, after the registries and listeners above are in place.
        DRouter.build(AppCreateInitializer::class.java).getAllService().forEach {
            it.onCreate()
        }
    }

    override fun onCreate() {
        super.onCreate()
        WebViewHelper.setWebViewDataSuffix()
        // Modules are only initialized when the privacy check did not intercept startup
        if (isPrivacyIntercepted) {
            return
        }
        initModules()
    }
}

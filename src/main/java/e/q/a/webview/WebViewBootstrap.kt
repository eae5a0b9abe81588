/*
 * Starts the web container at launch: run hands a WebHookInterceptor to
 * WebContainerInitializer.initWindVane, along with a lambda that registers JS bridge classes, the
 * embedded camera component, open APIs, the interceptor chain, the inspect script and push
 * handlers. Everything after the initWindVane call runs only when that lambda is invoked, so the
 * registration timing depends on that callback.
 */
package e.q.a.webview

import a.a.a.o.I
import app.webview.WebContainerInitializer
import inspect.InspectScriptLoader
import app.push.merchant.MerchantsPushManager
import app.scan.camera.EmbedCameraComponent
import app.campus.core.webview.camera.CameraBridge
import e.q.a.webview.interceptor.InterceptorChain
import e.q.a.webview.interceptor.impl.WebHookInterceptor
import app.bluetooth.scan.ConfigCenterJsBridge
import app.bluetooth.scan.DeviceJsBridge
import app.bluetooth.scan.LockJsBridge
import app.bluetooth.scan.NavigatorPlugin
import app.bluetooth.scan.ScreenshotPlugin
import app.bluetooth.scan.UiBarBridge
import app.bluetooth.scan.WaterCardPlugin
import e.q.a.c.push.WebPushProcessor
import e.q.a.c.storage.StorageBridge
import com.tmall.campus.bizwebview.openapi.WebOpenApi
import com.tmall.campus.bizwebview.plugin.WVBluetooth
import com.tmall.ighw.wireless.task.annotations.Task

@Task(name = "webview", keyJob = false, priority = 4, procNamePattern = "[a-zA-Z.4]+")
class WebViewBootstrap : Runnable {
    override fun run() {
        registerWebHook()
    }

    fun registerWebHook() {
        WebContainerInitializer.initWindVane(WebHookInterceptor()) {
            registerJsBridges()
        }
    }

    private fun registerJsBridges() {
        // Each call passes a name string together with a bridge class to I.a; the strings often
        // differ from the class names, e.g. FeedbackJsBridge goes with ScreenshotPlugin and
        // NFCJsBridge with WaterCardPlugin.
        I.a("Navigator", NavigatorPlugin::class.java)
        I.a("DeviceJsBridge", DeviceJsBridge::class.java)
        I.a("WVBluetooth", WVBluetooth::class.java)
        I.a("WVCamera", CameraBridge::class.java)
        I.a("FeedbackJsBridge", ScreenshotPlugin::class.java)
        I.a("WVDevelopTool", ConfigCenterJsBridge::class.java)
        I.a("StorageJsBridge", StorageBridge::class.java)
        I.a("CampusWebApp", UiBarBridge::class.java)
        I.a("NFCJsBridge", WaterCardPlugin::class.java)
        I.a("QuabeVelJsBridge", LockJsBridge::class.java)

        EmbedCameraComponent.registerComponent()
        WebOpenApi.registerApis()
        // Runs inside the callback, so the config-backed interceptors hold no config value until
        // the container has called back.
        InterceptorChain.init()
        InspectScriptLoader.reloadScript()

        WebPushProcessor.register()
        MerchantsPushManager.registerReadyCallback()
    }
}

// The route table that DRouter's Gradle plugin writes at build time (it has no Maven form):
// RouterStore loads these three classes by name when RouterInitializer inits DRouter.
// Each @Router page, @Service implementation and route interceptor is listed here as it joins the build.
package com.didi.drouter.loader.host

import com.didi.drouter.store.MetaLoader
import com.didi.drouter.store.RouterMeta

class RouterLoader : MetaLoader() {
  override fun load(data: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val map = data as Map<String, Map<String, RouterMeta>>
    fun page(path: String, clazz: Class<*>) = put("@@$$$path",
      RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", path, clazz, null, null, null, 0, 0, false), map)
    // start
    page("/main/splash", com.tmall.campus.launcher.SplashActivity::class.java)
    page("/main/hotSplash", com.tmall.campus.launcher.HotSplashActivity::class.java)
    // login
    page("/user/login", com.tmall.campus.merchants4and.login.LoginActivity::class.java)
    // device: NFC cards, door lock, location
    page("/nfc/readWaterCardCode", com.tmall.campus.merchants4and.nfc.NfcReadWaterCardCodeActivity::class.java)
    page("/nfc/write", com.tmall.campus.merchants4and.nfc.NfcWriteActivity::class.java)
    // web container
    page("/web/open", com.tmall.campus.bizwebview.ui.CampusWebActivity::class.java)
    page("/base/EmbedWebViewActivity", com.tmall.campus.webview.base.EmbedWebViewActivity::class.java)
    page("/system/web", com.tmall.campus.bizwebview.ui.NativeWebActivity::class.java)
    page("/jumpLanding/updateGuide", com.tmall.campus.bizwebview.ui.UrlDispatchLandingActivity::class.java)
    // scanning
    page("/tools/scan", com.tmall.campus.scancode.activity.ToolsCaptureActivity::class.java)
  }
}

class ServiceLoader : MetaLoader() {
  override fun load(data: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val map = data as Map<Class<*>, Set<RouterMeta>>
    fun service(function: Class<*>, impl: Class<*>) =
      put(function, RouterMeta.build(RouterMeta.SERVICE).assembleService(impl, null, "", null, 0, 0), map)
    // login
    service(app.campus.web.TokenProvider::class.java, app.login.LoginServiceImpl::class.java)
    service(app.campus.web.SuspendBooleanCheck::class.java, app.login.data.LogoutServiceImpl::class.java)
    service(app.campus.web.ContextAsyncChecker::class.java, app.login.TaobaoBindServiceImpl::class.java)
    // device: NFC cards, door lock, location
    service(app.campus.web.UriHandler::class.java, app.bluetooth.scan.NavigatorRouteHandler::class.java)
    service(app.location.api.LocationProvider::class.java, app.location.LocationService::class.java)
  }
}

class InterceptorLoader : MetaLoader() {
  override fun load(data: Map<*, *>) {
    @Suppress("UNCHECKED_CAST") val map = data as MutableMap<Class<*>, RouterMeta>
    // login: the four flag checks run on every route (higher priority first); the full
    // Taobao login runs only where a route names it
    fun interceptor(clazz: Class<out com.didi.drouter.router.IRouterInterceptor>, priority: Int, global: Boolean) =
      map.put(clazz, RouterMeta.build(RouterMeta.INTERCEPTOR).assembleInterceptor(clazz, null, priority, global, 0))
    interceptor(app.user.interceptor.LoginInterceptor::class.java, 40, true)
    interceptor(app.user.interceptor.StudentAuthInterceptor::class.java, 30, true)
    interceptor(app.user.interceptor.TaobaoBindInterceptor::class.java, 20, true)
    interceptor(com.tmall.campus.user.intercepter.ThirdServiceInterceptor::class.java, 10, true)
    interceptor(app.user.interceptor.TaobaoLoginInterceptor::class.java, 0, false)
  }
}

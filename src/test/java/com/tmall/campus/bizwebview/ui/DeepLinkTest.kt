package com.tmall.campus.bizwebview.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.common.ActivityStack
import app.common.AppEnvironment
import com.didi.drouter.api.DRouter
import com.tencent.mmkv.MMKV
import com.tmall.campus.bizwebview.dp.DispatchActivity
import com.tmall.campus.launcher.SplashActivity
import e.q.a.webview.deeplink.DeepLinkHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppEnvironment.setAppContext(app)
        AppEnvironment.initDataStore(app)
        ActivityStack.register(app)
        ActivityStack.getActivities().clear() // no page left over from other tests
        DRouter.init(app)
    }

    private fun link(target: String) = Intent(Intent.ACTION_VIEW,
        Uri.parse("campusmerchants://web/open?url=" + Uri.encode(target)))

    @Test
    fun coldStartKeepsTheLinkAndGoesThroughSplash() {
        val dispatch = Robolectric.buildActivity(DispatchActivity::class.java, link("https://page.example/cold")).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertTrue(dispatch.get().isFinishing)
        // The kept link opens once the home page asks for it.
        assertTrue(DeepLinkHolder.openPendingUri(dispatch.get()))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CampusWebActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("url")!!.startsWith("https://page.example/cold"))
    }

    @Test
    fun warmStartOpensTheLinkAtOnce() {
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        Robolectric.buildActivity(DispatchActivity::class.java, link("https://page.example/warm")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CampusWebActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("url")!!.startsWith("https://page.example/warm"))
    }

    @Test
    fun unknownAppPathGoesToTheUpdateGuide() {
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()
        Robolectric.buildActivity(DispatchActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("campusmerchants://no/such/page"))).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UrlDispatchLandingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}

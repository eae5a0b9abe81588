package app.config

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import com.tmall.campus.launcher.HotSplashActivity
import android.os.Looper
import java.time.Duration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.common.LifecycleMonitor
import app.eventbus.LiveEventBus
import app.mtop.model.PermissionManager
import app.mtop.model.PermissionUiRegistry
import app.storage.MmkvStore
import app.storage.WebStorage
import com.taobao.orange.OrangeConfig
import com.taobao.runtimepermission.PermissionActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The services the app's start sets up: config, storage, permissions and lifecycle plumbing. */
@RunWith(RobolectricTestRunner::class)
class StartServicesTest {
    private val host = AppHost().apply {
        MmkvStore.putBoolean("AGREE_PRIVACY", true)
        startProcess()
    }

    @Test
    fun configReadsOrangeFirstThenItsSnapshotThenTheStringResources() {
        val key = "config_log_flag"
        val heard = ArrayList<String?>()
        ConfigCenter2.addListener(key, object : ConfigListener {
            override fun onConfigChanged(key: String, value: String?) { heard.add(value) }
        })
        assertEquals(3, ConfigValues.getInt(key, 0))
        try {
            OrangeConfig.getInstance().updateConfigs("default_campus_group", mapOf(key to "1"))
            assertEquals(1, ConfigValues.getInt(key, 0))
            assertEquals("1", app.config.MmkvStore.getString(key, ""))
            assertEquals(listOf<String?>("1"), heard)
        } finally {
            OrangeConfig.getInstance().updateConfigs("default_campus_group", emptyMap())
        }
        assertEquals("", app.config.MmkvStore.getString(key, ""))
        assertEquals(3, ConfigValues.getInt(key, 0))
    }

    @Test
    fun storesKeepValuesPerIdAcrossProcesses() {
        MmkvStore.putValue("merchantsPhone", "13800000000")
        WebStorage.putString("merchantsPhone", "web")
        host.startProcess()
        assertEquals("13800000000", MmkvStore.getValue("merchantsPhone", ""))
        assertEquals("web", WebStorage.getString("merchantsPhone", null))
        WebStorage.remove("merchantsPhone")
        assertFalse(WebStorage.contains("merchantsPhone"))
        assertEquals("13800000000", MmkvStore.getValue("merchantsPhone", ""))
    }

    @Test
    fun permissionRequestShowsTheTipWhileThePromptIsUpAndAnswersTheCaller() {
        host.launcher()
        val answers = ArrayList<Boolean>()
        val activity = host.act {
            PermissionManager.requestPermissions(arrayOf(Manifest.permission.CAMERA), "tip") { answers.add(it) }
        } as PermissionActivity
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip.isShowing)
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        host.controller!!.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(true), answers)
        assertFalse(tip.isShowing)
    }

    @Test
    fun locationRequestShowsOneTipThatGoesWithThePrompt() {
        host.launcher()
        val location = PermissionUiRegistry.getLocationPermissions()
        val shownBefore = ShadowDialog.getShownDialogs().size
        val activity = host.act { PermissionManager.requestPermissions(location, "tip") {} } as PermissionActivity
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(*location)
        activity.onRequestPermissionsResult(1, location, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        host.controller!!.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tips = ShadowDialog.getShownDialogs().drop(shownBefore)
        assertTrue(tips.isNotEmpty() && tips.none { it.isShowing })
    }

    @Test
    fun eventBusDeliversOnlyNewValuesUnlessSticky() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        LiveEventBus.postBoolean("ready", true)
        val plain = ArrayList<Boolean>()
        val sticky = ArrayList<Boolean>()
        LiveEventBus.forKey("ready").observeBoolean(owner, "plain", "ready", false) { plain.add(it.booleanValue) }
        LiveEventBus.forKey("ready").observeBoolean(owner, "sticky", "ready", true) { sticky.add(it.booleanValue) }
        assertEquals(listOf<Boolean>(), plain)
        assertEquals(listOf(true), sticky)
        LiveEventBus.postBoolean("ready", false)
        assertEquals(listOf(false), plain)
    }

    @Test
    fun lifecycleMonitorHearsBackgroundAndForeground() {
        val heard = ArrayList<String>()
        LifecycleMonitor.addListener(object : LifecycleMonitor.StateListener() {
            override fun onForeground() { heard.add("foreground") }
            override fun onBackground() { heard.add("background") }
        })
        host.launch(Intent(RuntimeEnvironment.getApplication(), HotSplashActivity::class.java))
        val screen = host.controller!!
        screen.pause().stop()
        screen.start().resume()
        assertEquals(listOf("background", "foreground"), heard)
    }
}

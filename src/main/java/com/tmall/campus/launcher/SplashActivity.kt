/*
 * Launch screen that picks a destination as soon as its views are bound, then finishes itself. It
 * opens the debug URL if one is set, the admin home for a logged-in user, or the login route
 * otherwise. While it is shown, Home and Back key presses are swallowed. A splash timeout can be
 * read from remote config, falling back to 3500.
 */
package com.tmall.campus.launcher

import android.view.KeyEvent
import android.widget.FrameLayout
import app.common.AppEnvironment
import app.storage.MmkvStore
import app.config.ConfigValues
import app.device.Logger
import app.startup2.LaunchTracker
import app.campus.web.CampusUrls
import app.campus.web.TokenProvider
import app.campus.web.openUrlInActivity
import app.campus.web.openUrlInActivitySafely
import com.didi.drouter.annotation.Router
import com.tmall.campus.ui.base.BaseActivity
import com.didi.drouter.api.DRouter

@Router(path = "/main/splash")
class SplashActivity : BaseActivity() {
    private lateinit var adsContainer: FrameLayout
    /**
     * Resolved through DRouter on first use in jumpToNextPage; the non-null cast throws if the
     * lookup returns null.
     */
    private val userCenter: TokenProvider by lazy {
        DRouter.build(TokenProvider::class.java).getService() as TokenProvider
    }
    private var splashTimeout: Long = 3500

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun loadSplashTimeout() {
        splashTimeout = ConfigValues.getLong("campus_ad_splash_timeout", 3500)
    }

    override fun initViews() {
        adsContainer = findViewById(R.id.adsFl)
        jumpToNextPage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the event, so Back cannot leave the splash before it redirects.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        LaunchTracker.reportSplash()
    }

    private fun jumpToNextPage() {
        val debugUrl = AppEnvironment.debugUrl;
        if(!debugUrl.isNullOrEmpty()) {
            openUrlInActivitySafely(debugUrl)
        } else if (userCenter.isLoggedIn()) {
            // The stored phone, or an empty string if none is stored, is passed to the logger
            // before the admin home opens.
            val phone = MmkvStore.getValue("merchantsPhone", "") as String
            Logger.applySettings(null, phone)
            openUrlInActivity(CampusUrls.adminHomeUrl)
        } else {
            DRouter.build("/user/login").start(this)
        }
        // finish runs on every branch, so the splash is removed once navigation has been started.
        finish()
    }

    override fun getPageName(): String = "Page_Splash"

    override fun isFullScreen(): Boolean = true

    companion object {
        val THEME_COLOR = "#0068D8"
    }

    private val protocolLinks = mapOf(
        AppEnvironment.getAppContext().getString(R.string.user_service_protocol) to AppEnvironment.getAppContext().getString(R.string.user_agreement_url),
        AppEnvironment.getAppContext().getString(R.string.privacy_policy) to AppEnvironment.getAppContext().getString(R.string.privacy_policy_url),
    )
}

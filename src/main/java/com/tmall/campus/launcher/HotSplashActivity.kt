/*
 * Full-screen splash page at /main/hotSplash that reuses the cold splash layout and only binds its
 * ad container, without navigating anywhere.
 */
package com.tmall.campus.launcher

import android.widget.FrameLayout
import com.didi.drouter.annotation.Router
import com.tmall.campus.ui.base.BaseActivity

@Router(path = "/main/hotSplash")
class HotSplashActivity : BaseActivity() {
    private lateinit var adsContainer: FrameLayout
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {
        adsContainer = findViewById(R.id.adsFl)
    }

    override fun getPageName(): String = "Page_Hot_Splash"

    override fun isFullScreen(): Boolean = true
}

/*
 * Landing page for the update-guide route. It makes the status bar transparent with dark text, and
 * tapping the update text switches the window to full screen.
 */
package com.tmall.campus.bizwebview.ui

import android.widget.TextView
import pag.ext.setClick
import app.common.ScreenUtils
import app.common.StatusBarUtil
import com.didi.drouter.annotation.Router
import com.tmall.campus.bizwebview.R
import com.tmall.campus.ui.base.BaseActivity

/**
 * 链接跳转落地页
 */
@Router(path = "/jumpLanding/updateGuide")
class UrlDispatchLandingActivity: BaseActivity() {

    private lateinit var updateText: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_url_dispatch_landing
    }

    /**
     * updateText is assigned here, after the base initData, so nothing may read it before initData
     * runs.
     */
    override fun initData() {
        super.initData()
        /**透明状态栏**/
        StatusBarUtil.setTransparentStatusBar(this)
        /**设置状态栏黑色字体**/
        StatusBarUtil.setStatusBarDarkMode(this, true)
        updateText = findViewById(R.id.tv_update)
        updateText.setClick {
            ScreenUtils.setFullScreen(this)
        }
    }

    /**
     * Returns null, so this page supplies no title.
     */
    override fun getPageTitle(): String? {
        return null
    }
}

/*
 * Supplies an abstract activity that builds its screen in a fixed order inside onCreate: intent
 * reading and parameter setup, then the content view, analytics page setup, status bar styling,
 * and finally the initView, initViews, initData, initListeners hooks. A subclass picks its content
 * either with a positive layout id or with a view from getDefaultView. A lazily created StateView
 * is attached only when needed, into getContentContainer or into a new full-size FrameLayout added
 * to android.R.id.content, and then shows loading or success. On resume, a page with tracking on
 * and a non-empty name sends its lowercased name and spm values to the UT tracker.
 */
package com.tmall.campus.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.ActivityStack
import app.common.BackPressGuard
import app.common.ScreenUtils
import app.common.SpmManager
import app.common.StatusBarUtil
import app.lifecycle2.ActivityListeners
import pag.ext.click.PagingKeys
import pag.ext.click.ThrottleClickListener
import pag.ext.click.ThrottleHost
import com.tmall.campus.ui.widget.StateView
import com.ut.mini.UTAnalytics
import com.ut.mini.internal.UTTeamWork

/**
 * Activity 基类
 */
abstract class BaseActivity : AppCompatActivity(), ThrottleHost, StateView.Refresher, PagingKeys {
    private var savedBundle: Bundle? = null
    /**
     * Created on first use and bound to lifecycleScope, so coroutines started by the listener end
     * when the activity is destroyed.
     */
    override val throttleClickListener: ThrottleClickListener by lazy {
        ThrottleClickListener(
            coroutineScope = lifecycleScope
        )
    }

    /**
     * The page name is read through prevKey in both onCreate and onResume, so a null or empty
     * getPageName turns page tracking off just as isPageTracked = false does.
     */
    override val prevKey: String?
        get() = getPageName()
    override val nextKey: String?
        get() = null
    open val isExpoTrackEnabled = false
    open val isPageTracked = true
    val stateView by lazy { StateView(this) }

    open fun getContentContainer(): ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = resources.configuration
        ScreenUtils.adjustForConfiguration(this, configuration)
        readIntentParams()
        initParams()

        // getLayoutId wins over getDefaultView; the default 0 means no layout, and if
        // getDefaultView also returns null no content view is set at all.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        } else {
            getDefaultView()?.let { setContentView(it) }
        }

        val pageNameRaw = prevKey
        // Pages that are untracked or unnamed are marked to be skipped, so the tracker records no
        // page of their own.
        if (!isPageTracked || pageNameRaw.isNullOrEmpty()) {
            UTAnalytics.getInstance().defaultTracker.skipPage(this)
        }
        
        if (isExpoTrackEnabled) {
            UTTeamWork.getInstance().startExpoTrack(this)
        }

        if (isFullScreen()) {
            ScreenUtils.setFullScreen(this)
        } else {
            // 状态栏：白色背景，黑字
            StatusBarUtil.setStatusBarColor2(this, Color.WHITE)
            StatusBarUtil.setStatusBarDarkMode(this, true)
        }

        savedBundle = savedInstanceState
        initPage()
    }

    fun showSuccess() {
        attachStateView()
        stateView.setState(StateView.State.SUCCESS)
    }

    override suspend fun onRefresh(refresh: Boolean) {
    }

    fun attachStateView() {
        // A parent means the view is already attached; returning here keeps it from being added a
        // second time, which throws because a view can have only one parent.
        if (stateView.parent != null) return
        
        // 优先使用 getContentContainer()，否则创建新的 FrameLayout 并加入 content
        val container = getContentContainer() ?: FrameLayout(this).also { fl ->
            val rootContent = findViewById<ViewGroup>(android.R.id.content)
            // If android.R.id.content is not found, the new FrameLayout is never added to the
            // window, so the state view inside it is not shown.
            rootContent?.addView(fl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        container.addView(stateView)
    }

    /**
     * 初始化页面，顺序：initView -> initViews -> initData -> initListeners
     */
    fun initPage() {
        initView()
        initViews()
        initData()
        initListeners()
    }

    open fun getPageName(): String? = null
    open fun getPageTitle(): String? = null
    open fun getPageUrl(): String? = null
    open fun isFullScreen(): Boolean = false
    open fun loadSplashTimeout() {}
    open fun readIntentParams() {}
    open fun initParams() {}
    open fun getDefaultView(): View? = null
    open fun initView() {}
    open fun initViews() {}
    open fun initData() {}
    open fun initListeners() {}

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        val pageNameRaw = prevKey
        if (isPageTracked && !pageNameRaw.isNullOrEmpty()) {
            // The tracker gets the lowercased name, for example "Home" becomes "home", while
            // buildSpmCode below receives the name unchanged.
            UTAnalytics.getInstance().defaultTracker.updatePageName(this, pageNameRaw.lowercase())
            
            val spmB = pageNameRaw
            val spmCode = SpmManager.buildSpmCode(spmB)
            // spmCnt is shared state in SpmManager, so it is written before the map is built; the
            // map then carries this page's code together with whatever spmUrl and spmPre currently
            // hold.
            SpmManager.spmCnt = spmCode
            
            val pageProperties = HashMap<String, String>()
            // Only non-null values are put in the map, so a missing spm value is left out instead
            // of being sent empty.
            SpmManager.spmCnt?.let { pageProperties["spm-cnt"] = it }
            SpmManager.spmUrl?.let { pageProperties["spm-url"] = it }
            SpmManager.spmPre?.let { pageProperties["spm-pre"] = it }
            
            UTAnalytics.getInstance().defaultTracker.updatePageProperties(this, pageProperties)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        // When this is the only activity in ActivityStack, the press finishes it only if
        // BackPressGuard.shouldExit returns true; otherwise the press is used up and the activity
        // stays.
        if (ActivityStack.getActivityCount() == 1) {
            if (BackPressGuard.shouldExit()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Listeners are told about focus changes unless a subclass returns false from
        // shouldTrackFocus.
        if (shouldTrackFocus()) {
            ActivityListeners.notifyListeners(this, hasFocus)
        }
    }

    open fun shouldTrackFocus(): Boolean = true

    fun showLoading() {
        attachStateView()
        stateView.setState(StateView.State.LOADING)
    }

    fun hideLoading() {
        // Only acts when the state view is attached, so calling this before showLoading does not
        // add the view to the layout.
        if (stateView.parent != null) stateView.setState(StateView.State.SUCCESS)
    }

    open fun getLayoutId(): Int = 0
}

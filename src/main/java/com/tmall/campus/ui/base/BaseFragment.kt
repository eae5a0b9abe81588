/*
 * Provides an abstract fragment that inflates getLayoutId and, once the view exists, creates a
 * StateView and calls initViews, initView and initData in that order. For a page with a non-empty
 * name, onResume reports page appearance and spm properties to the UT tracker and logs the entry.
 * onPause reports the page leaving and logs how long it stayed, measured from the last resume.
 * Before the view is torn down, onDestroyView calls clearFragmentClicks.
 */
package com.tmall.campus.ui.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.device.Logger
import app.common.SpmManager
import com.tmall.campus.ui.widget.StateView
import com.ut.mini.UTAnalytics
import pag.ext.clearFragmentClicks
import pag.ext.click.ThrottleClickListener
import pag.ext.click.ThrottleHost

/**
 * Fragment 基类
 */
abstract class BaseFragment : Fragment(), ThrottleHost, StateView.Refresher {
    /**
     * A new StateView is assigned each time the view is created, so it always belongs to the
     * current view's context.
     */
    private lateinit var stateView: StateView

    /**
     * Bound to the fragment's lifecycleScope rather than the view's, so it outlives a destroyed
     * view until the fragment itself is destroyed.
     */
    override val throttleClickListener: ThrottleClickListener by lazy {
        ThrottleClickListener(
            coroutineScope = lifecycleScope
        )
    }

    /**
     * Uptime at the last onResume; onPause subtracts it, so a resume at 10000 and a pause at 13500
     * log a stay of 3500 ms, with deep sleep not counted.
     */
    private var resumeTimeMillis = 0L

    private var containerView: ViewGroup? = null

    abstract fun getPageName(): String?
    open fun getPageParams(): String? = null
    open fun getUrl2(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Kept as the parent container of the inflated view.
        containerView = container
        // attachToRoot is false because the fragment system adds the view to the container itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        return view
    }

    abstract fun getLayoutId(): Int

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = SystemClock.uptimeMillis()
        val pageName = getPageName()
        if (!pageName.isNullOrEmpty()) {
            // The tracker gets the lowercased name, for example "Mine" becomes "mine", while
            // buildSpmCode below receives the name unchanged.
            UTAnalytics.getInstance().defaultTracker.pageAppearDonotSkip(requireActivity(), pageName.lowercase())

            val pageProperties = HashMap<String, String>()
            val spmB = pageName
            val spmCode = SpmManager.buildSpmCode(spmB)
            SpmManager.spmCnt = spmCode
            
            SpmManager.spmCnt?.let { pageProperties["spm-cnt"] = it }
            SpmManager.spmUrl?.let { pageProperties["spm-url"] = it }
            SpmManager.spmPre?.let { pageProperties["spm-pre"] = it }
            
            UTAnalytics.getInstance().defaultTracker.updatePageProperties(requireActivity(), pageProperties)
            // toString on a null getPageParams result gives the text "null", so the entry log
            // always has four arguments.
            Logger.info("page", "enter", pageName, getPageParams().toString())
        }
    }

    override fun onPause() {
        super.onPause()
        val duration = SystemClock.uptimeMillis() - resumeTimeMillis
        val pageName = getPageName()
        if (!pageName.isNullOrEmpty()) {
            UTAnalytics.getInstance().defaultTracker.pageDisAppear(requireActivity())
            val params = getPageParams()
            // With null or empty params the leave log is written without a params argument, unlike
            // the entry log.
            if (params.isNullOrEmpty()) {
                Logger.info("page", "leave", pageName, duration.toString())
            } else {
                Logger.info("page", "leave", pageName, duration.toString(), params)
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view is still in place.
        clearFragmentClicks()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 StateView
        stateView = StateView(view.context)
        
        // 初始化组件
        initViews()
        // initViews runs first with no arguments, then initView gets the inflated view for
        // binding.
        initView(view)
        
        // View 已就绪，现在可以加载数据并访问 viewLifecycleOwner
        initData()
    }

    /**
     * 在 bindViews 之前调用
     */
    open fun initViews() {}

    /**
     * 在此处 bind 视图组件
     */
    abstract fun initView(contentView: View)

    /**
     * 数据初始化方法，此时 Fragment 的 View 已创建完成，可以获取 viewLifecycleOwner
     */
    open fun initData() {}

    override suspend fun onRefresh(refresh: Boolean) {
    }
}

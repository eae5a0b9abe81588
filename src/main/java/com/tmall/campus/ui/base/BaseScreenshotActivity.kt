/*
 * Watches for screenshots while the activity is resumed and feedback is enabled, and answers each
 * one with a small popup at the right edge that opens a feedback web page when tapped. onResume
 * registers the screenshot observer and a window-focus listener, and onPause removes both. Each
 * show runs in a coroutine that dismisses the popup after 3 seconds, and starting a new show
 * cancels the previous one. The flags feedbackDone and popupShown and the time lastShowTime allow
 * one extra show when window focus returns within 10 seconds of the last show, unless the popup
 * was already tapped.
 */
package com.tmall.campus.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.ConfigValues
import app.webbridge.launchInActivity
import pag.ext.setClick
import app.screenshot.ResourceUtils
import app.screenshot.ScreenshotObserver
import app.campus.web.WebUrlConfig
import app.campus.web.viewUrl
import com.tmall.campus.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 手机截图监听检测，生成意见反馈界面
 */
abstract class BaseScreenshotActivity : BaseActivity(), ScreenshotObserver.ScreenshotListener,
        ViewTreeObserver.OnWindowFocusChangeListener {

    private var popupWindow: PopupWindow? = null

    private var job: Job? = null
    private var feedbackDone: Boolean = false
    private var popupShown: Boolean = false
    /**
     * Stays 0 until the first show, so before that the elapsed time in onWindowFocusChanged is far
     * above 10000 and no show follows.
     */
    private var lastShowTime: Long = 0

    private val screenDetector by lazy { ScreenshotObserver(this) }

    /**
     * Pixel sizes are resolved once from dimension resources: the gap from the right edge, then
     * the popup width and height.
     */
    private val offsetX = ResourceUtils.getDimension2(R.dimen.dp_12).toInt()
    private val popupWidth = ResourceUtils.getDimension2(R.dimen.dp_108).toInt()
    private val popupHeight = ResourceUtils.getDimension2(R.dimen.dp_36).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showFeedbackWindow does nothing while this is null, so screenshots before onCreate show
        // no popup.
        contentContainer = findViewById<ViewGroup>(android.R.id.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the popup window does not stay open after the activity is destroyed.
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onScreenshotTaken() {
        // Clearing both flags lets each new screenshot earn one more show when focus returns.
        feedbackDone = false
        popupShown = false
        showFeedbackWindow()
    }

    @MainThread
    fun showFeedbackWindow() {
        contentContainer?.let {
            // The popup and its layout are built only on the first screenshot; later screenshots
            // reuse them.
            if (popupWindow == null) {
                popupWindow = PopupWindow(contentContainer, popupWidth, popupHeight)
                val layout = layoutInflater.inflate(
                    R.layout.view_feedback_popupwindow,
                    contentContainer,
                    false
                )
                popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow?.contentView = layout
                // Setting feedbackDone stops focus changes from showing the popup again until the
                // next screenshot.
                layout.findViewById<ConstraintLayout>(R.id.cl_feedback).setClick {
                    popupWindow?.dismiss()
                    feedbackDone = true
                    launchScreenshotPage()
                }
                showPopupWindow()
            } else {
                showPopupWindow()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopDetecting()
        unregisterFocusListener()
    }

    override fun onResume() {
        super.onResume()
        if (isFeedbackEnabled()) {
            startDetection()
            registerFocusListener()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val duration = System.currentTimeMillis() - lastShowTime
        if (popupShown) {
            return
        }
        // Example: shown at time t, focus regained at t + 4000 gives 4000 < 10000, so it shows
        // again; at t + 12000 nothing happens.
        if (hasFocus && !feedbackDone && duration < 10000) {
            popupShown = true
            showPopupWindow()
        }
    }

    private fun showPopupWindow() {
        try {
            // Cancelling the running show stops its pending 3 second dismiss from closing the new
            // popup early.
            if (job?.isActive == true) {
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                job?.cancel()
            }
            job = launchInActivity(Dispatchers.Main) {
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }

                // The content view is detached from any previous parent, because showing it again
                // adds it to a new one.
                if ((popupWindow?.contentView?.parent as? ViewGroup) != null) {
                    (popupWindow?.contentView?.parent as? ViewGroup)?.removeView(popupWindow?.contentView)
                }
                // END gravity with offsetX places the popup that many pixels in from the right
                // edge, vertically centered.
                popupWindow?.showAtLocation(getContentContainer2(), Gravity.CENTER_VERTICAL or Gravity.END, offsetX, 0)
                lastShowTime = System.currentTimeMillis()

                delay(3000)
                popupWindow?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getContentContainer2(): ViewGroup? {
        return contentContainer
    }

    @JvmField
    protected var contentContainer: ViewGroup? = null

    private fun stopDetecting() {
        screenDetector.unregister()
    }

    private fun startDetection() {
        screenDetector.register()
        screenDetector.listener = this
    }

    private fun registerFocusListener() {
        (contentContainer as? FrameLayout)?.getChildAt(0)?.viewTreeObserver?.addOnWindowFocusChangeListener(this)
    }

    private fun unregisterFocusListener() {
        (contentContainer as? FrameLayout)?.getChildAt(0)?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
    }

    private fun launchScreenshotPage() {
        viewUrl(WebUrlConfig.buildFeedbackUrl("screenshot"))
    }

    open fun isFeedbackEnabled(): Boolean {
        // Subclasses may override this; by default it reads a config flag that is false when
        // unset, checked on each resume.
        return ConfigValues.getBoolean("enable_screenshot_feedback", false)
    }
}

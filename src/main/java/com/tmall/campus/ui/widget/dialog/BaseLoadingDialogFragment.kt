/*
 * Shows a loading dialog with a title and an animated image, and can close itself. readArguments
 * takes the title and auto-close flag from the arguments, initView binds the views and attaches
 * the animation, and startWork, when auto-close is true, waits 1500 ms, calls the callback with
 * true and finishes the dialog with true as its result.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.webbridge.launchInFragment

class BaseLoadingDialogFragment : BaseDialogFragment<Boolean>() {
    companion object {}

    /**
     * Assigned in initView; reading either before that throws.
     */
    lateinit var tvTitle: TextView
    lateinit var ivLoading: ImageView

    var callback: ((Boolean) -> Unit)? = null

    private var title: String? = null
    private var autoClose: Boolean? = null

    override fun getLayoutId(): Int = R.layout.dialog_base_loading

    override fun readArguments() {
        if (arguments != null) {
            title = arguments?.getString("title")
            // Bundle.getBoolean returns false when the key is absent, so autoClose stays null only
            // when there are no arguments.
            autoClose = arguments?.getBoolean("auto_close")
        }
    }

    override fun initView() {
        val view = rootView
        tvTitle = view.findViewById(R.id.tv_title)
        ivLoading = view.findViewById(R.id.iv_loading)

        tvTitle.text = title

        val animation: Animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_loading)
        animation.interpolator = LinearInterpolator()
        ivLoading.animation = animation
    }

    override fun startWork() {
        // Only an explicit true schedules the close; with false or null the dialog stays until
        // something else closes it.
        if (autoClose == true) {
            // close automatically after a short delay
            launchInFragment(Dispatchers.Main) {
                // After 1500 ms the callback fires with true, and then the dialog closes with that result.
                delay(1500)
                callback?.invoke(true)
                finishWithResult(true)
            }
        }
    }


}

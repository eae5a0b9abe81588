/*
 * Shows a loading animation over a tinted full-screen background. initView makes the dialog
 * non-cancelable, then loads and starts the PAG animation from assets, and onDestroy stops it
 * before the base teardown.
 */
package com.tmall.campus.ui.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseDialogFragment
import app.screenshot.ResourceUtils
import org.libpag.PAGView

/**
 * 全屏loading，不可取消
 * 内部自动管理状态
 */
class FullScreenLoadingDialogFragment : BaseDialogFragment<Boolean>() {

    companion object {
    }

    override fun onClose() {
    }

    override fun readArguments() {
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(ResourceUtils.getColor(R.color.cb_loading_bg))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_fullscreen_loading
    }

    private var pagView: PAGView? = null

    override fun initView() {
        isCancelable = false
        pagView = rootView.findViewById(R.id.pag_loading)
        pagView?.setRepeatCount(-1)
        pagView?.setPath("assets://pag/loading.pag")
        pagView?.play()
    }

    override fun onDestroy() {
        // Stops the animation before super.onDestroy; pagView is still null if initView never ran,
        // and the call is then skipped.
        pagView?.stop()
        super.onDestroy()
    }

}

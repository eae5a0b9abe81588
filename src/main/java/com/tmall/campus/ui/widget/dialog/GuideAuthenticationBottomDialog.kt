/*
 * Bottom sheet that asks the user to complete student verification. initView shows the title and
 * closes the dialog on the close icon. A tap on the verification area logs a tracking event, opens
 * the certification web page and then closes the dialog.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog
import com.tmall.campus.ui.enums.BlockEnum
import app.device.Logger
import pag.ext.setClick
import app.campus.web.WebUrlConfig
import app.campus.web.openUrlInContext

/**
 * 去认证底部弹窗
 *
 */
class GuideAuthenticationBottomDialog : BaseBottomDialog() {

    companion object {
    }

    override fun onClose() {
    }

    /**
     * Must be set before initView runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String

    override fun initView(view: View) {
        val ivClose: ImageView = view.findViewById(R.id.iv_close)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val clAuthentication: ConstraintLayout = view.findViewById(R.id.cl_authentication)
        tvTitle.text = title
        ivClose.setClick {
            dismiss()
        }
        clAuthentication.setClick {
            Logger.trackCustomEvent(
                    "Page_zdz_homepage",
                    BlockEnum.POST_CERTIFICATION_DIALOG.block,
                    "",
                    null
            )
            // The page is opened before dismiss, so requireContext is called while the dialog is
            // still attached.
            requireContext().openUrlInContext(WebUrlConfig.studentCertificationUrl)
            dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_guide_authentication
    }

}

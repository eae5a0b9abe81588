/*
 * A bottom sheet that explains a post's real-education badge for a given school and logs a
 * tracking event whenever dismiss is called. schoolName and postId are lateinit, so both must be
 * set before the view is built and before any dismissal, or access throws. The close and
 * acknowledge buttons both go through the overridden dismiss, so either one logs.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.device.Logger
import pag.ext.setClick
import app.screenshot.ResourceUtils

import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog
import com.tmall.campus.ui.enums.BlockEnum

class RealEducationBottomDialog : BaseBottomDialog() {
    lateinit var schoolName: String
    lateinit var postId: String

    override fun initView(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvRealEducationContent = view.findViewById<TextView>(R.id.tv_real_education_content)
        val clKnown = view.findViewById<ConstraintLayout>(R.id.cl_known)

        val string = ResourceUtils.getString2(R.string.real_education_describe)
        // The describe string is a format pattern into which schoolName is placed.
        tvRealEducationContent.text = String.format(string, schoolName)

        ivClose.setClick {
            dismiss()
        }

        clKnown.setClick {
            dismiss()
        }
    }

    /**
     * Tracks with postId before super.dismiss, and so for every path that calls dismiss.
     */
    override fun dismiss() {
        Logger.trackControlEvent(postId, BlockEnum.POST_REAL_ACADEMIC.block)
        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_real_education
    }

    override fun onViewDestroyed() {

    }
}

/*
 * Shows a bottom sheet with an optional share row, a report row and a cancel row. The caller
 * builds it through newInstance and registers the two actions through the setters. The flag passed
 * to newInstance travels in the fragment arguments, and initView later reads it and wires the
 * rows. A tap on a row runs that row's callback, if one was set, and then dismisses the dialog;
 * cancel only dismisses.
 */
package com.tmall.campus.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.screenshot.ResourceUtils

import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog

import pag.ext.setClick
import pag.ext.setVisible

// 从底部弹出的分享+举报底部弹框
class ShareAndReportBottomDialog : BaseBottomDialog() {

    companion object {
        /**
         * Stores the flag under the key "showShare", the same key initView reads, so both must
         * change together.
         */
        fun newInstance(showShare: Boolean): ShareAndReportBottomDialog {
            return ShareAndReportBottomDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("showShare", showShare)
                }
            }
        }
    }

    /**
     * Held only in memory, not in the arguments; while null, a tap on the row just dismisses.
     */
    private var shareCallback: (() -> Unit)? = null
    private var reportCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_bottom
    }

    override fun initView(view: View) {
        val firstItem = view.findViewById<ConstraintLayout>(R.id.cl_first_item)
        val firstItemIcon = view.findViewById<ImageView>(R.id.iv_first_item)
        val firstItemTv = view.findViewById<TextView>(R.id.tv_first_item)
        val secondItem = view.findViewById<ConstraintLayout>(R.id.cl_second_item)
        val secondItemIcon = view.findViewById<ImageView>(R.id.iv_second_item)
        val secondItemTv = view.findViewById<TextView>(R.id.tv_second_item)
        val cancel = view.findViewById<ConstraintLayout>(R.id.cl_cancel)

        // A missing arguments bundle and a false flag both skip this block, so the share row is
        // set up only when true was passed.
        if (arguments?.getBoolean("showShare") == true) {
            firstItemIcon.setImageResource(R.drawable.ic_share_black)
            firstItemTv.text = ResourceUtils.getString2(R.string.dialog_share_title)
            firstItemTv.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
            firstItem.setVisible()
        }

        secondItemIcon.setImageResource(R.drawable.ic_warn)
        secondItemTv.text = ResourceUtils.getString2(R.string.dialog_report_title)
        secondItemTv.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
        secondItem.setVisible()

        cancel.setClick {
            dismiss()
        }
        // This listener is attached whether or not the share row was set up above.
        firstItem.setClick {
            shareCallback?.invoke()
            dismiss()
        }
        secondItem.setClick {
            reportCallback?.invoke()
            dismiss()
        }
    }

    override fun onClose() {

    }

    fun setShareCallback(callback: (() -> Unit)?) {
        shareCallback = callback
    }

    fun setReportCallback(callback: (() -> Unit)?) {
        reportCallback = callback
    }
}

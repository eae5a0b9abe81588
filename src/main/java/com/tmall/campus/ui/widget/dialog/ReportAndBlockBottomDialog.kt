/*
 * A bottom sheet with report and block rows plus cancel, reusing the common bottom layout. Callers
 * set reportCallback, blockCallback and blockText before the view is created. initView reads them
 * once, makes both rows visible and wires each to run its callback and then dismiss. The layout's
 * third row is not touched here.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pag.ext.setClick
import app.screenshot.ResourceUtils
import pag.ext.setVisible

import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog

class ReportAndBlockBottomDialog : BaseBottomDialog() {
    /**
     * Run by the report row; null makes that row only dismiss.
     */
    var reportCallback: (() -> Unit)? = null
    var blockCallback: (() -> Unit)? = null
    /**
     * Label for the block row; null leaves that label empty.
     */
    var blockText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_bottom
    }

    override fun initView(view: View) {
        val clFirstItem: ConstraintLayout = view.findViewById(R.id.cl_first_item)
        val ivFirstItem: ImageView = view.findViewById(R.id.iv_first_item)
        val tvFirstItem: TextView = view.findViewById(R.id.tv_first_item)
        val clSecondItem: ConstraintLayout = view.findViewById(R.id.cl_second_item)
        val ivSecondItem: ImageView = view.findViewById(R.id.iv_second_item)
        val tvSecondItem: TextView = view.findViewById(R.id.tv_second_item)
        val clCancel: ConstraintLayout = view.findViewById(R.id.cl_cancel)

        ivFirstItem.setImageResource(R.drawable.ic_warn)
        tvFirstItem.text = ResourceUtils.getString2(R.string.dialog_report_title)
        tvFirstItem.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
        clFirstItem.setVisible()

        ivSecondItem.setImageResource(R.drawable.ic_block_user)
        // Uses the caller's text, while the report row uses a fixed string resource.
        tvSecondItem.text = blockText
        tvSecondItem.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
        clSecondItem.setVisible()

        clCancel.setClick {
            dismiss()
        }

        clFirstItem.setClick {
            reportCallback?.invoke()
            dismiss()
        }

        // The callback runs before dismiss, while the sheet is still showing.
        clSecondItem.setClick {
            blockCallback?.invoke()
            dismiss()
        }
    }

    override fun onViewDestroyed() {

    }

    companion object {

    }

}

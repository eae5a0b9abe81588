/*
 * A bottom sheet offering share, make-public and delete actions plus cancel, built on the shared
 * common bottom layout. Callers set the callbacks and the visibility fields before the view is
 * created. initView reads them once, fills each row's icon, text and colour, and wires each row to
 * run its callback and then dismiss. newInstance stores the showShare flag in the arguments, and
 * that flag decides whether the first row is set up as the share entry.
 */
package com.tmall.campus.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import pag.ext.setClick
import app.screenshot.ResourceUtils

import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog

class PublicAndDeletePostBottomDialog : BaseBottomDialog() {

    private var publicCallback: (() -> Unit)? = null
    private var deleteCallback: (() -> Unit)? = null
    /**
     * Run by the first row; when null, tapping that row only dismisses.
     */
    var shareCallback: (() -> Unit)? = null
    /**
     * Visibility of the make-public row; read only in initView, so changing it after the view
     * exists has no effect.
     */
    var publicItemVisibility = View.VISIBLE
    /**
     * Applied to the third row always, and to the first row only when share is shown.
     */
    var defaultVisibility = View.VISIBLE

    fun setPublicCallback(callback: (() -> Unit)?) {
        publicCallback = callback
    }

    fun setDeleteCallback(callback: (() -> Unit)?) {
        deleteCallback = callback
    }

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
        val clThirdItem: ConstraintLayout = view.findViewById(R.id.cl_third_item)
        val ivThirdItem: ImageView = view.findViewById(R.id.iv_third_item)
        val tvThirdItem: TextView = view.findViewById(R.id.tv_third_item)
        val clCancel: ConstraintLayout = view.findViewById(R.id.cl_cancel)
        
        // With no arguments or a false flag, the first row keeps its layout defaults, but its
        // click handler below is still attached.
        if (arguments?.getBoolean("showShare") == true) {
            ivFirstItem.setImageResource(R.drawable.ic_share_black)
            tvFirstItem.text = ResourceUtils.getString2(R.string.dialog_share_title)
            tvFirstItem.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
            clFirstItem.setVisibility(defaultVisibility)
        }

        ivSecondItem.setImageResource(R.drawable.ic_public_post)
        tvSecondItem.text = ResourceUtils.getString2(R.string.dialog_public_title)
        tvSecondItem.setTextColor(ResourceUtils.getColor(R.color.ct_user_name))
        clSecondItem.setVisibility(publicItemVisibility)

        ivThirdItem.setImageResource(R.drawable.ic_delete_post)
        tvThirdItem.text = ResourceUtils.getString2(R.string.dialog_delete_title)
        tvThirdItem.setTextColor(ResourceUtils.getColor(R.color.ct_tab_selected))
        clThirdItem.setVisibility(defaultVisibility)

        clCancel.setClick {
            dismiss()
        }

        // Each row runs its callback before dismiss, so the callback runs while the sheet is still
        // showing.
        clFirstItem?.setClick {
            shareCallback?.invoke()
            dismiss()
        }

        clSecondItem?.setClick {
            publicCallback?.invoke()
            dismiss()
        }

        clThirdItem?.setClick {
            deleteCallback?.invoke()
            dismiss()
        }
    }

    override fun onViewDestroyed() {

    }

    companion object {
        /**
         * The flag goes into the arguments rather than a field.
         */
        fun newInstance(showShare: Boolean): PublicAndDeletePostBottomDialog {
            val dialog = PublicAndDeletePostBottomDialog()
            val args = Bundle()
            args.putBoolean("showShare", showShare)
            dialog.arguments = args
            return dialog
        }
    }

}

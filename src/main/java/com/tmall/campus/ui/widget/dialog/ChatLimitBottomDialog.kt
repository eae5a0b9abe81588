/*
 * Shows a bottom dialog about chat limits whose icon, title, content and action label come from
 * public fields set by the caller. The fields are read only in initView, so they must be set
 * before the view is built. The close icon dismisses, while the action area only calls callback
 * and leaves the dialog open, and isDialogCancelable reports false to the base class.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog
import pag.ext.setClick

/**
 * 聊天限制弹窗
 **/
class ChatLimitBottomDialog : BaseBottomDialog() {

    var title: String? = null
    /**
     * A CharSequence rather than a String, so styled text with spans keeps its styling when shown.
     */
    var content: CharSequence? = null
    var authenticationText: String? = null
    var iconRes: Int? = null

    var callback: (() -> Unit)? = null


    override fun isDialogCancelable(): Boolean {
        return false
    }

    /**
     * 弹窗内容
     **/
    override fun getLayoutId(): Int = R.layout.dialog_chat_limit

    override fun initView(view: View) {

        val ivHeader = view.findViewById<ImageView>(R.id.iv_header)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvAuthentication = view.findViewById<TextView>(R.id.tv_authentication)
        val clAuthentication = view.findViewById<ConstraintLayout>(R.id.cl_authentication)

        // With no icon resource the header keeps whatever image the layout gives it.
        iconRes?.let {
            ivHeader.setImageResource(it)
        }
        // Null title, content or label values are assigned as they are, leaving those TextViews
        // empty.
        tvTitle.text = title
        tvContent.text = content
        tvAuthentication.text = authenticationText

        ivClose.setClick {
            dismiss()
        }

        // Unlike the close icon, this does not dismiss, so the callback decides whether the dialog
        // closes.
        clAuthentication.setClick {
            callback?.invoke()
        }
    }

    override fun initData() {
        // ignore
    }

    companion object
}

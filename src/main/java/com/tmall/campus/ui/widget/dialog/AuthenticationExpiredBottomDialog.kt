/*
 * Shows a fixed bottom dialog saying the user's authentication has expired, reusing the chat-limit
 * layout with its own icon, title, content and action label. The close icon dismisses it, while
 * the action area only calls retryAction and leaves the dialog open, so any closing must come from
 * the callback.
 */
package com.tmall.campus.ui.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog
import app.screenshot.ResourceUtils
import pag.ext.setClick

/**
 * 认证过期提示弹窗
 **/
class AuthenticationExpiredBottomDialog : BaseBottomDialog() {

    /**
     * Called from the action area with no dismiss afterwards; when null, tapping it does nothing.
     */
    var retryAction: (() -> Unit)? = null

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

        ivHeader.setImageResource(R.drawable.ic_guide_authentication)
        tvTitle.text = ResourceUtils.getString2(R.string.authentication_expired_title)
        tvContent.text = ResourceUtils.getString2(R.string.authentication_expired_content)
        // The action button's label is the customer-service string, not a retry wording.
        tvAuthentication.text = ResourceUtils.getString2(R.string.customer_service)

        ivClose.setClick {
            dismiss()
        }

        clAuthentication.setClick {
            retryAction?.invoke()
        }
    }

    override fun initData() {
        // ignore
    }

    companion object
}

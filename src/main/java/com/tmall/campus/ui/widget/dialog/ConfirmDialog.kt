/*
 * Builds a confirm dialog whose title, content and two button labels travel through fragment
 * arguments. newInstance stores the four strings in a Bundle, readArguments copies them into
 * fields, and initView finds the views, applies the strings through updateViews and wires the
 * buttons. A tap on the positive button reports true and the negative one false through
 * notifyResult, which passes the value first to an optional listener and then to finishWithResult.
 * Subclasses can override updateViews and notifyResult to change layout or result handling.
 */
package com.tmall.campus.ui.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseDialogFragment
import pag.ext.setGone
import pag.ext.setVisible

/**
 * 确认弹窗,支持一个提示标题，一个详细描述，两个按钮文字
 * 注意一个按钮模式下根据是否是空串来决定是否隐藏
 */
open class ConfirmDialog : BaseDialogFragment<Boolean>() {

    companion object {

        internal const val TITLE_KEY = "title"

        internal const val CONTENT_KEY = "content"

        internal const val POSITIVE_BTN_TEXT = "positive_text"

        internal const val NEGATIVE_BTN_TEXT = "negative_text"

        /**
         * Any of the four strings may be null; a null or empty one makes updateViews call setGone
         * on the matching view instead of showing blank text.
         */
        fun newInstance(title: String?, content: String?, confirmText: String?, cancelText: String?): ConfirmDialog {
            return ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(CONTENT_KEY, content)
                    putString(POSITIVE_BTN_TEXT, confirmText)
                    putString(NEGATIVE_BTN_TEXT, cancelText)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_base_confirm
    }

    override fun onClose() {
    }

    var titleView: TextView? = null

    var contentView: TextView? = null

    var title: String? = null

    var content: String? = null

    var positiveText: String? = null

    var negativeText: String? = null

    lateinit var tvPositive: TextView

    lateinit var tvNegative: TextView

    /**
     * Must run before initView, since initView and updateViews read these fields; with no
     * arguments bundle every field stays null.
     */
    override fun readArguments() {
        title = arguments?.getString(TITLE_KEY)
        content = arguments?.getString(CONTENT_KEY)
        positiveText = arguments?.getString(POSITIVE_BTN_TEXT)
        negativeText = arguments?.getString(NEGATIVE_BTN_TEXT)
    }

    override fun initView() {
        val view = rootView
        tvPositive = view.findViewById(R.id.tv_positive)
        tvNegative = view.findViewById(R.id.tv_negative)
        titleView = view.findViewById(R.id.tv_dialog_title)
        contentView = view.findViewById(R.id.tv_dialog_content)
        titleView?.text = title

        // Example: title "Delete?", content null, confirm "OK", cancel "" gives the title and
        // positive button their text, while the content view and the negative button get setGone.
        updateViews(title, content, positiveText, negativeText)

        tvPositive.setOnClickListener {
            notifyResult(true)
        }
        tvNegative.setOnClickListener {
            notifyResult(false)
        }
    }

    protected var onDismissListener: ((value: Boolean) -> Unit)? = null

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setOnDismissListener(listener: ((value: Boolean) -> Unit)): ConfirmDialog {
        onDismissListener = listener
        return this
    }

    /**
     * The listener is invoked before finishWithResult, so it receives the value ahead of the base
     * dismissal path.
     */
    open fun notifyResult(value: Boolean) {
        onDismissListener?.invoke(value)
        finishWithResult(value)
    }

    /**
     * Needs initView to have found the views first, because tvPositive and tvNegative are lateinit
     * and reading them earlier throws.
     */
    open fun updateViews(title: String?, content: String?, positiveText: String?, negativeText: String?) {
        if (title.isNullOrEmpty()) {
            titleView?.setGone()
        } else {
            titleView?.setVisible()
            titleView?.setTextColor(Color.BLACK)
            titleView?.text = title
        }
        if (content.isNullOrEmpty()) {
            contentView?.setGone()
        } else {
            contentView?.setVisible()
            contentView?.text = content
        }
        if (positiveText.isNullOrEmpty()) {
            tvPositive.setGone()
        } else {
            tvPositive.text = positiveText
        }
        if (negativeText.isNullOrEmpty()) {
            tvNegative.setGone()
        } else {
            tvNegative.text = negativeText
        }
    }

}

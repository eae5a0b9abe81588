/*
 * Confirm dialog with default button labels from string resources and its own styling. newInstance
 * fills the same argument keys as ConfirmDialog, and readArguments reads them again after the
 * parent does. After the parent's setup, initView adds a 16sp title, a content text color and an
 * optional gravity.
 */
package com.tmall.campus.ui.widget.dialog

import android.os.Bundle
import com.tmall.campus.ui.R
import app.screenshot.ResourceUtils
import pag.ext.setGone

/**
 * 默认确认样式弹窗
 */
open class NormalConfirmDialog : ConfirmDialog() {

    companion object {

        /**
         * Only cancelText may be null; a null or empty value leads to the negative button being
         * hidden. An empty confirmText still makes the parent call setGone on the positive button.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            confirmText: String = ResourceUtils.getString2(R.string.dialog_confirm),
            cancelText: String? = ResourceUtils.getString2(R.string.dialog_cancel)
        ): NormalConfirmDialog {
            return NormalConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(CONTENT_KEY, message)
                    putString(POSITIVE_BTN_TEXT, confirmText)
                    putString(NEGATIVE_BTN_TEXT, cancelText)
                }
            }
        }

    }

    private var gravity: Int? = null

    private var textColor: Int? = null

    /**
     * Stores the value for initView and also applies it at once if the content view already
     * exists.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
        this.contentView?.gravity = gravity
    }

    override fun readArguments() {
        super.readArguments()
        title = arguments?.getString(TITLE_KEY)
        content = arguments?.getString(CONTENT_KEY)
        negativeText = arguments?.getString(NEGATIVE_BTN_TEXT)
        positiveText = arguments?.getString(POSITIVE_BTN_TEXT)
    }

    override fun initView() {
        super.initView()

        titleView?.textSize = 16f
        contentView?.setTextColor(ResourceUtils.getColor(textColor ?: R.color.ct_tab_unselected))
        gravity?.let { contentView?.gravity = it }
        if (negativeText.isNullOrEmpty()) {
            tvNegative.setGone()
        }
    }

}

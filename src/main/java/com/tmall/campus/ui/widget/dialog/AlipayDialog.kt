/*
 * Customises the confirm dialog's text handling: it reads title, content and button labels from
 * the arguments, hides each part that is null or empty, and colours a short stretch of the
 * content. readArguments fills the fields, and initView first runs the parent setup and then
 * replaces the content text with a styled copy, centred and given a base colour.
 */
package com.tmall.campus.ui.widget.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.tmall.campus.ui.R
import app.screenshot.ResourceUtils
import pag.ext.setGone
import pag.ext.setVisible
import app.common.AppEnvironment

/**
 * 支付宝弹窗
 **/
class AlipayDialog: ConfirmDialog() {
    companion object {}


    /**
     * Each of the four parts is handled on its own: null or empty hides it, otherwise it is shown
     * with the text, and the title is forced to black.
     */
    override fun updateViews(title: String?, content: String?, positiveText: String?, negativeText: String?) {
        // update views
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
            tvPositive.setVisible()
            tvPositive.text = positiveText
        }
        if (negativeText.isNullOrEmpty()) {
            tvNegative.setGone()
        } else {
            tvNegative.setVisible()
            tvNegative.text = negativeText
        }
    }

    /**
     * Runs after super.readArguments, so these four values override anything the parent assigned
     * to the same fields.
     */
    override fun readArguments() {
        super.readArguments()

        title = arguments?.getString("title")
        content = arguments?.getString("content")
        negativeText = arguments?.getString("negative_text")
        positiveText = arguments?.getString("positive_text")
    }

    override fun initView() {
        super.initView()

        // 添加颜色到content
        val contentString = content?.split("\n")
        // split always yields at least one element, so this check only skips a null content.
        if (contentString.isNullOrEmpty().not()) {

            // The colored span starts right after the first line, at its newline, and covers the
            // next 20 characters, or up to the end of the content when fewer remain.
            val errorMsg = content?.split("\n")!![0]
            val builder = SpannableStringBuilder()
            builder.append(content)
            builder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.cb_order_corner)),
                errorMsg.length,
                minOf(errorMsg.length + 20, builder.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentView?.text = builder
        }
        // The span's colour wins over this base colour inside its range, so only the text outside
        // the span takes the user-name colour.
        contentView?.setTextColor(AppEnvironment.appContext.resources.getColor(R.color.ct_user_name, null))
        contentView?.gravity = Gravity.CENTER
    }
}

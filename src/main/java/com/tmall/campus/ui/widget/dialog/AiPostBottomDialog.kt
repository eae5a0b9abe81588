/*
 * Shows a bottom dialog that invites the user to try AI-assisted posting, filled from the three
 * constructor values. initView loads the icon and AI title, splits tryContent into a title line
 * and a body line, and wires the two buttons. The close icon only dismisses, while the try area
 * first runs tryAction and then dismisses, so tryAction must be assigned before the user taps. The
 * try label gets a three-colour gradient painted through its text paint once the view's message
 * queue runs the posted task.
 */
package com.tmall.campus.ui.widget.dialog

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.tmall.campus.ui.R
import com.tmall.campus.ui.base.BaseBottomDialog
import app.screenshot.ResourceUtils
import pag.ext.setClick
import pag.ext.setGone
import doorlock.voc.image.loadImage

/**
 * AI发帖辅助弹窗
 **/
class AiPostBottomDialog(
    private val icon: String?,
    private val aiTitle: String?,
    private val tryContent: String?
) : BaseBottomDialog() {

    /**
     * Read at click time, so it may be set any time before the try area is tapped; when null,
     * tapping only dismisses.
     */
    var tryAction: (() -> Unit)? = null

    /**
     * 弹窗内容
     **/
    override fun getLayoutId(): Int = R.layout.dialog_try_ai_post

    override fun initView(view: View) {

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val ivHeader = view.findViewById<ShapeableImageView>(R.id.iv_header)
        val tvAiTitle = view.findViewById<TextView>(R.id.tv_ai_title)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val clTry = view.findViewById<ConstraintLayout>(R.id.cl_try)
        val tvTry = view.findViewById<TextView>(R.id.tv_try)

        icon?.let {
            ivHeader.loadImage(icon)
        }

        aiTitle?.let {
            tvAiTitle.text = it
        }

        try {
            // Only the first two lines are used: "Ask AI\nWrite for me\nMore" shows "Ask AI" as
            // title and "Write for me" as body, and drops the rest.
            val contents = tryContent?.split("\n")
            // split never returns an empty list, so this branch is taken only when tryContent is
            // null, which hides both texts.
            if (contents.isNullOrEmpty()) {
                tvTitle.setGone()
                tvContent.setGone()
            } else {
                contents.getOrNull(0)?.let {
                    tvTitle.text = it
                } ?: tvTitle.setGone()
                // A single-line tryContent such as "Hello" yields one element, so the body is
                // hidden and only the title shows.
                contents.getOrNull(1)?.let {
                    tvContent.text = it
                } ?: tvContent.setGone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ivClose.setClick {
            dismiss()
        }

        clTry.setClick {
            tryAction?.invoke()
            dismiss()
        }

        // Posted so the gradient is applied after initView returns and the label's text is in
        // place for measuring.
        tvTry.post {
            applyGradient(tvTry)
        }
    }

    /**
     * 设置文字渐变色
     *
     * @param view 目标View
     */
    private fun applyGradient(view: TextView) {
        // The gradient runs diagonally from the top-left to (text width, text size), so its span
        // follows the measured text rather than the view's width.
        val width = view.paint.measureText(view.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, width, view.textSize, intArrayOf(
                ResourceUtils.getColor(R.color.ct_post_ai_start),
                ResourceUtils.getColor(R.color.ct_post_ai_center),
                ResourceUtils.getColor(R.color.ct_post_ai_end)
            ), floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        // Setting a shader on the paint replaces the solid text colour; CLAMP holds the end colour
        // past the gradient bounds, and invalidate forces a redraw.
        view.paint.shader = textShader
        view.invalidate()
    }

    override fun initData() {
        // ignore
    }

    override fun dismiss() {
        super.dismiss()
    }
}

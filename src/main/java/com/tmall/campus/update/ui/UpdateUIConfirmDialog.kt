/*
 * Builds the app-update confirmation dialog on top of NormalConfirmDialog, adding a forced-update
 * flag and an optional tips line. newInstance packs every value into the arguments. readArguments
 * unpacks the two extra ones after the parent reads its own, and initView then binds the views.
 * The positive, negative and close actions call the callbacks supplied through the two setters.
 */
package com.tmall.campus.update.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.update.R

import pag.ext.setGone
import pag.ext.setVisible

class UpdateUIConfirmDialog : NormalConfirmDialog() {
    companion object {
        fun newInstance(
            title: String?,
            content: String?,
            positiveText: String?,
            negativeText: String?,
            forceUpdate: Boolean = false,
            tips: String? = null
        ): UpdateUIConfirmDialog {
            return UpdateUIConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("positive_text", positiveText)
                    putString("negative_text", negativeText)
                    putBoolean("forceUpdate", forceUpdate)
                    putString("tips", tips)
                }
            }
        }
    }

    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    fun setPositiveCallback(callback: (() -> Unit)?) {
        this.positiveCallback = callback
    }

    fun setNegativeCallback(callback: (() -> Unit)?) {
        this.negativeCallback = callback
    }

    /** 强制更新 **/
    private var forceUpdate: Boolean = false
    /** 提示语 **/
    private var tips: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun readArguments() {
        super.readArguments()
        // getBoolean already yields false for a missing key; the elvis operator covers a null
        // arguments bundle.
        forceUpdate = arguments?.getBoolean("forceUpdate") ?: false
        tips = arguments?.getString("tips")
    }

    override fun initView() {
        super.initView()
        val closeView = rootView.findViewById<ImageView>(R.id.close_btn)
        // The default close action is a plain dismiss; for a non-forced update it is replaced
        // further down.
        closeView.setOnClickListener(::onCloseClick)
        val tvTips = rootView.findViewById<TextView>(R.id.tips_tv)
        // Both null and empty tips hide the line.
        if (tips.isNullOrEmpty()) {
            tvTips.setGone()
        } else {
            tvTips.text = tips
            tvTips.setVisible()
        }

        // These handlers only run the callbacks and never call dismiss, so closing the dialog
        // after a button tap is left to the callback.
        tvPositive.setOnClickListener(::onPositiveClick)
        tvNegative.setOnClickListener(::onNegativeClick)
        // A forced update hides the close icon; its negative button shows only when given a text.
        if (forceUpdate) {
            closeView.setGone()
        } else {
            // Replaces the dismiss listener set above; for example, with forceUpdate false,
            // tapping close runs negativeCallback and does not call dismiss itself.
            closeView.setOnClickListener(::onCloseButtonClick)
        }
    }

    private fun onPositiveClick(view: View) {
        positiveCallback?.invoke()
    }

    private fun onNegativeClick(view: View) {
        negativeCallback?.invoke()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCloseButtonClick(view: View) {
        negativeCallback?.invoke()
    }
}

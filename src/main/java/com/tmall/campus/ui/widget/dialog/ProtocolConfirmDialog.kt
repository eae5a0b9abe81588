/*
 * A confirm dialog that adds a close button and an optional agreement checkbox whose text has
 * clickable, highlighted keywords. readArguments pulls the title, content, button texts and a
 * parcelled ProtocolInfo from the fragment arguments. initView then binds the views and calls
 * bindProtocolText, which either hides the agreement or highlights its keywords, sending link taps
 * to onLinkClick. notifyResult holds back a positive result while a visible checkbox is unchecked
 * and shows a toast instead.
 */
package com.tmall.campus.ui.widget.dialog

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep

import app.common.AppEnvironment
import app.core.common.util.LinkClickListener
import app.common.ToastUtil2
import pag.ext.setGone
import app.protocol.ProtocolInfoCreator
import app.campus.web.openUrlInFragment

import com.tmall.campus.ui.R
import com.tmall.campus.utils.ProtocolUtils

open class ProtocolConfirmDialog : ConfirmDialog(), View.OnClickListener, LinkClickListener {

    lateinit var closeBtn: ImageView
    lateinit var protocolCb: CheckBox
    lateinit var protocolTv: TextView
    lateinit var protocolContainer: ViewGroup
    /**
     * Null means no agreement section is shown; it is filled only from the PROTOCOL argument.
     */
    private var protocolInfo: ProtocolInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_protocol_confirm
    }

    override fun readArguments() {
        super.readArguments()
        title = arguments?.getString(TITLE)
        content = arguments?.getString(CONTENT)
        negativeText = arguments?.getString(NEGATIVE_TEXT)
        positiveText = arguments?.getString(POSITIVE_TEXT)
        // A missing key leaves protocolInfo null, so bindProtocolText hides the checkbox and text.
        protocolInfo = arguments?.getParcelable(PROTOCOL)
    }

    override fun initView() {
        super.initView()
        closeBtn = rootView.findViewById(R.id.close_btn)
        closeBtn.setOnClickListener(this)

        protocolCb = rootView.findViewById(R.id.protocol_cb)
        protocolTv = rootView.findViewById(R.id.protocol_tv)
        protocolContainer = rootView.findViewById(R.id.protocol_container)
        // titleView and contentView are nullable, so this styling applies only when the base
        // layout provides them.
        titleView?.textSize = 16f
        contentView?.setTextColor(AppEnvironment.appContext.resources.getColor(R.color.ct_tab_unselected, null))
        bindProtocolText()
    }

    /**
     * Reads protocolCb and protocolTv, so it must run after initView has looked them up, or the
     * lateinit access throws.
     */
    open fun bindProtocolText() {
        if (protocolInfo == null) {
            // Once the checkbox is gone, notifyResult no longer requires it to be ticked.
            protocolCb.setGone()
            protocolTv.setGone()
        } else {
            protocolInfo?.also {
                // Passing this dialog as the listener routes each tapped keyword's URL to
                // onLinkClick.
                ProtocolUtils.highlightKeywords(
                    protocolTv,
                    it.protocolText,
                    it.keywords,
                    it.keywordColorStr,
                    false,
                    this@ProtocolConfirmDialog,
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the close button is handled here; clicks from other views that reach this listener
        // do nothing.
        if (v == closeBtn) {
            dismiss()
        }
    }

    override fun onLinkClick(url: String, keyword: String) {
        // The keyword is ignored; only the URL decides what opens.
        openUrlInFragment(url)
    }

    override fun notifyResult(positive: Boolean) {
        // All four checks must hold to block: for example, a positive tap with both the box and
        // its container visible and the box unchecked gives a toast and no result. A negative tap
        // always passes through.
        if (positive && protocolCb.visibility == View.VISIBLE
            && protocolContainer.visibility == View.VISIBLE
            && !protocolCb.isChecked
        ) {
            ToastUtil2.showToast(getString(R.string.protocol_check_tooltip))
            return
        }
        super.notifyResult(positive)
    }

    @Keep
    data class ProtocolInfo(
        val protocolText: String, // 协议文本
        val keywords: Map<String, String>, // 协议里面的关键字
        val keywordColorStr: String,  // 关键字颜色
    ) : Parcelable {

        override fun describeContents(): Int = 0
        /**
         * Writes the text, then the map size, then each key and value in turn, then the colour.
         * For two keywords that is one int 2 followed by four strings, and the creator must read
         * them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(protocolText)
                writeInt(keywords.size)
                keywords.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
                writeString(keywordColorStr)
            }

        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable reflection
             * looks up by name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ProtocolInfo> = ProtocolInfoCreator()
        }

    }

    /**
     * Argument keys read by readArguments; callers must store values under these same names.
     */
    companion object {
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val POSITIVE_TEXT = "positive_text"
        private const val NEGATIVE_TEXT = "negative_text"
        private const val PROTOCOL = "protocol"
    }
}

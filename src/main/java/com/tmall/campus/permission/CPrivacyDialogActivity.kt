/*
 * Provides the custom privacy consent screen on top of PrivacyDialogActivity. buildDialogInfo
 * packs the dialog's title, content, agree and disagree labels, keyword-to-URL links and highlight
 * colour into one ApiRequestInfo. createPrivacyDialog hands that object to a PrivacyDialog, both
 * directly and as Bundle arguments. PrivacyDialog swallows the back key, highlights the keywords
 * after each view update, and opens PrivacyWebActivity when a keyword link is tapped. Companion
 * functions let outside code reach the private callback, info builder and dialog factory through a
 * given instance.
 */
package com.tmall.campus.permission

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import com.alibaba.android.intl.privacy.activity.PrivacyDialogActivity
import com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
import com.tmall.campus.utils.ProtocolUtils
import app.common.AppEnvironment
import app.core.common.util.LinkClickListener
import app.mtop.model.ApiRequestInfo
import app.mtop.model.PrivacyDialogShower
import app.privacy.hook.api.PrivacyDialogBridge
import app.privacy.hook.api.PrivacyDialogListener

/**
 * 自定义隐私合规弹窗
 */
class CPrivacyDialogActivity : PrivacyDialogActivity() {

    /**
     * Returns a new PrivacyDialogShower bound to this activity on every call.
     */
    override fun getPrivacyPresenter(): PrivacyDialogBridge {
        return PrivacyDialogShower(this)
    }

    /**
     * These take an explicit instance, so callers outside the class can use the private members
     * without an extra public API on the activity.
     */
    companion object {
        fun getDialogInfo(dialog: CPrivacyDialogActivity): ApiRequestInfo {
            return dialog.buildDialogInfo()
        }

        fun setCallback(dialog: CPrivacyDialogActivity, callback: PrivacyDialogListener?) {
            dialog.callback = callback
        }

        fun getCallback(dialog: CPrivacyDialogActivity) = dialog.callback

        fun createDialog(dialog: CPrivacyDialogActivity, requestInfo: ApiRequestInfo): NormalConfirmDialog
        = dialog.createPrivacyDialog(requestInfo)

        /**
         * Hex colour string copied into ApiRequestInfo.color and passed to highlightKeywords for
         * the linked keywords.
         */
        const val highlightColor = "#0068D8"
    }

    private var callback: PrivacyDialogListener? = null

    /**
     * Keys are the keyword texts shown in the content and values are their page URLs, all read
     * from app string resources when the activity is constructed; onLinkClick later receives the
     * matched pair.
     */
    private val keywordLinks =
        mapOf(
            AppEnvironment.appContext.getString(R.string.user_service_protocol) to AppEnvironment.appContext.getString(
                R.string.user_agreement_url),
            AppEnvironment.appContext.getString(R.string.privacy_policy) to AppEnvironment.appContext.getString(
                R.string.privacy_policy_url))

    /**
     * The fields hold different data than their names suggest: apiName has the title, apiVersion
     * the content, method the agree label and url the disagree label. createPrivacyDialog and
     * updateViews read them back through these same fields.
     */
    private fun buildDialogInfo() = ApiRequestInfo().also {
        it.apiName = getString(R.string.protocol_dialog_title)
        it.apiVersion = getString(R.string.protocol_dialog_content)
        it.method = getString(R.string.agree)
        it.url = getString(R.string.disagree)
        it.keywords = keywordLinks

        it.color = highlightColor
    }

    private fun clearOriginAction() {
        // 父类保存的原始 Intent 若没有 action，则补为空字符串
        try {
            val originAction = originalIntent

            Log.d("PrivacyDialog", "origin action: ${originAction?.action}")
            if (originAction?.action == null) {
                originAction?.action = ""
            }
        } catch (e: Exception) {
            // Any exception is only printed, so onCreate still completes.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearOriginAction()
    }

    private fun createPrivacyDialog(requestInfo: ApiRequestInfo): NormalConfirmDialog {
        return PrivacyDialog().also {
            it.setDialogInfo(requestInfo)
            // The arguments mirror only the four texts, while setDialogInfo keeps the whole
            // object, including keywords and colour, for highlighting.
            it.arguments = Bundle().apply {
                putString("title", requestInfo.apiName)
                putString("content", requestInfo.apiVersion)
                putString("positive_text", requestInfo.method)
                putString("negative_text", requestInfo.url)
            }
        }
    }

    class PrivacyDialog : NormalConfirmDialog(), LinkClickListener {

        private var dialogInfo: ApiRequestInfo? = null

        /**
         * If this stays null, updateViews shows plain content with no highlighted links.
         */
        fun setDialogInfo(info: ApiRequestInfo?) {
            dialogInfo = info
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return super.onCreateDialog(savedInstanceState).apply {
                // 拦截返回键
                setOnKeyListener { _, keyCode, _ ->
                    keyCode == KeyEvent.KEYCODE_BACK
                }
            }
        }

        override fun updateViews(
            title: String?,
            content: String?,
            positiveText: String?,
            negativeText: String?
        ) {
            // Highlighting runs after super sets the texts, and it passes this as the listener so
            // link taps arrive at onLinkClick.
            super.updateViews(title, content, positiveText, negativeText)
            dialogInfo?.let {
                ProtocolUtils.highlightKeywords(
                    contentView,
                    it.apiVersion,
                    it.keywords,
                    it.color,
                    false,
                    this
                )
            }
        }

        /**
         * 隐私政策等 web 页面
         */
        override fun onLinkClick(url: String, keyword: String) {
            // The "url" and "title" keys are the ones PrivacyWebActivity reads.
            val intent = Intent(context, PrivacyWebActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", keyword)
            }
            // If the dialog has no context, for example when detached, the call is skipped and
            // nothing opens.
            context?.startActivity(intent)
        }
    }
}

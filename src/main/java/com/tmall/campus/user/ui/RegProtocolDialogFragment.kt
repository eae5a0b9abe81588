/*
 * Builds the agreement text for the registration protocol dialog and sets that dialog's button
 * labels. generateContent puts a title string and a map from agreement names to URLs into a
 * ProtocolModel, then ProtocolHelper renders it into mContentTV. onCreateView stores the reject
 * and agree labels before the inherited view creation runs.
 */
package com.tmall.campus.user.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppEnvironment
import app.mtop.model.PrivacyLinks
import com.ali.user.mobile.register.ProtocolModel
import com.ali.user.mobile.utils.ProtocolHelper
import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment
import com.tmall.campus.user.R
import java.util.HashMap

class RegProtocolDialogFragment : TaobaoRegProtocolDialogFragment() {

    override fun generateContent(view: View?) {
        val mProtocolModel = ProtocolModel()
        var mProtocolTitle = getString(R.string.aliuser_reg_potocol_content)
        // Keys are the agreement names shown in the text and values are the URLs they open. The
        // map is new on each call, so the block below always fills it with the user agreement and
        // privacy policy.
        val mProtocolItems: MutableMap<String, String> = HashMap()
        if (mProtocolItems.isEmpty()) {
            mProtocolItems[getString(R.string.aliuser_tb_protocal)] =
                PrivacyLinks.getUserAgreementUrl()
            mProtocolItems[getString(R.string.aliuser_policy_protocal)] =
                PrivacyLinks.getPrivacyPolicyUrl()
            mProtocolTitle = mProtocolTitle + getString(R.string.aliuser_tb_protocal) + " " +
                    getString(R.string.aliuser_policy_protocal)
        }
        // The one-key agreement is added only when both its name and URL are non-empty, which also
        // rules out null for the !! below; its name is appended to the title in 《》 brackets.
        if (!TextUtils.isEmpty(mOneKeyProtocol) && !TextUtils.isEmpty(mOneKeyProtocolUrl)) {
            mProtocolTitle += "《$mOneKeyProtocol》"
            mProtocolItems[mOneKeyProtocol!!] = mOneKeyProtocolUrl
        }
        if (first) {
            //自动注册
            mProtocolTitle += getString(R.string.aliuser_reg_protocol_autoreg)
        }
        mProtocolModel.protocolTitle = mProtocolTitle
        mProtocolModel.protocolItems = mProtocolItems
        // Picks the link color: the activated edit-text color when useOrangeColor is set,
        // otherwise the new edit-text color.
        if (useOrangeColor) {
            mProtocolModel.protocolItemColor = R.color.aliuser_edittext_bg_color_activated
        } else {
            mProtocolModel.protocolItemColor = R.color.aliuser_new_edit_text_color
        }
        ProtocolHelper.generateProtocol(
            mProtocolModel, activity,
            mContentTV, mPageName, mPageSpm, false
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setNegativeBtnText(AppEnvironment.getAppContext().getString(R.string.protocol_reject_btn_text))
        setPostiveBtnText(AppEnvironment.getAppContext().getString(R.string.protocol_agree_btn_text))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

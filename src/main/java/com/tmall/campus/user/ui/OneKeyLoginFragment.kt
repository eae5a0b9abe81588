/*
 * One-key login screen that reuses the base fragment with its own layout and dialog fragment. It
 * rewrites the protocol links the same way the guide screen does and tracks each one-key login
 * together with mMobileNum.
 */
package com.tmall.campus.user.ui

import com.ali.user.mobile.utils.ProtocolHelper
import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment
import com.tmall.campus.user.R
import app.mtop.model.PrivacyLinks
import app.login.CampusTracker

/**
 * The superclass is written in full because it shares this class's simple name.
 */
class OneKeyLoginFragment : com.ali.user.mobile.login.ui.OneKeyLoginFragment() {
    override fun generateProtocol() {
        try {
            // protocolModel comes from the base class; its items are edited in place before
            // rendering into mProtocolView, and any exception falls back to the base rendering.
            val model = protocolModel
            model.protocolItems.remove(context?.getString(R.string.aliuser_alipay_protocal))
            model.protocolItems[getString(R.string.aliuser_tb_protocal)] = PrivacyLinks.getUserAgreementUrl()
            model.protocolItems[getString(R.string.aliuser_policy_protocal)] =
                PrivacyLinks.getPrivacyPolicyUrl()
            ProtocolHelper.generateProtocol(
                model,
                mAttachedActivity,
                mProtocolView,
                getPageName(),
                getPageSpm(),
                false
            )
        } catch (e: Exception) {
            super.generateProtocol()
        }
    }

    override fun getLayoutContent(): Int {
        return R.layout.fragment_onekey_login
    }

    override fun getRrotocolFragment(): TaobaoRegProtocolDialogFragment {
        return RegProtocolDialogFragment()
    }

    override fun onOneKeyLogin() {
        super.onOneKeyLogin()
        CampusTracker.trackLogin(1000, mMobileNum)
    }

    override fun getPageName(): String {
        return "Page_OneKeyLogin"
    }
}

/*
 * Login guide screen offering one-tap sign-in through the social platform, or a switch to the
 * phone login fragment. It rewrites the base protocol links so the agreement and privacy entries
 * point at the app's own URLs. If anything throws, it falls back to the base rendering. Each
 * sign-in attempt is tracked.
 */
package com.tmall.campus.user.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ali.user.mobile.login.ui.BaseLoginFragment
import com.ali.user.mobile.login.ui.LoginClickAction
import com.ali.user.mobile.utils.ProtocolHelper
import com.taobao.android.sns4android.SNSAuth
import com.taobao.android.sns4android.SNSPlatform
import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment
import com.tmall.campus.user.R
import app.common.StatusBarUtil
import app.mtop.model.PrivacyLinks
import app.login.CampusTracker

class GuideFragment : BaseLoginFragment() {

    override fun generateProtocol(oneKeyProtocolTitle: String?, oneKeyProtocolUrl: String?) {
        try {
            val model = ProtocolHelper.getProtocolModel(
                activity,
                oneKeyProtocolTitle,
                oneKeyProtocolUrl,
                !isHistoryMode,
            )
            // protocolItems is keyed by display title: one title is removed and two are pointed at
            // app URLs. If the fragment is detached, getString throws and the catch falls back to
            // the base protocol.
            model.protocolItems.remove(context?.getString(R.string.aliuser_alipay_protocal))
            model.protocolItems[getString(R.string.aliuser_tb_protocal)] = PrivacyLinks.getUserAgreementUrl()
            model.protocolItems[getString(R.string.aliuser_policy_protocal)] =
                PrivacyLinks.getPrivacyPolicyUrl()
            ProtocolHelper.generateProtocol(
                model,
                mAttachedActivity,
                mProtocolTV,
                getPageName(),
                getPageSpm(),
                false
            )
        } catch (e: Exception) {
            super.generateProtocol(oneKeyProtocolTitle, oneKeyProtocolUrl)
        }
    }

    override fun getLayoutContent(): Int {
        return R.layout.fragment_guide
    }

    override fun getRrotocolFragment(): TaobaoRegProtocolDialogFragment {
        return RegProtocolDialogFragment()
    }

    private fun openPassGuideFragment() {
        // The flag is put on the activity's own intent, so it stays set for any later read of that
        // intent.
        val intent = mUserLoginActivity.intent
        intent.putExtra(
            "launchPassGuideFragment", true
        )
        mUserLoginActivity.openFragmentByConfig(intent)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        applyNavigatorMargin(view)
        tbLoginBtn = view.findViewById(R.id.tb_onekey_login_btn)
        phoneLoginBtn = view.findViewById(R.id.login_with_phone_btn)
        // The sign-in tap goes through addCheckAction with ACTION_LOGIN instead of signing in
        // here.
        tbLoginBtn.setOnClickListener {
            addCheckAction(LoginClickAction.ACTION_LOGIN)
        }
        phoneLoginBtn.setOnClickListener {
            openPassGuideFragment()
        }
    }

    override fun onLoginAction() {
        super.onLoginAction()
        // Runs only after the base login action has completed; the tracking call follows the
        // sign-in call.
        SNSAuth.signIn(SNSPlatform.PLATFORM_TAOBAO, requireActivity())
        CampusTracker.trackLogin(1005)
    }

    private fun applyNavigatorMargin(view: View) {
        val navigatorIv: ImageView = view.findViewById(R.id.navigator_iv)
        // The cast requires the parent layout to give the icon margin params. The top margin
        // equals the status bar height, so the icon clears the transparent status bar the login
        // activity sets.
        val backParams = navigatorIv.layoutParams as ViewGroup.MarginLayoutParams
        backParams.topMargin = StatusBarUtil.getStatusBarHeight(requireActivity())
        navigatorIv.layoutParams = backParams
    }

    override fun getPageName(): String {
        return "Page_UserGuide"
    }

    private lateinit var tbLoginBtn: View

    private lateinit var phoneLoginBtn: TextView
}

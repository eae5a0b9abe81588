/*
 * Adapts the two-step mobile login screen to 11-digit numbers and to this app's dialogs and
 * agreements. Input is capped at 11 characters, and both isMobileValid and checkSignInable accept
 * only that length. Alerts go through ConfirmDialog, the agreement text swaps the Alipay entry for
 * the user agreement and privacy policy, and the registration dialog is RegProtocolDialogFragment.
 * On the first resume a SoftKeyBoardWatcher is registered, and each keyboard hide clears focus
 * from the number field and closes the input method.
 */
package com.tmall.campus.user.ui

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import app.common.SoftKeyBoardWatcher
import app.common.StatusBarUtil
import app.login.CampusTracker
import app.login.ui2.TwoStepKeyListener
import app.mtop.model.PrivacyLinks
import com.ali.user.mobile.login.ui.AliUserTwoStepMobileLoginFragment
import com.ali.user.mobile.utils.ProtocolHelper
import com.taobao.login4android.ui.TaobaoRegProtocolDialogFragment
import com.tmall.campus.ui.widget.dialog.ConfirmDialog
import com.tmall.campus.user.R

class TwoStepMobileLoginFragment : AliUserTwoStepMobileLoginFragment(),
    SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {
    override fun onKeyboardShow(keyboardHeight: Int) {}

    override fun alert(
        title: String?,
        msg: String?,
        positive: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negative: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        val dialog = ConfirmDialog.newInstance(title, msg, positive, negative)
        // Any result other than true, including null, runs the negative listener; both listeners
        // are called with a null dialog and button 0.
        dialog.setOnDismissListener { positiveBtn ->
            if (positiveBtn == true) {
                positiveListener?.onClick(null, 0)
            } else {
                negativeListener?.onClick(null, 0)
            }

        }
        dialog.show(parentFragmentManager, "TwoStepMobileLoginFragment")
    }

    fun adjustNavigatorTopMargin(view: View) {
        val navigator = view.findViewById<ImageView>(R.id.navigator_iv)
        val navigatorLayoutParams = navigator.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the navigator down by the status bar height; the params are assigned back so the
        // view takes the new margin.
        navigatorLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(requireActivity())
        navigator.layoutParams = navigatorLayoutParams
    }

    override fun getLayoutContent(): Int {
        return R.layout.fragment_mobile_login_two_step
    }

    /**
     * Left empty, so the inherited padding adjustment of the number field does not run.
     */
    override fun resizeMobileETPadding() {

    }

    override fun checkSignInable(et: EditText?) {
        super.checkSignInable(et)
        if (et == null) {
            return
        }
        //只限制大陆手机号
        val phoneLength = et.text.toString().length == 11
        // Overrides whatever state super set: for example, 10 digits disable the button and 11
        // enable it. A null field returns early and keeps super's state.
        mLoginBtn.isEnabled = phoneLength

    }

    override fun initViews(view: View) {
        super.initViews(view)
        adjustNavigatorTopMargin(view)
    }

    override fun onResume() {
        super.onResume()
        mMobileET.clearFocus()
        mMobileET.setOnKeyListener(TwoStepKeyListener(this))

        // The SoftKeyBoardWatcher is created and registered once, on the first resume.
        registerSoftKeyBoardListener()
    }

    override fun getPageName(): String {
        return "Page_MobileLogin"
    }

    override fun getRrotocolFragment(): TaobaoRegProtocolDialogFragment {
        return RegProtocolDialogFragment()
    }

    //把协议换成自定义的，这里是换成了淘宝协议
    override fun generateProtocol(protocolTitle: String?, protocolUrl: String?) {
        // If building or rendering the custom model throws, the inherited protocol text is
        // produced instead.
        try {
            val model = ProtocolHelper.getProtocolModel(
                activity,
                protocolTitle,
                protocolUrl, !isHistoryMode
            )
            //移除支付宝协议
            model.protocolItems.remove(context?.getString(R.string.aliuser_alipay_protocal))
            //增加淘宝协议
            model.protocolItems.put(
                getString(R.string.aliuser_tb_protocal),
                PrivacyLinks.getUserAgreementUrl()
            );
            //增加政策协议
            model.protocolItems.put(
                getString(R.string.aliuser_policy_protocal),
                PrivacyLinks.getPrivacyPolicyUrl()
            )
            ProtocolHelper.generateProtocol(
                model, mAttachedActivity,
                mProtocolTV, pageName, pageSpm, false
            )
        } catch (e: Exception) {
            super.generateProtocol(protocolTitle, protocolUrl)
        }

    }

    override fun isMobileValid(mobileStr: String?): Boolean {
        // Only the length counts, so any 11-character string passes.
        return mobileStr != null && mobileStr.length == 11
    }

    /**
     * Null until the first registerSoftKeyBoardListener call; the null check there keeps a second
     * watcher from being created.
     */
    private var softKeyBoardWatcher: SoftKeyBoardWatcher? = null

    fun registerSoftKeyBoardListener() {
        if (softKeyBoardWatcher != null) {
            return
        }
        val softKeyBoardListener = SoftKeyBoardWatcher(requireActivity())
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(this)
        softKeyBoardWatcher = softKeyBoardListener
    }

    override fun initRegionInfo() {
        // Assigning filters replaces the whole array, so any input filters super set on the field
        // are dropped in favour of the 11-character cap.
        super.initRegionInfo()
        //限制最多输入11位
        mMobileET.filters = arrayOf(InputFilter.LengthFilter(11))
    }

    fun hideSoftKeyboard(view: View?) {
        // Does nothing once the fragment has no activity.
        if (activity != null) {
            //清除输入框聚焦状态
            mMobileET.clearFocus()
            val inputMethodManager: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


    override fun onKeyboardHide(keyboardHeight: Int) {
        hideSoftKeyboard(mMobileET)
    }


    override fun onSendSMSAction() {
        super.onSendSMSAction()
        // Records the send with the current account, or an empty string when there is none.
        CampusTracker.trackLogin(1001, mCurrentAccount ?: "");
    }

    companion object

}

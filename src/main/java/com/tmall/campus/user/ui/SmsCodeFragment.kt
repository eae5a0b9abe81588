/*
 * Customizes the SMS code login step: it uses its own layout, shows the login ID with its middle
 * digits masked, and asks for confirmation before leaving on back press.
 */
package com.tmall.campus.user.ui

import android.view.View
import android.widget.TextView
import com.ali.user.mobile.login.ui.AliUserSMSLoginVerificationFragment
import com.tmall.campus.ui.widget.dialog.ConfirmDialog
import com.tmall.campus.user.R

class SmsCodeFragment : AliUserSMSLoginVerificationFragment() {

    override fun getLayoutContent(): Int {
        return R.layout.fragment_sms_code
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        val phoneNumber = view!!.findViewById<TextView>(R.id.aliuser_login_sms_code_secondary_title_tv)
        phoneNumber.text = maskPhoneNumber(loginParam.loginId)
    }

    override fun onBackPressed(): Boolean {
        // A true result from the dialog means the user cancelled, so the screen stays. Otherwise
        // it goes back, but only while the fragment is active and attached. Returning true marks
        // the back press as handled either way.
        ConfirmDialog.newInstance(
            getString(R.string.user_confirm_title), getString(R.string.aliuser_exit_smscode_hint),
            getString(R.string.aliuser_wait_a_moment),
            getString(R.string.aliuser_text_back)
        ).setOnDismissListener { cancel ->
            if (cancel == true) {
                addControl("BackCancel")
            } else {
                addControl("BackButtonClick")
                if (isActive() && activity != null) {
                    goBack()
                }
            }
        }.show(parentFragmentManager, "backConfirm")
        return true
    }

    override fun getPageName(): String {
        return "Page_SmsCode"
    }

    // Masks four middle digits of an 11-digit number, or of a 14-character number with a 3-character prefix
    fun maskPhoneNumber(phone: String): String {
        // For example, 13812345678 becomes 138****5678, since 3..6 covers indices 3 to 6;
        // +8613812345678 keeps +86 and masks the remaining 11 characters the same way. Other
        // lengths, or any exception, return the input unchanged.
        return try {
            when (phone.length) {
                11 -> phone.replaceRange(3..6, "****")
                14 -> phone.substring(0, 3) + phone.substring(3).replaceRange(3..6, "****")
                else -> phone
            }
        } catch (e: Exception) {
            phone
        }
    }

}

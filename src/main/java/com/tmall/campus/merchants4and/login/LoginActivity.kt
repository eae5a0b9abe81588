/*
 * A merchant logs in here with a phone number and a verification code. Each button click checks
 * the phone, disables itself and starts a ViewModel call. The results come back through two
 * LiveData observers that are registered in initData. On failure the observers re-enable the
 * button and show the server message. On success the login observer saves the phone and the token,
 * opens the admin home and finishes. The phone is stored in MmkvStore under MERCHANTS_PHONE and
 * filled in on the next launch.
 */
package com.tmall.campus.merchants4and.login

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.login.LoginFacade
import app.device.Logger
import app.login.ui.CodeCountdownTimer
import app.login.ui.CodeTextWatcher
import app.login.ui.EnterKeyHandler
import app.login.ui.EnterKeyHandlerAlt
import app.login.ui.PhoneTextWatcher
import app.common.BackPressGuard
import app.common.PhoneValidator
import app.common.SoftKeyBoardWatcher
import app.common.StatusBarUtil
import app.common.ToastUtil2
import app.webbridge.highlightSpan
import app.webbridge.launchInActivity
import app.storage.MmkvStore
import pag.ext.setClick
import app.campus.web.CampusUrls
import app.campus.web.openUrlInActivity
import com.didi.drouter.annotation.Router
import com.tmall.campus.permission.PrivacyWebActivity
import com.tmall.campus.ui.base.BaseActivity

@Router(path = "/user/login")
class LoginActivity : BaseActivity(), SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {
    override fun getLayoutId() = com.tmall.campus.merchants4and.R.layout.activity_login

    override fun getPageName(): String {
        return "Page_MobileLogin"
    }

    /**
     * ViewModelProvider returns the same LoginViewModel after a configuration change, so LiveData
     * results survive recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * These views are looked up on first access, so they must not be read before the layout from
     * getLayoutId is inflated.
     */
    private val etPhone: EditText by lazy { findViewById(com.tmall.campus.merchants4and.R.id.etPhone) }
    private val etCode: EditText by lazy { findViewById(com.tmall.campus.merchants4and.R.id.etCode) }
    internal val tvGetCode: TextView by lazy { findViewById(com.tmall.campus.merchants4and.R.id.tvGetCode) }
    internal val tvLogin: TextView by lazy { findViewById(com.tmall.campus.merchants4and.R.id.tvLogin) }
    private val tvProtocol: TextView by lazy { findViewById(com.tmall.campus.merchants4and.R.id.tvProtocol) }

    /**
     * Colour of the clickable protocol link in tvProtocol.
     */
    private val protocolColor = "#0068D8"

    /**
     * The observers must be registered before any click can send a request. A blank stored phone
     * leaves the field empty.
     */
    override fun initData() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        observeViewModelEvents()
        val phone = MmkvStore.getValue(MERCHANTS_PHONE, "")
        if (phone.isNotBlank()) {
            etPhone.setText(phone)
        }
    }

    /**
     * When shouldExit returns false, the press is consumed and the screen stays open.
     */
    override fun onBackPressed() {
        // finish() rather than super: BaseActivity would ask BackPressGuard a second time.
        if (BackPressGuard.shouldExit()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        etPhone.clearFocus()
        etCode.clearFocus()
    }

    override fun initViews() {
        etPhone.addTextChangedListener(PhoneTextWatcher(this))
        etPhone.setOnKeyListener(EnterKeyHandler(this))
        etCode.addTextChangedListener(CodeTextWatcher(this))
        etCode.setOnKeyListener(EnterKeyHandlerAlt(this))
        initSoftKeyBoardListener()

        // The button is disabled before the request starts, so repeated taps cannot send duplicate
        // requests. It is enabled again only by verifyCodeLiveData on failure.
        tvGetCode.setClick {
            if (!PhoneValidator.isValid(etPhone.text.toString())) {
                val msg = getString(com.tmall.campus.merchants4and.R.string.input_right_phone)
                ToastUtil2.showToast(msg)
                return@setClick
            }
            tvGetCode.isEnabled = false

            launchInActivity {
                viewModel.getVerifyCode(etPhone.text.toString())
            }
        }
        // Only the phone is checked here; the code text goes to the ViewModel exactly as typed.
        tvLogin.setClick {
            if (!PhoneValidator.isValid(etPhone.text.toString())) {
                val msg = getString(com.tmall.campus.merchants4and.R.string.input_right_phone)
                ToastUtil2.showToast(msg)
                return@setClick
            }
            // The button stays disabled until loginLiveData reports a failure or a blank token.
            tvLogin.isEnabled = false

            launchInActivity {
                viewModel.login(etPhone.text.toString(), etCode.text.toString())
            }
        }

        val textTop = getString(com.tmall.campus.merchants4and.R.string.login_to_agree_protocol)

        val textView = tvProtocol
        val linkText = getString(com.tmall.campus.merchants4and.R.string.user_protocol)
        textView.highlightSpan(
            textTop,
            linkText,
            protocolColor,
            false
        ) {
            // Tapping the highlighted link opens PrivacyWebActivity, with its title and URL taken
            // from string resources.
            val intent = Intent(this, PrivacyWebActivity::class.java)
            intent.putExtra("title", getString(com.tmall.campus.merchants4and.R.string.admin_privacy))
            intent.putExtra("url", getString(com.tmall.campus.merchants4and.R.string.admin_privacy_url))
            startActivity(intent)
        }
    }

    private fun initSoftKeyBoardListener() {
        SoftKeyBoardWatcher(this).setOnSoftKeyBoardChangeListener(this)
    }

    /**
     * Nothing happens when the keyboard appears.
     */
    override fun onKeyboardShow(keyboardSize: Int) {
    }

    override fun onKeyboardHide(keyboardSize: Int) {
        // Any field would do here, because the token used is the token of the shared window.
        hideKeyboard(etPhone)
    }

    /**
     * Focus is cleared from both fields whichever view is passed. With HIDE_NOT_ALWAYS, a keyboard
     * the user opened explicitly is not hidden.
     */
    internal fun hideKeyboard(view: View?) {
        etPhone.clearFocus()
        etCode.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun observeViewModelEvents() {
        // A null response counts as a failure: the button is restored and no toast is shown.
        viewModel.verifyCodeLiveData.observe(this) { response ->
            if (response?.isSuccessful == true) {
                // 获取验证码成功，开始倒计时
                tvGetCode.isEnabled = false
                tvGetCode.text = getString(com.tmall.campus.merchants4and.R.string.code_wait, 60)
                // On success the button stays disabled, and the countdown takes over its state.
                openSubPage()
            } else {
                // 错误提示
                tvGetCode.isEnabled = true
                tvGetCode.text = getString(com.tmall.campus.merchants4and.R.string.code_enable)
                response?.message?.let {
                    ToastUtil2.showToast(it)
                }
            }
        }
        viewModel.loginLiveData.observe(this) { response ->
            if (response?.isSuccessful == true) {
                // 登录成功，跳转到主页
                val jsonData = response.data

                // A null data object gives a null token, which the blank check treats like a
                // missing token.
                val cpwToken = jsonData?.optString("cpwToken")
                val userId = jsonData?.optString("userId")
                // With a blank token, only the login button is restored; no message is shown and
                // the screen stays open.
                if (cpwToken.isNullOrBlank()) {
                    tvLogin.isEnabled = true
                    return@observe
                }
                tvLogin.isEnabled = false
                // The phone is saved only after a token arrives, so failed attempts never replace
                // the remembered number.
                MmkvStore.putValue(MERCHANTS_PHONE, etPhone.text.toString())

                Logger.applySettings(null, etPhone.text.toString())
                LoginFacade.saveLoginToken(cpwToken, userId)
                openUrlInActivity(CampusUrls.adminHomeUrl)
                // Finishing removes this screen from the back stack, so Back from the home page
                // does not return to the login screen.
                finish()
            } else {
                tvLogin.isEnabled = true
                response?.message?.let {
                    ToastUtil2.showToast(it)
                }
            }
        }
    }

    /**
     * This only starts the countdown; the label is set by the observer.
     */
    private fun openSubPage() {
        CodeCountdownTimer(this).start()
    }

    companion object {
        /**
         * initData reads this key and the login success path writes it, so renaming it loses the
         * stored phone.
         */
        private const val MERCHANTS_PHONE = "merchantsPhone"
    }
}

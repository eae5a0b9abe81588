/*
 * A phone-number and verification-code login screen. initView wires the input listeners, registers
 * the two LiveData observers and prefills the last saved phone. The get-code and login buttons
 * each check the phone, disable themselves and launch a view-model request. The observers then
 * either re-enable the button or act on success: they start the code countdown flow, or they save
 * the token and open the main page. The buttons' enabled flags are the state shared between the
 * click handlers and the observers.
 */
package com.tmall.campus.merchants4and.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.didi.drouter.annotation.Router
import com.tmall.campus.merchants4and.R
import com.tmall.campus.permission.PrivacyWebActivity
import com.tmall.campus.ui.base.BaseActivity
import app.campus.common.account.TokenStore
import app.campus.common.login.helper.CodeKeyListener
import app.campus.common.login.helper.CodeTextWatcher
import app.campus.common.login.helper.LoginFlow
import app.campus.common.login.helper.PhoneKeyListener
import app.campus.common.login.helper.PhoneTextWatcher
import app.campus.common.router.AppRoutes
import app.campus.common.router.Navigator
import app.campus.common.util.BackPressGuard
import app.campus.common.util.Immersive
import app.campus.common.util.PhoneValidator
import app.campus.common.util.SoftKeyboardHelper
import app.campus.common.util.ToastUtils
import app.campus.common.util.ext.SpanUtils
import app.campus.common.util.ext.launch
import app.campus.common.util.storage.Prefs
import pag.ext.setClick

@Router(path = "/user/login")
class LoginActivity : BaseActivity(), SoftKeyboardHelper.OnSoftKeyBoardChangeListener {

    companion object

    /**
     * ViewModelProvider(this) ties the instance to this activity, so the same view model and its
     * LiveData are reused across configuration changes.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * findViewById runs on first access, so these views must not be read before the activity's
     * layout is set.
     */
    private val etPhone by lazy { findViewById<EditText>(R.id.et_phone) }
    private val etCode by lazy { findViewById<EditText>(R.id.et_verify_code) }
    private val tvGetCode by lazy { findViewById<TextView>(R.id.tv_get_verify_code) }
    private val tvLogin by lazy { findViewById<TextView>(R.id.tv_login) }
    private val tvProtocol by lazy { findViewById<TextView>(R.id.tv_protocol) }
    private val protocolColor = "#0068D8"

    override fun getLayoutId(): Int = R.layout.ac_login

    override fun getPageName(): String = "Page_MobileLogin"

    override fun initView() {
        Immersive.setup(this)
        Immersive.setLightStatusBar(this, true)
        initListeners()
        observeViewModel()
        // Holds the phone stored on the last successful login; an empty default leaves the field
        // untouched.
        val saved = Prefs.get("merchantsPhone", "") as String
        if (saved.isNotBlank()) {
            etPhone.setText(saved)
        }
    }

    /**
     * Back only leaves the screen when the guard allows it; otherwise the press is swallowed.
     */
    override fun onBackPressed() {
        if (BackPressGuard.canExit()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        etPhone.clearFocus()
        etCode.clearFocus()
    }

    private fun initListeners() {
        etPhone.addTextChangedListener(PhoneTextWatcher(this))
        etPhone.setOnKeyListener(PhoneKeyListener(this))
        etCode.addTextChangedListener(CodeTextWatcher(this))
        etCode.setOnKeyListener(CodeKeyListener(this))
        initKeyboardListener()
        // An invalid phone shows a toast and keeps the button enabled; a valid one disables it
        // until the verify-code observer decides.
        tvGetCode.setClick {
            if (!PhoneValidator.isValid(etPhone.text.toString())) {
                ToastUtils.show(getString(R.string.input_right_phone))
                return@setClick
            }
            tvGetCode.isEnabled = false
            launch { viewModel.requestVerifyCode(etPhone.text.toString()) }
        }
        tvLogin.setClick {
            if (!PhoneValidator.isValid(etPhone.text.toString())) {
                ToastUtils.show(getString(R.string.input_right_phone))
                return@setClick
            }
            // Stays disabled while the login request runs; the login observer enables it again
            // only on a failed or null result, or on a success without a token.
            tvLogin.isEnabled = false
            launch {
                viewModel.login(etPhone.text.toString(), etCode.text.toString())
            }
        }
        SpanUtils.setLinkText(
            tvProtocol,
            getString(R.string.login_to_agree_protocol),
            getString(R.string.user_protocol),
            protocolColor,
            isColorStyle = false
        ) {
            startActivity(Intent(this, PrivacyWebActivity::class.java).apply {
                putExtra("title", getString(R.string.privacy_name))
                putExtra("url", getString(R.string.privacy_url))
            })
        }
    }

    private fun observeViewModel() {
        // On success the button stays disabled, shows the countdown text built with 60 and starts
        // LoginFlow. On failure or a null result it is re-enabled, and any message is shown.
        viewModel.verifyCodeLiveData.observe(this, Observer {
            if (it != null && it.isSuccess()) {
                tvGetCode.isEnabled = false
                tvGetCode.text = getString(R.string.register_get_verify_code_complete_count, 60)
                startFlow()
            } else {
                tvGetCode.isEnabled = true
                tvGetCode.text = getString(R.string.register_get_code)
                it?.message()?.let { msg -> ToastUtils.show(msg) }
            }
        })
        viewModel.loginLiveData.observe(this, Observer {
            if (it != null && it.isSuccess()) {
                // The token comes from the "cpwToken" field of the result data; missing data or a
                // blank token only re-enables login, with no toast.
                val cpwToken = it.data()?.optString("cpwToken")
                if (!cpwToken.isNullOrBlank()) {
                    tvLogin.isEnabled = false
                    // The phone is saved before navigating so the next visit prefills it, and
                    // finish() drops this screen from the back stack.
                    Prefs.put("merchantsPhone", etPhone.text.toString())
                    TokenStore.saveToken(cpwToken)
                    Navigator.open(this, AppRoutes.mainPage())
                    finish()
                } else {
                    tvLogin.isEnabled = true
                }
            } else {
                tvLogin.isEnabled = true
                it?.message()?.let { msg -> ToastUtils.show(msg) }
            }
        })
    }

    private fun initKeyboardListener() {
        SoftKeyboardHelper(this).setOnSoftKeyBoardChangeListener(this)
    }

    private fun startFlow() {
        LoginFlow(this).start()
    }

    /**
     * A null view gives a null window token for the hide request.
     */
    private fun hideKeyboard(v: View?) {
        etPhone.clearFocus()
        etCode.clearFocus()
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(v?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onSoftKeyBoardShow(keyBoardHeight: Int) {
    }

    /**
     * Each time the soft keyboard closes, both fields lose focus as well.
     */
    override fun onSoftKeyBoardHide(keyBoardHeight: Int) {
        hideKeyboard(etPhone)
    }
}

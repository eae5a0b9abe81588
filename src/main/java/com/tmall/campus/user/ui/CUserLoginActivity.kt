/*
 * Extends the base login activity so that a successful login first shows a progress dialog while
 * user info and preferences reload. handleLoginResult ends that stage, either by running the base
 * success step or by logging out; it can also be reached statically through onLoginResult. The
 * class also clears focus and hides the keyboard on touches outside the focused text field, and
 * starts token login from a serialised parameter in a new intent.
 */
package com.tmall.campus.user.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ali.user.mobile.helper.ActivityUIHelper
import com.ali.user.mobile.helper.IDialogHelper
import com.ali.user.mobile.login.LoginApi
import com.ali.user.mobile.login.ui.UserLoginActivity
import com.ali.user.mobile.model.LoginParam
import com.alibaba.fastjson.JSON
import com.taobao.login4android.Login
import com.tmall.campus.user.R
import com.tmall.campus.user.biz.UserInfo
import com.ut.mini.UTAnalytics
import app.common.ActivityStack
import app.common.StatusBarUtil
import app.common.ToastUtil2
import app.webbridge.launchInActivity
import app.config.ConfigValues
import app.account.user.UserInfoManager
import app.invite.InviteCodePage
import app.login.ui2.LoginActivityCallback
import app.user.preference.UserPreferenceManager

class CUserLoginActivity : UserLoginActivity() {

    /**
     * Created in onCreate; finish, finishWhenLoginSuccess and handleLoginResult all use it, so
     * none of them may run before onCreate.
     */
    lateinit var dialogHelper: IDialogHelper

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            // Only a press that starts outside a focused EditText clears focus; touches inside it,
            // or with no focused view, pass straight through.
            if (v.isOutsideEditText(ev)) {
                v?.clearFocus()
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun isShowInviteCodeAfterLogin(): Boolean {
        // Remote config switch that defaults to true when the key is absent.
        return ConfigValues.getBoolean(
            "show_invite_code_after_login",
            true
        )
    }

    override fun finish() {
        dialogHelper.dismissProgressDialog()
        super.finish()
    }

    /**
     * Replaces the base success step: instead of finishing, it keeps the activity open behind a
     * progress dialog while user info reloads, and handleLoginResult is where the base step is
     * finally called.
     */
    override fun finishWhenLoginSuccess() {
        dialogHelper.showProgressDialog(
            this, getString(
                R.string.user_update_tooltips
            ), true
        )
        UserInfoManager.addCallback(LoginActivityCallback(this))
        UserInfoManager.launchUserInfoUpdate()
        UserPreferenceManager.fetchUserPreference()
    }

    fun loadUserInfo(): UserInfo? {
        val userInfo = UserInfoManager.userInfoLiveData.value
        // The invite page opens only when user info exists, it has no invitation code, some
        // activity is on the stack and the config switch is on. The info is returned either way
        // and may be null.
        if (userInfo != null) {
            if (userInfo.invitationCode == null &&
                ActivityStack.getCurrentActivity() != null
            ) {
                if (isShowInviteCodeAfterLogin()) {
                    InviteCodePage.openInvitePage(null)
                }
            }
        }
        return userInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTAnalytics.getInstance().defaultTracker.skipPage(this)
        launchInActivity {
            UserInfoManager.clearUserInfoCache()
        }
        dialogHelper = ActivityUIHelper(this)

        //是否支持淘宝或支付宝登录
        supportTaobaoOrAlipay = true
    }

    /**
     * Only attempts token login from the new intent; the base onNewIntent is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        tryTokenLoginFromIntent(intent)
    }

    override fun setStatusBarMode() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)
    }

    fun handleLoginResult(result: Boolean) {
        if (result) {
            loadUserInfo()
            // 调用原登录流程的登录逻辑
            super.finishWhenLoginSuccess()
        } else {
            ToastUtil2.showToast(getString(R.string.user_update_fail_tooltip))
            //账号信息有问题，直接登出
            Login.logout()
        }
        // Dismissed on both outcomes, after the base step or the logout has run.
        dialogHelper.dismissProgressDialog()
    }

    companion object {
        @JvmStatic
        fun onLoginResult(activity: CUserLoginActivity, result: Boolean) {
            activity.handleLoginResult(result)
        }
    }

    private fun View?.isOutsideEditText(event: MotionEvent?): Boolean {
        if (this != null && this is EditText) {
            val location = intArrayOf(0, 0)
            this.getLocationOnScreen(location)
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // for a field at screen x 100 with width 200, rawX 300 is outside while 299 is inside.
            return event != null && !(event.rawX > location[0] &&
                event.rawX < location[0] + this.width &&
                event.rawY > location[1] &&
                event.rawY < location[1] + this.height)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    // 解析token，用于自动登录
    private fun tryTokenLoginFromIntent(intent: Intent) {
        val paramsStr = intent.getStringExtra("PARAM_LOGIN_PARAM")
        // A missing or empty extra means the intent is ignored.
        if (paramsStr.isNullOrEmpty()) return
        val params = JSON.parseObject(paramsStr, LoginParam::class.java)
        LoginApi.tokenLogin(params, null, null, null)
    }
}

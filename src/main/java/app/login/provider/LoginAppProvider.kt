/*
 * Configures the login SDK's default provider for this app: auto-login is enabled on construction,
 * one-key, SMS and two-step mobile login are offered, and password login and the history page are
 * not.
 */
package app.login.provider

import com.taobao.login4android.login.DefaultTaobaoAppProvider
import com.tmall.campus.user.R
import app.common.AppEnvironment

class LoginAppProvider : DefaultTaobaoAppProvider() {

    init {
        // 开启自动登录
        setInitWithAutoLogin(true)
    }

    override fun getSite(): Int = 96

    override fun supportOneKeyLogin(): Boolean = true

    override fun supportPwdLogin(): Boolean = false

    override fun supportMobileLogin(): Boolean = true

    override fun supportTwoStepMobileLogin(): Boolean = true

    override fun isRecommendPageFirst(): Boolean = true

    override fun isShowHistoryFragment(): Boolean = false

    override fun alwaysSMSLoginPriority(): Boolean = true

    /**
     * The value comes from the app environment's extra data and is handed to the SDK unchanged.
     */
    override fun getAuthSDKInfo(): String? = AppEnvironment.getExtraData("auth_sdk_secret")

    override fun getLoginStyle(): Int = R.style.LoginTheme
}

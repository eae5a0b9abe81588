// Stand-in for the havana login SDK's (login4android) DefaultTaobaoAppProvider: the app's login
// settings, read by the stand-in Login.
package com.taobao.login4android.login;

public class DefaultTaobaoAppProvider {
    private boolean initWithAutoLogin;

    public void setInitWithAutoLogin(boolean initWithAutoLogin) {
        this.initWithAutoLogin = initWithAutoLogin;
    }

    public boolean isInitWithAutoLogin() {
        return initWithAutoLogin;
    }

    public int getSite() {
        return 0;
    }

    public boolean supportOneKeyLogin() {
        return false;
    }

    public boolean supportPwdLogin() {
        return true;
    }

    public boolean supportMobileLogin() {
        return true;
    }

    public boolean supportTwoStepMobileLogin() {
        return false;
    }

    public boolean isRecommendPageFirst() {
        return false;
    }

    public boolean isShowHistoryFragment() {
        return true;
    }

    public boolean alwaysSMSLoginPriority() {
        return false;
    }

    public String getAuthSDKInfo() {
        return null;
    }

    public int getLoginStyle() {
        return 0;
    }
}

// Stand-in for the aliuser login SDK's LoginApprearanceExtensions: the app's page classes and
// look settings that the stand-in UserLoginActivity reads.
package com.ali.user.mobile.common.api;

public class LoginApprearanceExtensions {
    public Class<?> fullyCustomizedOneKeyLoginFragment;
    public Class<?> fullyCustomizedLoginSmsCodeFragment;
    public Class<?> fullyCustomizeTwoStepMobileLoginFragment;
    public Class<?> fullyCustomizeGuideFragment;
    public Class<?> userLoginActivity;
    public boolean isNeedLoginToolbar = true;
    public boolean isNeedDarkStatusBarMode;
    public boolean isNeedCountryModule = true;
    private Class<?> uccHelper;

    public void setUccHelper(Class<?> uccHelper) {
        this.uccHelper = uccHelper;
    }

    public Class<?> getUccHelper() {
        return uccHelper;
    }
}

// Stand-in for the aliuser login SDK's AliUserLogin: holds the app's login appearance.
package com.ali.user.mobile.common.api;

public class AliUserLogin {
    private static LoginApprearanceExtensions extensions;

    public static void setLoginAppreanceExtions(LoginApprearanceExtensions ext) {
        extensions = ext;
    }

    public static LoginApprearanceExtensions getAppreanceExtentions() {
        return extensions;
    }
}

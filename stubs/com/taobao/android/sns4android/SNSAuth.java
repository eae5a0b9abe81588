// Stand-in for the sns4android SDK's SNSAuth: sign-in through another app. The platform's app is
// looked up by package; when it is not installed (or nothing was set up with init) the sign-in
// fails with the login-failed broadcast.
package com.taobao.android.sns4android;

import android.app.Activity;
import android.content.Intent;

import com.taobao.login4android.Login;

import java.util.EnumSet;

public class SNSAuth {
    private static final EnumSet<SNSPlatform> INITED = EnumSet.noneOf(SNSPlatform.class);

    public static void init(SNSPlatform platform, String appKey, String appSecret, String redirectUrl) {
        INITED.add(platform);
    }

    public static void signIn(SNSPlatform platform, Activity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(platform.getPackageName());
        if (!INITED.contains(platform) || launch == null) {
            Login.onLoginFailed();
            return;
        }
        activity.startActivity(launch);
    }
}

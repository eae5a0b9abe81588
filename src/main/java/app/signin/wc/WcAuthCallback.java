/*
 * Passes a WCSignInHelper, a sign-in listener and the activity into an OnCallBack implementation,
 * storing them in final fields and adding no behaviour of its own.
 */
package app.signin.wc;

import android.app.Activity;

import cn.wh.auth.OnCallBack;

import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.wc.WCSignInHelper;

public class WcAuthCallback implements OnCallBack {

    public final WCSignInHelper signInHelper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public WcAuthCallback(WCSignInHelper signInHelper, SNSSignInListener listener, Activity activity) {
        this.signInHelper = signInHelper;
        this.listener = listener;
        this.activity = activity;
    }
}

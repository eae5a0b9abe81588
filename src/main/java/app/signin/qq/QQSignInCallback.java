/*
 * Turns the outcome of an OAuth attempt for QQSignInHelper into calls on a sign-in listener. Each
 * result is first logged through the helper's resultUT with a T or F flag. Then, if a listener was
 * given, a failure becomes a cancel or an error, and a success becomes an SNSSignInAccount built
 * from the result map.
 */
package app.signin.qq;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.qq.QQSignInHelper;

import java.util.Map;

public class QQSignInCallback implements OauthCallback {

    public final QQSignInHelper signInHelper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public QQSignInCallback(QQSignInHelper signInHelper, SNSSignInListener listener, Activity activity) {
        this.signInHelper = signInHelper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String s, int i, String s1) {
        signInHelper.resultUT("Page_Extent_QQ","F");
        if (this.listener != null) {
            // Only code 504 is reported as a cancel. Every other code becomes error 702 with the
            // shared auth-failure text, so the incoming code and message are dropped.
            if(i == 504) {
                this.listener.onCancel(activity, QQSignInHelper.SNS_TYPE);
            } else {
                this.listener.onError(activity, QQSignInHelper.SNS_TYPE, 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }

    }

    @Override
    public void onSuccess(String s, Map map) {
        signInHelper.resultUT("Page_Extent_QQ","T");
        if (this.listener != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            // The casts assume both entries are strings or absent; a null map would throw on the
            // first get.
            account.token = (String) map.get("accessToken");
            account.userId = (String) map.get("openId");
            account.snsType = QQSignInHelper.SNS_TYPE;
            this.listener.onSucceed(this.activity, account);
        }
    }

}

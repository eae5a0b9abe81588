/*
 * Relays a login result for TaobaoSignInHelper to the listener held by the helper itself. That
 * listener is read at callback time, not stored here. A success logs T and, when both the listener
 * and the session exist, passes on an account whose token is the session's topAuthCode. A failure
 * logs F and is reported as a cancel or an error.
 */
package app.signin.taobao;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.callback.LoginCallback;
import com.ali.user.open.session.Session;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.taobao3.TaobaoSignInHelper;

public class TaobaoLoginCallback implements LoginCallback {
    public final TaobaoSignInHelper signInHelper;
    public final Activity activity;

    public TaobaoLoginCallback(TaobaoSignInHelper signInHelper, Activity activity) {
        this.signInHelper = signInHelper;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Session session) {
        signInHelper.resultUT("Page_Extent_Taobao", "T");
        // A null session is still logged as success but makes no listener call.
        if (signInHelper.snsSignInListener != null && session != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            account.token = session.topAuthCode;
            account.snsType = TaobaoSignInHelper.SNS_TYPE;
            signInHelper.snsSignInListener.onSucceed(activity, account);
        }
    }

    @Override
    public void onFailure(int i, String s) {
        signInHelper.resultUT("Page_Extent_Taobao", "F");
        if (signInHelper.snsSignInListener != null) {
            if (i == 10003 || i == 10004) { //canceled
                signInHelper.snsSignInListener.onCancel(activity, TaobaoSignInHelper.SNS_TYPE);
            } else {
                // Unlike the OAuth callbacks, the error keeps the incoming code i instead of a
                // fixed 702, while the message is replaced by the shared auth-failure string.
                signInHelper.snsSignInListener.onError(activity, TaobaoSignInHelper.SNS_TYPE, i, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

}

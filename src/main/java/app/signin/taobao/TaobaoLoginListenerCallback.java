/*
 * Relays a login result for TaobaoSignInHelper to a listener supplied at construction, instead of
 * the helper's own listener. A success logs T and, only when both the listener and the session are
 * present, delivers an account carrying session.topAuthCode and no user id. A failure logs F, then
 * maps codes 10003 and 10004 to a cancel and passes any other code through to onError with the
 * shared auth-failure text.
 */
package app.signin.taobao;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.callback.LoginCallback;
import com.ali.user.open.session.Session;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.taobao3.TaobaoSignInHelper;

public class TaobaoLoginListenerCallback implements LoginCallback {

    public final TaobaoSignInHelper signInHelper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public TaobaoLoginListenerCallback(TaobaoSignInHelper signInHelper, SNSSignInListener listener, Activity activity) {
        this.signInHelper = signInHelper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Session session) {
        signInHelper.resultUT("Page_Extent_Taobao", "T");
        // A null session is logged as success yet produces no listener call at all.
        if (this.listener != null && session != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            account.token = session.topAuthCode;
            account.snsType = TaobaoSignInHelper.SNS_TYPE;
            this.listener.onSucceed(this.activity, account);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        signInHelper.resultUT("Page_Extent_Taobao", "F");
        if (this.listener != null) {
            if (code == 10003 || code == 10004) { //canceled
                this.listener.onCancel(activity, TaobaoSignInHelper.SNS_TYPE);
            } else {
                this.listener.onError(activity, TaobaoSignInHelper.SNS_TYPE, code, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

}

/*
 * Turns an Alipay OAuth result into calls on a sign-in listener. Each outcome first records a
 * tracking result through the helper, marked "F" or "T". Only when a listener is set does it go on
 * to report cancel, error or success. On success the returned auth code becomes the account token,
 * tagged with the helper's SNS type.
 */
package sns.alipay3;

import android.app.Activity;
import android.content.Context;

import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.alipay3.Alipay3SignInHelper;

import java.util.Map;

public class Alipay3OauthCallback implements OauthCallback {

    public final Alipay3SignInHelper helper;
    public final SNSSignInListener listener;
    public final Activity activity;
    public final Context context;

    public Alipay3OauthCallback(Alipay3SignInHelper helper, SNSSignInListener listener, Activity activity, Context context) {
        this.helper = helper;
        this.listener = listener;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFail(String snsType, int errCode, String errMsg) {
        helper.resultUT("Page_Extent_Alipay", "F");
        if (listener != null) {
            // Code 204 is reported as a cancel. Any other code becomes an error that keeps the
            // original code but replaces the platform message with the localized auth-failure
            // string.
            if (errCode == 204) {
                listener.onCancel(activity, Alipay3SignInHelper.SNS_TYPE);
            } else {
                listener.onError(activity, Alipay3SignInHelper.SNS_TYPE, errCode, context.getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

    @Override
    public void onSuccess(String snsType, Map result) {
        helper.resultUT("Page_Extent_Alipay", "T");
        if (listener != null) {
            SNSSignInAccount snsSignInAccount = new SNSSignInAccount();
            // A missing "authCode" entry gives a null token, while a null result map throws here.
            String authCode = (String) result.get("authCode");
            snsSignInAccount.token = authCode;
            snsSignInAccount.snsType = Alipay3SignInHelper.SNS_TYPE;
            listener.onSucceed(activity, snsSignInAccount);
        }
    }
}

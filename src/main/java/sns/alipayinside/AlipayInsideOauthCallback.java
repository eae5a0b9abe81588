/*
 * Adapts an inside-Alipay OAuth result to a sign-in listener. It records the outcome through the
 * helper before notifying the listener, and skips notification when the listener is null. On
 * success the auth code becomes the token of a new account tagged with the helper's SNS type.
 */
package sns.alipayinside;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.alipayinside.AlipayInsideSignInHelper;

import java.util.Map;

public class AlipayInsideOauthCallback implements OauthCallback {

    public final AlipayInsideSignInHelper helper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public AlipayInsideOauthCallback(AlipayInsideSignInHelper helper, SNSSignInListener listener, Activity activity) {
        this.helper = helper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String snsType, int errCode, String errMsg) {
        helper.resultUT("Page_Extent_Alipay", "F");
        if (listener != null) {
            // 204 maps to a cancel. Every other failure is reported with the fixed code 702 and
            // the localized auth-failure message, so the platform's own code and message are
            // dropped.
            if (errCode == 204) {
                listener.onCancel(activity, AlipayInsideSignInHelper.SNS_TYPE);
            } else {
                // The text is loaded through the application context from DataProviderFactory,
                // since this callback holds no Context of its own.
                listener.onError(activity, AlipayInsideSignInHelper.SNS_TYPE, 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

    @Override
    public void onSuccess(String snsType, Map result) {
        helper.resultUT("Page_Extent_Alipay", "T");
        if (listener != null) {
            SNSSignInAccount snsSignInAccount = new SNSSignInAccount();
            // A missing "authCode" entry yields a null token.
            String authCode = (String) result.get("authCode");
            snsSignInAccount.token = authCode;
            snsSignInAccount.snsType = AlipayInsideSignInHelper.SNS_TYPE;
            listener.onSucceed(activity, snsSignInAccount);
        }
    }
}

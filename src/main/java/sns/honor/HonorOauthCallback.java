/*
 * Maps a Honor OAuth result onto a sign-in listener, recording the outcome through the helper
 * first. A failure is split into a cancel or a generic error. A success carries the auth code as
 * the token of a new account tagged with the helper's SNS type.
 */
package sns.honor;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.honor.HonorSignInHelper;

import java.util.Map;

public class HonorOauthCallback implements OauthCallback {

    public final HonorSignInHelper helper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public HonorOauthCallback(HonorSignInHelper helper, SNSSignInListener listener, Activity activity) {
        this.helper = helper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String snsType, int errCode, String errMsg) {
        helper.resultUT("Page_Extent_Honor", "F");
        if (listener != null) {
            if (errCode == 1004) {
                // 1004 代表用户主动取消
                listener.onCancel(activity, helper.SNS_TYPE);
            } else {
                // Every failure other than a cancel is reported with the fixed code 702 and the
                // localized auth-failure text, discarding the incoming errCode and errMsg.
                listener.onError(activity, helper.SNS_TYPE, 702,
                    DataProviderFactory.getApplicationContext().getString(
                        R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

    @Override
    public void onSuccess(String snsType, Map result) {
        helper.resultUT("Page_Extent_Honor", "T");
        // The account is built before the listener is checked, so a null result map throws even
        // when nobody is listening. A missing "authCode" entry only gives a null token.
        SNSSignInAccount snsSignInAccount = new SNSSignInAccount();
        String authCode = (String) result.get("authCode");
        snsSignInAccount.token = authCode;
        snsSignInAccount.snsType = helper.SNS_TYPE;
        if (listener != null) {
            listener.onSucceed(activity, snsSignInAccount);
        }
    }
}

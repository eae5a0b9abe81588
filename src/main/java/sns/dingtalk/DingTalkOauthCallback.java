/*
 * Reports a DingTalk OAuth outcome to a sign-in listener after recording it through the helper. A
 * failure becomes either a cancel or a generic error. A success builds the account before checking
 * the listener, and attaches an ext map whose oauthType entry depends on the helper's isEa flag.
 */
package sns.dingtalk;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.dingtalk.DingTalkSignHelper;

import java.util.HashMap;
import java.util.Map;

public class DingTalkOauthCallback implements OauthCallback {

    public final DingTalkSignHelper helper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public DingTalkOauthCallback(DingTalkSignHelper helper, SNSSignInListener listener, Activity activity) {
        this.helper = helper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String snsType, int errCode, String errMsg) {
        helper.resultUT("Page_Extent_DINGTALK", "F");
        if (listener != null) {
            // Here a cancel is signalled by code 904. Other failures become code 702 with the
            // localized auth-failure message, which discards errCode and errMsg.
            if (errCode == 904) {
                listener.onCancel(activity, DingTalkSignHelper.SNS_TYPE);
            } else {
                listener.onError(activity, DingTalkSignHelper.SNS_TYPE, 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

    @Override
    public void onSuccess(String snsType, Map result) {
        helper.resultUT("Page_Extent_DINGTALK", "T");
        // The account is built before the listener check, so a null result map throws even when no
        // listener is set.
        SNSSignInAccount snsSignInAccount = new SNSSignInAccount();
        String authCode = (String) result.get("authCode");
        snsSignInAccount.token = authCode;
        snsSignInAccount.snsType = DingTalkSignHelper.SNS_TYPE;
        HashMap<String, String> ext = new HashMap<>();
        // When isEa is true, oauthType is "client"; otherwise it is "ding_talk_personal_app", and
        // the server side receives it through ext.
        if(helper.isEa) {
            ext.put("oauthType","client");
        } else {
            ext.put("oauthType","ding_talk_personal_app");
        }
        snsSignInAccount.ext = ext;
        if (listener != null) {
            listener.onSucceed(activity, snsSignInAccount);
        }
    }
}

/*
 * Turns an OAuth outcome for WeiboSignInHelper into listener calls, after logging T or F through
 * the helper's resultUT. A success fills an SNSSignInAccount from the map's accessToken and openId
 * entries. A failure becomes either a cancel or error 702. With no listener, nothing happens
 * beyond the logging.
 */
package app.signin.weibo;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.weibo.WeiboSignInHelper;

import java.util.Map;

public class WeiboSignInCallback implements OauthCallback {

    public final WeiboSignInHelper signInHelper;
    public final SNSSignInListener listener;
    public final Activity activity;

    public WeiboSignInCallback(WeiboSignInHelper signInHelper, SNSSignInListener listener, Activity activity) {
        this.signInHelper = signInHelper;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(String s, int i, String s1) {
        signInHelper.resultUT("Page_Extent_Weibo", "F");
        if (this.listener != null) {
            // Code 604 alone counts as a cancel. For every other code, both the code and the
            // incoming message s1 are replaced by error 702 with the shared auth-failure text.
            if (i == 604){
                this.listener.onCancel(activity, WeiboSignInHelper.SNS_TYPE);
            } else {
                this.listener.onError(activity, WeiboSignInHelper.SNS_TYPE, 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }

    }

    @Override
    public void onSuccess(String s, Map map) {
        signInHelper.resultUT("Page_Extent_Weibo", "T");
        if (this.listener != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            // The casts assume both entries are strings or absent; a null map would throw on the
            // first get.
            account.token = (String) map.get("accessToken");
            account.userId = (String) map.get("openId");
            account.snsType = WeiboSignInHelper.SNS_TYPE;
            this.listener.onSucceed(this.activity, account);
        }
    }
}

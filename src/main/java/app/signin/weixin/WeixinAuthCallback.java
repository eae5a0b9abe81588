/*
 * Converts an OAuth result for WeixinSignInHelper into listener calls, logging T or F through
 * resultUT first. No activity is stored; every listener call takes its context from the static
 * WeixinSignInHelper.getContext(). On success the auth code is passed either raw or wrapped in
 * JSON with the app id, depending on useTokenModel, which is fixed at construction.
 */
package app.signin.weixin;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.alibaba.fastjson.JSON;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.TokenModel;
import com.taobao.android.sns4android.weixin.WeixinSignInHelper;

import java.util.Map;

public class WeixinAuthCallback implements OauthCallback {

    public final WeixinSignInHelper signInHelper;
    public final SNSSignInListener listener;
    public final boolean useTokenModel;

    public WeixinAuthCallback(WeixinSignInHelper signInHelper, SNSSignInListener listener, boolean useTokenModel) {
        this.signInHelper = signInHelper;
        this.listener = listener;
        this.useTokenModel = useTokenModel;
    }

    @Override
    public void onFail(String tag, int errorCode, String data) {
        signInHelper.resultUT("Page_Extent_Weixin", "F");
        if (this.listener != null) {
            // Only code 404 is reported as a cancel. Other codes become error 702, and the
            // incoming data string is not forwarded.
            if (errorCode == 404){
                this.listener.onCancel(WeixinSignInHelper.getContext(), WeixinSignInHelper.SNS_TYPE);
            } else {
                this.listener.onError(WeixinSignInHelper.getContext(), WeixinSignInHelper.SNS_TYPE, 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
            }
        }
    }

    @Override
    public void onSuccess(String tag, Map result) {
        signInHelper.resultUT("Page_Extent_Weixin", "T");
        if (this.listener != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            // With useTokenModel, the token is a JSON string of a TokenModel holding the auth code
            // and the helper's static appid. Otherwise it is the bare authCode value. No user id
            // is set in either case.
            if (useTokenModel) {
                TokenModel tokenModel = new TokenModel();
                tokenModel.authToken = (String) result.get("authCode");
                tokenModel.consumerKey = WeixinSignInHelper.appid;
                account.token = JSON.toJSONString(tokenModel);
            } else {
                account.token = (String) result.get("authCode");
            }
            account.snsType = WeixinSignInHelper.SNS_TYPE;
            this.listener.onSucceed(WeixinSignInHelper.getContext(), account);
        }
    }
}

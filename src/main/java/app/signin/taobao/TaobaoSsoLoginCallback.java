/*
 * Finishes an SSO login for TaobaoSignInHelper by either feeding server login data into
 * LoginDataHelper or broadcasting a failure. Unlike the other callbacks it uses no listener and no
 * resultUT. Every outcome leaves through BroadCastHelper or LoginDataHelper.
 */
package app.signin.taobao;

import android.text.TextUtils;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.base.helper.LoginDataHelper;
import com.ali.user.mobile.model.LoginType;
import com.ali.user.mobile.rpc.login.model.LoginReturnData;
import com.ali.user.open.ucc.UccCallback;
import com.alibaba.fastjson.JSON;
import com.taobao.android.sns4android.taobao3.TaobaoSignInHelper;

import java.util.HashMap;
import java.util.Map;

public class TaobaoSsoLoginCallback implements UccCallback {

    public final TaobaoSignInHelper signInHelper;

    public TaobaoSsoLoginCallback(TaobaoSignInHelper signInHelper) {
        this.signInHelper = signInHelper;
    }

    @Override
    public void onFail(String callbackid, int errorCode, String errorMsg) {
        // Codes 10003, 10004 and 15 all collapse into code 701 with message "user cancel". Any
        // other failure is broadcast with its own code and message.
        if (errorCode == 10003 || errorCode == 10004 ||errorCode == 15) { //canceled
            BroadCastHelper.sendLoginFailBroadcast(701, "user cancel");
        } else {
            BroadCastHelper.sendLoginFailBroadcast(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuccess(String callbackid, Map result) {
        // A null result map, or a loginData value that is null or empty, all end as failure 702
        // with an empty message.
        if (null != result) {
            String loginData = (String) result.get("loginData");
            if (TextUtils.isEmpty(loginData)) {
                BroadCastHelper.sendLoginFailBroadcast(702, "");
            } else {
                Map<String, String> aliuserLoginResult = new HashMap<>();
                // The login type is tagged as TaobaoSSOLogin before the JSON is parsed into
                // LoginReturnData and processed.
                aliuserLoginResult.put("loginType", LoginType.ServerLoginType.TaobaoSSOLogin.getType());
                LoginDataHelper.processLoginReturnData(true, JSON.parseObject(loginData, LoginReturnData.class), aliuserLoginResult);
            }
        } else {
            BroadCastHelper.sendLoginFailBroadcast(702, "");
        }
    }

}

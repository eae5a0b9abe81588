/*
 * Reports an OAuth result for UCSignInHelper through the listener owned by the helper, logging T
 * or F via resultUT first. A success builds an account from the accessToken and openId entries of
 * the result map. A failure always becomes error 702 with the shared auth-failure text, since no
 * code is treated as a cancel.
 */
package app.signin.uc;

import android.app.Activity;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.ali.user.open.oauth.OauthCallback;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.uc.UCSignInHelper;

import java.util.Map;

public class UcSignInCallback implements OauthCallback {

    public final UCSignInHelper signInHelper;
    public final Activity activity;

    public UcSignInCallback(UCSignInHelper signInHelper, Activity activity) {
        this.signInHelper = signInHelper;
        this.activity = activity;
    }

    @Override
    public void onFail(String tag, int errorCode, String message) {
        signInHelper.resultUT("Page_Extent_UC", "F");
        if (this.signInHelper.snsSignInListener != null) {
            // The platform type here and on success is the literal "jiuyou", not a helper
            // constant, so both places must change together.
            this.signInHelper.snsSignInListener.onError(this.activity, "jiuyou", 702, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_SNS_platform_auth_fail));
        }

    }

    @Override
    public void onSuccess(String tag, Map result) {
        signInHelper.resultUT("Page_Extent_UC", "T");
        if (this.signInHelper.snsSignInListener != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            account.token = (String) result.get("accessToken");
            account.userId = (String) result.get("openId");
            account.snsType = "jiuyou";
            this.signInHelper.snsSignInListener.onSucceed(this.activity, account);
        }

    }

}

/*
 * Sits between a NetEase sign-in step and the helper's sign-in listener. It re-emits each outcome
 * with the Activity given at construction and the helper's SNS type instead of the values passed
 * in. The listener is read from the helper on each call and skipped when null.
 */
package sns.netease;

import android.app.Activity;

import com.ali.user.mobile.model.SNSSignInAccount;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.netease.NeteaseSignInHelper;

public class NeteaseSignInCallback implements SNSSignInListener {

    public final NeteaseSignInHelper helper;
    public final Activity activity;

    public NeteaseSignInCallback(NeteaseSignInHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onCancel(Activity activity, String snsType) {
        SNSSignInListener snsSignInListener = helper.snsSignInListener;
        if (snsSignInListener != null) {
            snsSignInListener.onCancel(this.activity, NeteaseSignInHelper.SNS_TYPE);
        }
    }

    @Override
    public void onError(Activity activity, String snsType, int errCode, String errMsg) {
        SNSSignInListener snsSignInListener = helper.snsSignInListener;
        if (snsSignInListener != null) {
            snsSignInListener.onError(this.activity, NeteaseSignInHelper.SNS_TYPE,
                    errCode, errMsg);
        }
    }

    @Override
    public void onSucceed(Activity activity, SNSSignInAccount account) {
        // Builds a fresh account that copies only the token, so no other field of the incoming
        // account is passed on. The incoming account must be non-null.
        if (helper.snsSignInListener != null) {
            SNSSignInAccount snsSignInAccount = new SNSSignInAccount();
            snsSignInAccount.token = account.token;
            snsSignInAccount.snsType = NeteaseSignInHelper.SNS_TYPE;
            helper.snsSignInListener.onSucceed(this.activity, snsSignInAccount);
        }
    }
}

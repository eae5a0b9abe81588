/*
 * Forwards a data callback to the helper's current sign-in listener, which is read at call time
 * rather than captured at construction. Failures pass their code and message through unchanged. A
 * success takes the token from the "accessToken" entry of the map.
 */
package sns.huawei;

import android.app.Activity;

import com.ali.user.mobile.callback.CommonDataCallback;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.huawei.HuaweiSignInHelper;

import java.util.Map;

public class HuaweiDataCallback implements CommonDataCallback {
    public final HuaweiSignInHelper helper;
    public final Activity activity;

    public HuaweiDataCallback(HuaweiSignInHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Reading helper.snsSignInListener on each call means a listener that is set or cleared
        // after this callback was created is still honoured.
        SNSSignInListener snsSignInListener = helper.snsSignInListener;
        if (snsSignInListener != null) {
            snsSignInListener.onError(activity, helper.SNS_TYPE, errorCode, errorMsg);
        }
    }

    @Override
    public void onSuccess(Map<String, String> dataMap) {
        // A null map is dropped silently, so the listener receives neither success nor error.
        if (dataMap != null) {
            SNSSignInAccount account = new SNSSignInAccount();
            account.snsType = helper.SNS_TYPE;
            account.token = dataMap.get("accessToken");
            SNSSignInListener snsSignInListener = helper.snsSignInListener;
            if (snsSignInListener != null) {
                snsSignInListener.onSucceed(activity, account);
            }
        }
    }
}

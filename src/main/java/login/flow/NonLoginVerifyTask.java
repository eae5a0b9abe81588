/*
 * Fetches a verification URL for a user who is not logged in and opens it. The background step
 * builds a VerifyParam from the site, user id, scene and device token key, then calls the verify
 * service synchronously. onPostExecute either opens the returned url through the controller or
 * broadcasts NOTIFY_IV_FAIL with a code describing why.
 */
package login.flow;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.model.UrlParam;
import com.ali.user.mobile.verify.impl.VerifyServiceImpl;
import com.ali.user.mobile.verify.model.GetVerifyUrlResponse;
import com.ali.user.mobile.verify.model.GetVerifyUrlReturnData;
import com.ali.user.mobile.verify.model.VerifyParam;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.login.LoginController;

public class NonLoginVerifyTask extends AsyncTask<Object, Void, GetVerifyUrlResponse> {
    public final LoginController controller;
    public final int fromSite;
    public final String userId;
    public final String scene;
    public final Context context;

    public NonLoginVerifyTask(LoginController controller, int fromSite, String userId, String scene, Context context) {
        this.controller = controller;
        this.fromSite = fromSite;
        this.userId = userId;
        this.scene = scene;
        this.context = context;
    }

    /**
     * Failure codes are -1 for no response (including an exception during the call), the server
     * code for anything but 3000, and -4 when 3000 arrives without a return value.
     */
    @Override public void onPostExecute(GetVerifyUrlResponse getVerifyUrlResponse) {
        if (getVerifyUrlResponse == null) {
            BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_FAIL, false, -1, "RET_NULL", "");
            return;
        }
        int code = getVerifyUrlResponse.code;
        String msg = getVerifyUrlResponse.message;
        // Only code 3000 counts as success. For example, code 1000 with message "x" is broadcast
        // unchanged as 1000 and "x".
        if (code != 3000) {// 失败
            BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_FAIL, false, code, msg, "");
            return;
        } else {// 成功
            if (getVerifyUrlResponse.returnValue != null) {
                // A return value with an empty url ends here, with no page opened and no broadcast
                // sent.
                if (!TextUtils.isEmpty(((GetVerifyUrlReturnData)getVerifyUrlResponse.returnValue).url)) {
                    UrlParam urlParam = new UrlParam();
                    urlParam.ivScene = scene;
                    urlParam.url = ((GetVerifyUrlReturnData)getVerifyUrlResponse.returnValue).url;
                    urlParam.userid = userId;
                    controller.openUrl(context, urlParam);
                }
            } else {
                BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_FAIL, false, -4, "INVALID_RETURNVALUE",
                        "");
            }
        }
    }

    @Override public GetVerifyUrlResponse doInBackground(Object[] objects) {
        VerifyParam param = new VerifyParam();
        param.fromSite = fromSite;
        param.userId = userId;
        // The scene is sent to the service as the action type.
        param.actionType = scene;
        param.deviceTokenKey = Login.getDeviceTokenKey(param.userId);

        GetVerifyUrlResponse result = null;
        try {
            // An exception leaves result null, which onPostExecute reports as RET_NULL.
            result = VerifyServiceImpl.getInstance().getNonLoginVerfiyUrl(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

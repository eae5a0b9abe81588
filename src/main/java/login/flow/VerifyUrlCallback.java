/*
 * Handles the identity verification URL reply for an IdentityVerifyTask. A returned token finishes
 * at once with a NOTIFY_IV_SUCCESS broadcast carrying the token and the task's scene. Otherwise
 * the returned url is opened through the task's controller and context. RPC errors go back to the
 * task, and a reply without a return value is broadcast as NOTIFY_IV_FAIL with code -4.
 */
package login.flow;

import android.text.TextUtils;

import com.ali.user.mobile.base.helper.BroadCastHelper;
import com.ali.user.mobile.callback.RpcRequestCallback;
import com.ali.user.mobile.model.UrlParam;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.verify.model.GetVerifyUrlResponse;
import com.ali.user.mobile.verify.model.GetVerifyUrlReturnData;
import com.taobao.login4android.broadcast.LoginAction;

import java.util.HashMap;
import java.util.Map;

public class VerifyUrlCallback implements RpcRequestCallback {
    public final IdentityVerifyTask task;

    public VerifyUrlCallback(IdentityVerifyTask task) {
        this.task = task;
    }

    @Override public void onError(RpcResponse rpcResponse) {
        IdentityVerifyTask.onRequestFailed(task, rpcResponse);
    }

    @Override public void onSuccess(RpcResponse rpcResponse) {
        // The cast assumes the RPC layer delivers a GetVerifyUrlResponse for this request.
        GetVerifyUrlResponse getVerifyUrlResponse = (GetVerifyUrlResponse)rpcResponse;
        if (getVerifyUrlResponse.returnValue != null) {

            String verifyToken = ((GetVerifyUrlReturnData)getVerifyUrlResponse.returnValue).token;

            // The token takes priority over the url, so when both are present no page is opened.
            if (!TextUtils.isEmpty(verifyToken)) {
                Map<String, String> exts = new HashMap<String, String>();
                exts.put("token", verifyToken);
                exts.put("scene", task.scene);
                BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_SUCCESS, false, 0, "", exts, "");
                return;
            }

            // Reached only when the token is empty.
            String url = ((GetVerifyUrlReturnData)getVerifyUrlResponse.returnValue).url;
            UrlParam urlParam = new UrlParam();
            urlParam.ivScene = task.scene;
            urlParam.url = url;
            if (task.options != null) {
                // When options is null, showSkipButton keeps UrlParam's default. When the key is
                // missing, it becomes false.
                urlParam.showSkipButton = task.options.getBoolean("showSkipButton", false);
            }
            task.controller.openUrl(task.context, urlParam);
        } else {
            BroadCastHelper.sendBroadcast(LoginAction.NOTIFY_IV_FAIL, false, -4, "INVALID_RETURNVALUE", "");
        }

    }
}

/*
 * Handles the SSO token reply by launching another app with a signed link. It builds master
 * parameters from the app key, the returned token, the current time, the user id and the fixed
 * version "quickapp_1", then signs them. Those values and the encoded targetPage are appended to
 * the request's targetUrl. It resolves activities for the resulting intent and starts the first
 * package that the "support_mini_program" switch allows. Outcomes reach the optional
 * CommonCallback: 1001 for RPC errors and for signing or launch failures, 1002 when no package
 * qualifies.
 */
package login.flow;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.callback.RpcRequestCallback;
import com.ali.user.mobile.model.CommonCallback;
import com.ali.user.mobile.model.SSOMasterParam;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.security.SSOSecurityService;
import com.taobao.android.sso.v2.model.ApplySsoTokenRequest;
import com.taobao.android.sso.v2.model.SSOV2ApplySsoTokenResponseData;
import com.taobao.login4android.Login;
import com.taobao.login4android.config.LoginSwitch;
import com.taobao.login4android.login.LoginController;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * callback may be null, and every call to it below is guarded.
 */
public class SsoLaunchCallback implements RpcRequestCallback {
    public final LoginController controller;
    public final ApplySsoTokenRequest request;
    public final String targetPage;
    public final String action;
    public final CommonCallback callback;

    public SsoLaunchCallback(LoginController controller, ApplySsoTokenRequest request, String targetPage, String action, CommonCallback callback) {
        this.controller = controller;
        this.request = request;
        this.targetPage = targetPage;
        this.action = action;
        this.callback = callback;
    }

    @Override public void onError(RpcResponse rpcResponse) {
        // Without a callback, an error is dropped.
        if (callback == null) {
            return;
        }
        // Code 1001 with "unknown error" is used only when the response itself is null.
        int code = 1001;
        String message = "unknown error";
        if (rpcResponse != null) {
            code = rpcResponse.code;
            message = rpcResponse.message;
        }
        callback.onFail(code, message);
    }

    @Override public void onSuccess(RpcResponse rpcResponse) {
        // A null success response does nothing, not even a callback.
        if (rpcResponse != null) {
            SSOV2ApplySsoTokenResponseData data = (SSOV2ApplySsoTokenResponseData)rpcResponse;
            Intent intent = new Intent();
            StringBuilder uriBuilder = new StringBuilder();
            String targetUrl = request.targetUrl;
            // 构造master参数
            SSOMasterParam masterParam = new SSOMasterParam();
            masterParam.appKey = DataProviderFactory.getDataProvider().getAppkey();
            masterParam.ssoToken = data.returnValue;
            // The same t value is appended to the link as masterT below.
            masterParam.t = System.currentTimeMillis();
            masterParam.userId = Login.getUserId();
            masterParam.ssoVersion = "quickapp_1";
            try {
                // If signing throws, the exception is printed, 1001 is reported and no link is
                // launched.
                masterParam.sign = SSOSecurityService.getInstace(DataProviderFactory.getApplicationContext()).sign(masterParam.appKey, masterParam.toMap());
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFail(1001, "sign failed");
                }
                return;
            }

            // Parameters are joined starting with "&", so targetUrl must already carry a query.
            // For example, "x?a=1" becomes "x?a=1&resultCode=500&ssoToken=...".
            uriBuilder.append(targetUrl).append("&").append("resultCode=500").append("&ssoToken=").append(data.returnValue);
            uriBuilder.append("&").append("sourceAppKey=").append(masterParam.appKey).append("&")
                .append("ssoVersion=").append(masterParam.ssoVersion).append("&")
                .append("masterT=").append(masterParam.t).append("&")
                .append("userId=").append(masterParam.userId).append("&")
                .append("sign=").append(masterParam.sign).append("&")
                .append("targetPage=").append(Uri.encode(targetPage));

            intent.setData(Uri.parse(uriBuilder.toString()));
            // intent添加action属性
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
            }
            // 获取合适的PackageName值
            String packageName = null;
            // Resolves activities with no extra query flags, and the result order decides which
            // candidate is tried first.
            final List<ResolveInfo> resolveInfo = DataProviderFactory.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
            if (resolveInfo != null) {
                for (ResolveInfo info : resolveInfo) {
                    String candidate = info.activityInfo.packageName;
                    // 判断当前packageName是否在提供的列表中
                    boolean intentSupported = true;
                    // The switch is reread for each candidate. When it is empty, every candidate
                    // is allowed, so the first resolved activity wins.
                    String miniProgramStr = LoginSwitch.getConfig("support_mini_program", "");
                    if (!TextUtils.isEmpty(miniProgramStr)) {
                        try {
                            JSONObject options = new JSONObject(miniProgramStr);
                            // The switch is a JSON object keyed by package name. optBoolean gives
                            // false for a missing key, so {"a.b":true} allows only a.b.
                            intentSupported = options.optBoolean(candidate);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Malformed JSON rejects this candidate, and the loop parses it again
                            // for the next one.
                            intentSupported = false;
                        }
                    }
                    if (intentSupported) {
                        // 找到符合的packageName
                        packageName = candidate;
                        break;
                    }
                }
            }
            if (packageName != null) {
                // 重新设置intent的packageName
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage(packageName);
                try {
                    DataProviderFactory.getApplicationContext().startActivity(intent);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                    if (callback != null) {
                        callback.onFail(1001, "start activity failed");
                    }
                }
            } else {
                if (callback != null) {
                    callback.onFail(1002, "can't find packageName");
                }
            }
        }
    }
}

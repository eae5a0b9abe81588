/*
 * Handles the reply to an account-center URL request. A usable h5Url is opened in a web view page;
 * anything else is recorded as a failure under "Page_Member_Account" and, when a response exists,
 * shown as a toast. The scene string is both the suffix of the monitoring point and the scene
 * passed to the web page, and extras are forwarded as the page's ext.
 */
package login.flow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.callback.RpcRequestCallback;
import com.ali.user.mobile.log.AppMonitorAdapter;
import com.ali.user.mobile.model.UrlParam;
import com.ali.user.mobile.rpc.RpcResponse;
import com.ali.user.mobile.rpc.h5.MtopAccountCenterUrlResponseData;
import com.ali.user.mobile.service.NavigatorService;
import com.ali.user.mobile.service.ServiceFactory;
import com.taobao.login4android.login.LoginController;
import com.taobao.login4android.sdk.R;
import com.taobao.login4android.utils.ToastUtil;

import java.util.Map;

/**
 * The fields are set once in the constructor. context is used for every toast and for the fallback
 * message.
 */
public class AccountCenterUrlCallback implements RpcRequestCallback {
    public final LoginController controller;
    public final String scene;
    public final Map extras;
    public final Context context;

    public AccountCenterUrlCallback(LoginController controller, String scene, Map extras, Context context) {
        this.controller = controller;
        this.scene = scene;
        this.extras = extras;
        this.context = context;
    }

    @Override public void onError(RpcResponse rpcResponse) {
        String msg;
        // Prefers the server message. A null response or an empty message falls back to the
        // localized network-error string.
        if (rpcResponse != null && !TextUtils.isEmpty(rpcResponse.message)) {
            msg = rpcResponse.message;
        } else {
            msg = context.getString(R.string.aliuser_network_error);
        }
        ToastUtil.showToast(context, msg, Toast.LENGTH_SHORT);
        // The monitoring point is built from the scene, so scene "bind" gives "Account_bind_URL".
        // The same pattern is used on all three outcomes.
        AppMonitorAdapter.commitFail("Page_Member_Account", "Account_" + this.scene + "_URL", "0", "");
    }

    @Override public void onSuccess(RpcResponse rpcResponse) {
        // A null response is only recorded as a failure, and no toast is shown on this path.
        if (rpcResponse == null) {
            AppMonitorAdapter.commitFail("Page_Member_Account", "Account_" + this.scene + "_URL", "0", "");
        } else {
            // The cast assumes the RPC layer delivers MtopAccountCenterUrlResponseData for this
            // request. data is non-null here because rpcResponse was already checked.
            MtopAccountCenterUrlResponseData data = (MtopAccountCenterUrlResponseData)rpcResponse;
            if (data != null && !TextUtils.isEmpty(data.h5Url)) {
                // success
                AppMonitorAdapter.commitSuccess("Page_Member_Account", "Account_" + this.scene + "_URL");
                UrlParam param = new UrlParam();
                param.scene = this.scene;
                param.url = data.h5Url;
                // The site is read from the data provider when the reply arrives, not when the
                // callback was built.
                param.site = DataProviderFactory.getDataProvider().getSite();
                param.ext = this.extras;
                ServiceFactory.getService(NavigatorService.class).openWebViewPage(context, param);
                // Returning here keeps the success path from also recording a failure below.
                return;
            }
            // failure
            AppMonitorAdapter.commitFail("Page_Member_Account", "Account_" + this.scene + "_URL", "0", String.valueOf(data.code));
            ToastUtil.showToast(context, data.errorMessage, Toast.LENGTH_SHORT);
        }
    }
}

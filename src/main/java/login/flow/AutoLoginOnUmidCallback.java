/*
 * Once a string is delivered, starts an auto-login with the stored login token and user id. This
 * happens only when the data provider enables auto-login on init and all three values are
 * non-empty. The outcome goes to a callback that ignores it.
 */
package login.flow;

import android.text.TextUtils;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.callback.DataCallback;
import com.ali.user.mobile.utils.SiteUtil;
import com.taobao.login4android.Login;
import com.taobao.login4android.login.LoginController;

/**
 * 免登回调
 */
public class AutoLoginOnUmidCallback implements DataCallback<String> {
    public final LoginController controller;

    public AutoLoginOnUmidCallback(LoginController controller) {
        this.controller = controller;
    }

    @Override public void result(String data) {
        // Checked first, so no login state is read when the provider disables auto-login.
        if (!DataProviderFactory.getDataProvider().initWithAutoLogin()) {
            return;
        }
        String loginToken = Login.getLoginToken();
        String userId = Login.getUserId();
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(loginToken) && !TextUtils.isEmpty(userId)) {
            // Uses the controller singleton rather than the stored field, and passes an empty ext
            // and a literal true. The delivered string is only tested for emptiness.
            LoginController.getInstance().doAutoLoginWithCallback(loginToken, userId, SiteUtil.getDefaultLoginSite(), "", true, new AutoLoginNoopCallback(this));
        }
    }
}

/*
 * Checks off the main thread whether the package of SNSPlatform.PLATFORM_WEIXIN is installed, then
 * continues on the main thread. If it is installed, sign-in proceeds through signInHelper.auth
 * with the stored activity and listener and false as the last argument. If not, the listener gets
 * error 10011 with the uninstalled message.
 */
package app.signin.weixin;

import android.app.Activity;
import android.os.AsyncTask;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.utils.BundleUtil;
import com.taobao.android.sns4android.R;
import com.taobao.android.sns4android.SNSPlatform;
import com.taobao.android.sns4android.SNSSignInListener;
import com.taobao.android.sns4android.weixin.WeixinSignInHelper;

public class WeixinInstallCheckTask extends AsyncTask<Object, Void, Boolean> {

    public final WeixinSignInHelper signInHelper;
    public final Activity activity;
    public final SNSSignInListener listener;

    public WeixinInstallCheckTask(WeixinSignInHelper signInHelper, Activity activity, SNSSignInListener listener) {
        this.signInHelper = signInHelper;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPostExecute(Boolean result) {
        if (result) {
            signInHelper.auth(activity, listener, false);
        } else if (listener != null) {
            listener.onError(activity, WeixinSignInHelper.SNS_TYPE, 10011, DataProviderFactory.getApplicationContext().getString(R.string.aliuser_wechat_uninstalled)); // wechat is uninstalled
        }
    }

    @Override
    public Boolean doInBackground(Object[] objects) {
        // The task's parameters are ignored; only the application context and the platform's
        // package name are used.
        return BundleUtil.isAppInstalled(DataProviderFactory.getApplicationContext(), SNSPlatform.PLATFORM_WEIXIN.getPackageName());
    }
}

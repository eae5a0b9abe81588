/*
 * Fetches a Huawei push token and reports it to the agoo notification layer. It reads the HMS app
 * id from the manifest meta-data, strips an "appid=" prefix, and asks HmsInstanceId for a token
 * scoped to that id under "HCM", or for the default token when no id is present. A non-empty token
 * is passed to a newly initialised NotifManager tagged "HW_TOKEN". Every failure is logged and
 * swallowed.
 */
package app.push.huawei;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.taobao.accs.utl.ALog;

import org.android.agoo.control.NotifManager;

public class HuaweiTokenTask implements Runnable {
    public final Context context;
    public HuaweiTokenTask(Context context) {
        this.context=context;
    }
    @Override
    public void run() {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the application has no meta-data bundle, metaData is null and the exception falls
            // through to the catch below.
            String appId = appInfo.metaData.getString("com.huawei.hms.client.appid");
            if (!TextUtils.isEmpty(appId)) {
                // For example, a value of "appid=12345" becomes "12345".
                appId = appId.replace("appid=", "");
            } else {
                // A null id is normalised to "" so the empty check below and the log line treat it
                // the same way.
                appId = "";
            }
            ALog.i("HuaWeiRegister", "onToken", "appId", appId);
            String token;
            if (TextUtils.isEmpty(appId)) {
                // 此处的token为HMS SDK获取到的token
                token = HmsInstanceId.getInstance(context).getToken();
            } else {
                token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            }
            // An empty or null token is not reported.
            if(!TextUtils.isEmpty(token)) {
                ALog.i("HuaWeiRegister", "onToken", "token", token);
                NotifManager notifManager = new NotifManager();
                notifManager.init(context);
                notifManager.reportThirdPushToken(token,"HW_TOKEN");
            }
        } catch (Exception e) {
            // This catches NameNotFoundException from the package lookup as well as HMS errors, so
            // the task ends quietly.
            Log.e("HuaWeiRegister","getToken failed.",e);
        }
    }
}

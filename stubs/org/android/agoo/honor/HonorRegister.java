// Stand-in for the agoo push SDK's Honor channel adapter (org.android.agoo.honor.HonorRegister),
// which no registry serves. On a device with Honor push it fetches the Honor token and reports it to
// agoo as HONOR_TOKEN.
package org.android.agoo.honor;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorPushClient;
import com.taobao.accs.utl.ALog;

import org.android.agoo.control.NotifManager;

public class HonorRegister {
    public static void register(Context context) {
        if (context == null || !HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            ALog.i("HonorRegister", "not support honor push");
            return;
        }
        HonorPushClient.getInstance().init(context, true);
        String token = HonorPushClient.getInstance().getPushToken();
        if (!TextUtils.isEmpty(token)) {
            NotifManager notifManager = new NotifManager();
            notifManager.init(context);
            notifManager.reportThirdPushToken(token, "HONOR_TOKEN");
        }
    }
}

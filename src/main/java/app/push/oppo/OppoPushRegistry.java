package app.push.oppo;

import android.content.Context;

import com.heytap.msp.push.HeytapPushManager;
import com.taobao.accs.utl.ALog;

import app.push.assist.AssistManager;

/**
 * OPPO (Heytap) channel registrar; the registration id comes back through OppoPushCallback.
 */
public class OppoPushRegistry {
    private static Context context;

    public static void register(Context ctx, String appKey, String appSecret) {
        context = ctx.getApplicationContext();
        HeytapPushManager.init(context, false);
        if (!HeytapPushManager.isSupportPush()) {
            ALog.i("OppoPush", "not support oppo push");
            return;
        }
        HeytapPushManager.register(context, appKey, appSecret, new OppoPushCallback());
    }

    public static void saveRegId(Context ctx, String regId) {
        AssistManager.reportToken(regId, "OPPO_TOKEN");
    }

    public static Context getContext() {
        return context;
    }
}

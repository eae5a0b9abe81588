package app.push.huawei;

import android.content.Context;

import com.taobao.accs.utl.ALog;
import com.vivo.push.PushClient;

/**
 * Huawei register state, and the vivo channel switch that RegisterTask runs after Huawei.
 */
public class ChannelFlags {
    public static boolean isChannel = false;

    /** Fetches and reports the HMS token. */
    public static void init(Context context) {
        isChannel = true;
        new HuaweiTokenTask(context).run();
    }

    /** Turns on vivo push; the regId reaches VivoReceiver. */
    public static void enable(Context context) {
        PushClient client = PushClient.getInstance(context);
        if (!client.isSupport()) {
            ALog.i("VivoRegister", "not support vivo push");
            return;
        }
        client.initialize();
        client.turnOnPush(state -> ALog.i("VivoRegister", "turnOnPush", "state", state));
    }
}

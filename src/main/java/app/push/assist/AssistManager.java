package app.push.assist;

import android.content.Context;
import android.util.Pair;

import com.taobao.accs.utl.ALog;

import org.android.agoo.control.NotifManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;
import app.push.assist.provider.vendor.HonorChannel;
import app.push.assist.provider.vendor.HuaweiChannel;
import app.push.assist.provider.vendor.OppoChannel;
import app.push.assist.provider.vendor.VivoChannel;
import app.push.assist.provider.vendor.XiaomiChannel;

/**
 * Picks the device's vendor push channel and hands vendor tokens to agoo.
 */
public class AssistManager {
    public static Context context;
    public static volatile PushChannel channel;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void register(Context ctx, PushSdk sdk) {
        context = ctx.getApplicationContext();
        // Later nodes are asked first, so Honor is checked before Huawei.
        ChannelChecker checker = new XiaomiChannel();
        checker.setNext(new VivoChannel()).setNext(new OppoChannel()).setNext(new HuaweiChannel())
                .setNext(new HonorChannel());
        Pair<Boolean, PushChannel> result = checker.findChannel(context);
        if (result.first) {
            channel = result.second;
            channel.register(context);
            channel.getHandler().onChannelResult(sdk);
        } else {
            ALog.i("AssistManager", "no vendor channel", "brand", ChannelChecker.brand);
        }
        executor.execute(new RegisterTask(new PushContextHolder(context)));
    }

    /** The vivo registration id. */
    public static void setRegId(String regId) {
        reportToken(regId, "VIVO_TOKEN");
    }

    /** Reports a vendor token through the chosen channel's handler, or straight to agoo. */
    public static void reportToken(String token, String type) {
        if (context == null || token == null || token.isEmpty()) {
            return;
        }
        PushChannel current = channel;
        if (current != null && type.equals(current.getToken())) {
            current.getHandler().onTokenReceived(token);
            return;
        }
        NotifManager notifManager = new NotifManager();
        notifManager.init(context);
        notifManager.reportThirdPushToken(token, type);
    }
}

package app.push.placeholder;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;

import app.push.assist.util.DeviceInfo;

/**
 * Xiaomi channel registrar. The MiPush SDK is not part of this app, so on a Xiaomi device with app
 * credentials this only records that the channel would be registered.
 */
public class XiaomiRegistrar {
    public static void register(Context context, String appId, String appKey) {
        boolean xiaomi = "xiaomi".equals(DeviceInfo.brand) || "redmi".equals(DeviceInfo.brand)
                || "blackshark".equals(DeviceInfo.brand);
        if (!xiaomi || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            ALog.i("MiPushRegister", "register skipped", "brand", DeviceInfo.brand);
            return;
        }
        ALog.i("MiPushRegister", "register", "appId", appId);
    }
}

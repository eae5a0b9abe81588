package app.push.meizu;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.accs.utl.ALog;

import app.push.assist.util.DeviceInfo;

/**
 * Meizu channel registrar. The Meizu push SDK is not part of this app, so on a Meizu device with app
 * credentials this only records that the channel would be registered.
 */
public class MeizuRegistrar {
    public static void register(Context context, String appId, String appKey) {
        if (!"meizu".equals(DeviceInfo.brand) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            ALog.i("MeizuPushRegister", "register skipped", "brand", DeviceInfo.brand);
            return;
        }
        ALog.i("MeizuPushRegister", "register", "appId", appId);
    }
}

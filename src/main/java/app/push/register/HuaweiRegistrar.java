package app.push.register;

import android.content.Context;

import com.taobao.accs.utl.ALog;

import app.push.assist.util.DeviceInfo;
import app.push.huawei.HuaweiRegisterTask;

/**
 * Huawei channel registrar: on a Huawei or Honor device the HMS token is fetched off the caller's
 * thread.
 */
public class HuaweiRegistrar {
    public static void register(Context context) {
        if (!"huawei".equals(DeviceInfo.brand) && !"honor".equals(DeviceInfo.brand)) {
            ALog.i("HuaWeiRegister", "register skipped", "brand", DeviceInfo.brand);
            return;
        }
        new Thread(new HuaweiRegisterTask(context)).start();
    }
}

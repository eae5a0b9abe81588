/*
 * Reads vendor push credentials from the app manifest's meta-data and registers each vendor push
 * service in a fixed order when run. A single catch around the whole body means any failure, such
 * as a missing entry, stops the later registrations and is only logged.
 */
package app.push.assist;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.taobao.accs.utl.ALog;

import app.push.oppo.OppoPushRegistry;
import app.push.huawei.ChannelFlags;
import app.push.placeholder.XiaomiRegistrar;

import app.push.meizu.MeizuRegistrar;
import app.push.register.HuaweiRegistrar;

import org.android.agoo.honor.HonorRegister;

public class RegisterTask implements Runnable {

    public final PushContextHolder holder;

    public RegisterTask(PushContextHolder holder){
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            // The PackageManager comes from AssistManager's context, but the package name comes
            // from the holder's context. GET_META_DATA is required, or info.metaData is not filled
            // in.
            ApplicationInfo info = AssistManager.context.getPackageManager().getApplicationInfo(
                    this.holder.context.getPackageName(), PackageManager.GET_META_DATA);
            // Xiaomi and Meizu values have their "appid=" or "appkey=" prefix stripped. If an
            // entry is missing, getString returns null and replace throws here, before any
            // register call runs.
            String mi_id = info.metaData.getString(
                    "org.android.agoo.xiaomi.app_id").replace("appid=", "");
            String mi_key = info.metaData.getString("org.android.agoo.xiaomi.app_key").replace("appkey=", "");
            String mz_id = info.metaData.getString("org.android.agoo.meizu.app_id").replace("appid=", "");
            String mz_key = info.metaData.getString("org.android.agoo.meizu.app_key").replace("appkey=", "");
            // The Oppo values are used as stored, with no prefix stripping and no null check.
            String oppo_key = info.metaData.getString("org.android.agoo.oppo.app_key");
            String oppo_secret = info.metaData.getString("org.android.agoo.oppo.app_secret");
            // Registrations run one after another on this thread. An exception in one skips every
            // registrar after it, for example Huawei and Honor if the Oppo call throws.
            XiaomiRegistrar.register(AssistManager.context, mi_id, mi_key);
            MeizuRegistrar.register(AssistManager.context, mz_id,
                    mz_key);
            OppoPushRegistry.register(AssistManager.context, oppo_key, oppo_secret);
            HuaweiRegistrar.register(AssistManager.context);
            ChannelFlags.enable(AssistManager.context);
            HonorRegister.register(AssistManager.context);
        } catch (Throwable e) {
            // A Throwable is caught so that errors and linkage failures from absent vendor SDKs
            // are logged instead of escaping run.
            ALog.e("AssistManager", "old register err", e, new Object[0]);
        }
    }
}

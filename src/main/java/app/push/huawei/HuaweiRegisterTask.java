/*
 * Logs the current ChannelFlags.isChannel value and then hands the application context to
 * ChannelFlags.init when run, so it can be posted to any executor.
 */
package app.push.huawei;

import android.content.Context;

import com.taobao.accs.utl.ALog;

public class HuaweiRegisterTask implements Runnable {
    public final Context context;
    public HuaweiRegisterTask(Context context) {
        this.context=context;
    }
    @Override
    public void run() {
        ALog.i("HuaWeiRegister", "register begin", "isChannel", ChannelFlags.isChannel);
        // The application context is used instead of the held one, so a short-lived Activity or
        // Service context is not passed on.
        ChannelFlags.init(context.getApplicationContext());
    }
}

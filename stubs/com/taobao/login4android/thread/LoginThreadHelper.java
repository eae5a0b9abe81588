// Stand-in for the havana login SDK's (login4android) LoginThreadHelper: the name of this process.
package com.taobao.login4android.thread;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class LoginThreadHelper {
    public static String getCurProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }
}

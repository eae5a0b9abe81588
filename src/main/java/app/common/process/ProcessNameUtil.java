/*
 * Finds the name of the running process by matching Process.myPid() against the ActivityManager's
 * list of running processes. It caches the result in a static field so later calls skip the
 * lookup.
 */
package app.common.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * 当前process名获取
 */
public class ProcessNameUtil {
    /**
     * Null until a lookup succeeds; public, so any code that writes it changes what every caller
     * sees.
     */
    public static String processName;

    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            synchronized (ProcessNameUtil.class) {
                // Checked again inside the class lock so only one thread does the lookup when
                // several arrive at once.
                if (TextUtils.isEmpty(processName)) {

                    int pid = Process.myPid();
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

                    List<ActivityManager.RunningAppProcessInfo> runningApps = null;
                    if (manager != null) {
                        runningApps = manager.getRunningAppProcesses();
                    }

                    // If the service or the list is missing, or no entry has our pid, the field
                    // stays empty, null is returned and the next call tries again.
                    if (runningApps != null) {
                        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                            if (procInfo.pid == pid) {
                                processName = procInfo.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return processName;
    }
}

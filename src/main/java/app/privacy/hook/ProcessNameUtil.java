/*
 * Resolves the current process name once and caches it in a static field. It tries the API 28
 * platform call first, then ActivityThread's currentProcessName via reflection. As a last resort
 * it matches this pid against the running-process list, with the package name as the default.
 */
package app.privacy.hook;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtil {

    public static String processName;

    /**
     * 获取当前进程名
     *
     * */
    public static String getProcessName(final Context context) {
        // The first non-null result sticks for the life of the process, so later calls skip every
        // lookup.
        if (processName != null) {
            return processName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // The package name is the fallback, replaced only if a running process with this pid is
        // found. Example: pid 1234 listed as "pkg:privacy" yields "pkg:privacy"; no match keeps
        // the package name.
        processName = context.getPackageName();

        final int pid = android.os.Process.myPid();
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return processName;
        }
        List<RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
        if (infoList == null) {
            return processName;
        }
        for (RunningAppProcessInfo appProcess : infoList) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * Returns null if the class or method cannot be reached or the result is not a String.
     */
    public static String getCurrentProcessName() {
        String name = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            final Method getProcessName = activityThread.getDeclaredMethod("currentProcessName");
            getProcessName.setAccessible(true);
            final Object msg = getProcessName.invoke(null);
            if (msg instanceof String) {
                name = (String) msg;
            }
        } catch (Throwable e) {
        }
        return name;
    }
}

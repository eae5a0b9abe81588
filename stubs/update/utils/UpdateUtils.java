// Stand-in for the update SDK's utilities used by the download checks: network type, strings,
// download folder and free space, and the step before the SDK ends the process.
package update.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.StatFs;

import update.framework.ActivityTracker;

public class UpdateUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /** 0 with no usable network, 1 on Wi-Fi, 2 on any other transport. */
    public static int getNetworkType() {
        Context ctx = ActivityTracker.context;
        ConnectivityManager cm = ctx == null ? null : (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }

    /** Folder the APK is downloaded to (app-private, created when missing). */
    public static String getStorageDir(Context context) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "update");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean hasEnoughSpace(String dir, long bytes) {
        return new StatFs(dir).getAvailableBytes() >= bytes;
    }

    /** Ends the app's other processes, so that the app restarts whole after this one is killed. */
    public static void beforeKillProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.uid == Process.myUid() && info.pid != Process.myPid()) {
                Process.killProcess(info.pid);
            }
        }
    }
}

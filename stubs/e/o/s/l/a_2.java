// Stand-in for the update SDK's start helper (obfuscated e.o.s.l.a): records the application for the
// SDK and reads the installed app's version, which the SDK reports as the local version.
package e.o.s.l;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import app.version.VersionInfo;
import e.o.s.g.h_2;

public class a_2 {

    public static void b(Context context) {
        h_2.attach((Application) context.getApplicationContext());
    }

    /** The installed version name; the app's own VersionInfo when the package declares none. */
    public static String a(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null && !info.versionName.isEmpty()) {
                return info.versionName;
            }
        } catch (Exception ignored) {
        }
        return VersionInfo.getInstance().getVersion();
    }
}

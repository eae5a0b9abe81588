package app.campus.core.common

import android.os.Build
import java.io.File

object SystemFeatureChecker {

    /**
     * True when the build is signed with test keys or an su binary is on one of the usual paths.
     */
    fun isRooted(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su")
            .any { File(it).exists() }
    }
}

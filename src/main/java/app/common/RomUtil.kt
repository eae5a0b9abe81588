package app.common

import android.os.Build
import app.util.SystemPropertyReader

/** Tells the vendor ROMs whose status bar needs their own dark-mode call. */
object RomUtil {
    fun isMiui(): Boolean = !SystemPropertyReader.get("ro.miui.ui.version.name").isNullOrEmpty()

    fun isFlyme(): Boolean = Build.DISPLAY?.contains("Flyme", ignoreCase = true) == true
}

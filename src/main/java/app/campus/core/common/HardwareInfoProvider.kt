package app.campus.core.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Device facts and the app-store hand-off.
 */
object HardwareInfoProvider {
    private val metrics get() = app.common.AppEnvironment.getAppContext().resources.displayMetrics

    fun getScreenWidth(): Int = metrics.widthPixels

    fun getScreenHeight(): Int = metrics.heightPixels

    fun getBrand(): String = android.os.Build.BRAND

    fun getOsVersion(): String = android.os.Build.VERSION.RELEASE

    fun getScreenDensity(): Float = metrics.density

    /**
     * True when the window shows a navigation bar (the real display is taller than the usable one).
     */
    fun hasVirtualNavigationBar(context: Context?): Boolean {
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? android.view.WindowManager ?: return false
        val real = android.util.DisplayMetrics().also { @Suppress("DEPRECATION") wm.defaultDisplay.getRealMetrics(it) }
        val usable = android.util.DisplayMetrics().also { @Suppress("DEPRECATION") wm.defaultDisplay.getMetrics(it) }
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }

    /**
     * Opens the app's store page: the market app when one is installed, else the store web page.
     */
    fun openAppStore(context: Context, appId: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

package app.campus.core.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Device facts and the app-store hand-off.
 */
object HardwareInfoProvider {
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

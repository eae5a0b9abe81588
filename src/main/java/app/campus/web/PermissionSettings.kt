package app.campus.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system settings screens; throws ActivityNotFoundException where a screen is missing.
 */
object PermissionSettings {
    @JvmStatic
    fun openAppSettings(context: Context) =
        open(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))

    @JvmStatic
    fun openNotificationSettings(context: Context) = open(
        context,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
    )

    @JvmStatic
    fun openSettings(context: Context) = open(context, Intent(Settings.ACTION_SETTINGS))

    @JvmStatic
    fun openLocation(context: Context) = open(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    @JvmStatic
    fun openBluetooth(context: Context) = open(context, Intent(Settings.ACTION_BLUETOOTH_SETTINGS))

    @JvmStatic
    fun openWifi(context: Context) = open(context, Intent(Settings.ACTION_WIFI_SETTINGS))

    private fun open(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

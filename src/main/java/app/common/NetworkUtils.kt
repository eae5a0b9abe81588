package app.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * The active network of the app's context: Wi-Fi or cellular.
 */
object NetworkUtils {

    private fun activeType(): Int? {
        val cm = AppEnvironment.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = cm?.activeNetworkInfo ?: return null
        return if (info.isConnected) info.type else null
    }

    fun isWifi(): Boolean = activeType() == ConnectivityManager.TYPE_WIFI

    fun isMobileNetwork(): Boolean = activeType() == ConnectivityManager.TYPE_MOBILE
}

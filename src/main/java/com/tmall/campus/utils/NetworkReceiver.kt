package com.tmall.campus.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/**
 * Keeps the current network type (a [DeviceInfo.CpNetEnum] name) up to date from connectivity broadcasts.
 */
class NetworkReceiver : BroadcastReceiver() {

    fun register(context: Context) {
        networkType = currentType(context).name
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        networkType = currentType(context).name
    }

    @Suppress("DEPRECATION")
    private fun currentType(context: Context): DeviceInfo.CpNetEnum {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = try { cm?.activeNetworkInfo } catch (e: SecurityException) { null }
        if (info == null || !info.isConnected) return DeviceInfo.CpNetEnum.TYPE_NONE
        if (info.type == ConnectivityManager.TYPE_WIFI) return DeviceInfo.CpNetEnum.TYPE_WIFI
        if (info.type != ConnectivityManager.TYPE_MOBILE) return DeviceInfo.CpNetEnum.TYPE_OTHER
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> DeviceInfo.CpNetEnum.TYPE_2G
            TelephonyManager.NETWORK_TYPE_LTE -> DeviceInfo.CpNetEnum.TYPE_4G
            TelephonyManager.NETWORK_TYPE_NR -> DeviceInfo.CpNetEnum.TYPE_5G
            else -> DeviceInfo.CpNetEnum.TYPE_3G
        }
    }

    companion object {
        val instance: NetworkReceiver by lazy { NetworkReceiver() }

        @Volatile
        @JvmStatic
        var networkType: String = DeviceInfo.CpNetEnum.TYPE_NONE.name
    }
}

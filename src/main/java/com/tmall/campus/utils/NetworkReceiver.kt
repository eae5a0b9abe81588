package com.tmall.campus.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Keeps the current network type ("wifi", "cellular" or "none") up to date from the connectivity
 * broadcasts, for the log records.
 */
class NetworkReceiver : BroadcastReceiver() {

    fun register(context: Context) {
        update(context)
        context.applicationContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        update(context)
    }

    private fun update(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        networkType = when {
            caps == null -> "none"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "none"
        }
    }

    companion object {
        val instance = NetworkReceiver()
        @Volatile
        var networkType: String = "none"
    }
}

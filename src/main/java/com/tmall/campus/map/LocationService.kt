/*
 * Asks the Amap provider for one location on the main thread, turns the fix into a LatLon or null,
 * and passes it to the optional listener.
 */
package com.tmall.campus.map

import android.content.Context
import app.location.amap.AmapLocationProvider
import com.tmall.campus.map.bean.LatLon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationService {


    /**
     * The caller gets the result only through the listener, never as a return value.
     */
    suspend fun getMyLocationByThirdParty(context: Context, listener: ((LatLon?) -> Unit)?) {
        withContext(Dispatchers.Main) {
            val locProvider = AmapLocationProvider(context)
            locProvider.requestLocation {
                val result = if (it != null) {
                    LatLon(it.latitude, it.longitude)
                } else {
                    null
                }
                listener?.invoke(result)
                // 释放资源
                locProvider.release()
            }
        }
    }

}

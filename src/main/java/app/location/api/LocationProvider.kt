/*
 * Suspending lookup of the device's LatLon, with a timeout defaulting to 2000 ms.
 */
package app.location.api

import android.content.Context
import com.tmall.campus.map.bean.LatLon

interface LocationProvider {
    suspend fun getMyLocation(context: Context, timeoutMillis: Long = 2000L): LatLon?
}

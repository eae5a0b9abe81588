// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served): great-circle distance in metres.
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AMapUtils {
    @JvmStatic
    fun calculateLineDistance(a: LatLng, b: LatLng): Float {
        val r = 6371009.0
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLng / 2) * sin(dLng / 2)
        return (2 * r * asin(sqrt(h))).toFloat()
    }
}

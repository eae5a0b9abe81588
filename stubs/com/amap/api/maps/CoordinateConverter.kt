// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served): converts a coordinate into
// AMap's GCJ-02 system. GPS (WGS-84) uses the published GCJ-02 offset; BAIDU (BD-09) the
// published inverse; the other types already are GCJ-02.
package com.amap.api.maps

import android.content.Context
import com.amap.api.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CoordinateConverter(context: Context?) {
    enum class CoordType { BAIDU, MAPBAR, GPS, MAPABC, SOSOMAP, ALIYUN, GOOGLE }

    private var type = CoordType.GPS
    private var source: LatLng? = null

    fun from(type: CoordType): CoordinateConverter = apply { this.type = type }

    fun coord(latLng: LatLng): CoordinateConverter = apply { source = latLng }

    fun convert(): LatLng {
        val p = source ?: throw IllegalStateException("coord not set")
        return when (type) {
            CoordType.GPS -> wgsToGcj(p)
            CoordType.BAIDU -> {
                val x = p.longitude - 0.0065
                val y = p.latitude - 0.006
                val z = sqrt(x * x + y * y) - 0.00002 * sin(y * PI * 3000.0 / 180.0)
                val t = atan2(y, x) - 0.000003 * cos(x * PI * 3000.0 / 180.0)
                LatLng(z * sin(t), z * cos(t))
            }
            else -> p
        }
    }

    private fun wgsToGcj(p: LatLng): LatLng {
        if (p.longitude < 72.004 || p.longitude > 137.8347 || p.latitude < 0.8293 || p.latitude > 55.8271) return p
        val a = 6378245.0
        val ee = 0.00669342162296594323
        val x = p.longitude - 105.0
        val y = p.latitude - 35.0
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
            (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
            (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        val radLat = p.latitude / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * PI)
        dLng = (dLng * 180.0) / (a / sqrtMagic * cos(radLat) * PI)
        return LatLng(p.latitude + dLat, p.longitude + dLng)
    }
}

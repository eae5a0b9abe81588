/*
 * Turns AMap POI hits into LocationInfo entries, each with its title, coordinates, snippet as
 * address and a text distance from the currentPoint fixed at construction.
 */
package app.location

import app.common.ListMapper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.tmall.campus.route.bean.LocationInfo
import java.math.RoundingMode
import java.text.DecimalFormat

class PoiItemConverter(val currentPoint: LatLng) : ListMapper<LocationInfo, PoiItem>() {
    override fun mapItem(data: PoiItem, i: Int): LocationInfo {
        return LocationInfo(
            data.title,
            data.latLonPoint.latitude,
            data.latLonPoint.longitude,
            distance = formatDistance(
                LatLng(
                    data.latLonPoint.latitude,
                    data.latLonPoint.longitude
                ), currentPoint
            ),
            address = data.snippet
        )
    }

    /**
     * Straight-line metres are truncated to Int. From 1000 up it prints kilometres rounded up to
     * one decimal (1234 → "1.3公里", 2000 → "2公里"); below that it prints whole metres (856.7 →
     * "856米").
     */
    fun formatDistance(it: LatLng, current: LatLng): String {
        val distance: Int = AMapUtils.calculateLineDistance(it, current).toInt()
        if (distance >= 1000) {
            val decimalFormat = DecimalFormat("##########.#")
            decimalFormat.roundingMode = RoundingMode.CEILING
            return "${decimalFormat.format(distance / 1000f)}公里"
        }
        return "${distance}米"
    }
}

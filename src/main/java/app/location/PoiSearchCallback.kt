/*
 * Completes the suspended searchPois call from AMap's search callback. It resumes with null on any
 * failure, and otherwise with the hits mapped to LocationInfo, measured from center.
 */
package app.location

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.tmall.campus.map.bean.LatLon
import com.tmall.campus.route.bean.LocationInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PoiSearchCallback(
    private val continuation: Continuation<List<LocationInfo>?>,
    private val query: PoiSearch.Query,
    private val center: LatLon?
) : PoiSearch.OnPoiSearchListener {
    /**
     * Every branch resumes the continuation exactly once, as suspendCoroutine requires; a second
     * resume would throw.
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            continuation.resume(null)
            return
        }
        // A null result also lands here, because its query reads as null and differs from the
        // non-null query, so result!! below cannot fail.
        if (query != result?.query) {
            continuation.resume((null))
            return
        }
        val poiItems: List<PoiItem> = result!!.pois
        // Each item's distance is measured from center.
        // Without a centre there is nothing to measure distances from: the search still answers.
        continuation.resume(center?.let { PoiItemConverter(LatLng(it.latitude, it.longitude)).mapAll(poiItems) })
    }

    /**
     * Only batch searches are awaited; this per-item callback leaves the continuation untouched.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
        return
    }
}

// Stand-in for the AMap search SDK (com.amap.api:search, not served). There is no place-search
// service to reach here, so every search answers its listener, on the main thread, with the
// network error code and no result.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem

class PoiSearch(context: Context?, private val query: Query) {
    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION) }
    }

    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 20
        var pageNum = 0
    }

    class SearchBound(val center: LatLonPoint, val range: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResult?, rCode: Int)
        fun onPoiItemSearched(item: PoiItem?, rCode: Int)
    }
}

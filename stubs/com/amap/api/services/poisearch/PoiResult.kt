// Stand-in for the AMap search SDK (com.amap.api:search, not served): one page of search results.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItem

class PoiResult(val query: PoiSearch.Query, val pois: ArrayList<PoiItem>)

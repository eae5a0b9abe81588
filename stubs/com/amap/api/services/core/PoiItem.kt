// Stand-in for the AMap search SDK (com.amap.api:search, not served): one place found by a search.
package com.amap.api.services.core

class PoiItem(val poiId: String, val latLonPoint: LatLonPoint, val title: String, val snippet: String)

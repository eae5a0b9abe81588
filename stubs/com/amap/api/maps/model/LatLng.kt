// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served): a latitude/longitude pair.
package com.amap.api.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

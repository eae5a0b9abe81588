// Stand-in for the AMap search SDK (com.amap.api:search, not served).
package com.amap.api.services.core

class LatLonPoint(val latitude: Double, val longitude: Double)

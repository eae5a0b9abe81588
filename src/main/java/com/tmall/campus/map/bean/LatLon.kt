package com.tmall.campus.map.bean

data class LatLon(val latitude: Double, val longitude: Double)

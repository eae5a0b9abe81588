// Stand-in for the AMap search SDK (com.amap.api:search, not served): result codes.
package com.amap.api.services.core

class AMapException(message: String, val errorCode: Int) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
        const val CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1802
    }
}

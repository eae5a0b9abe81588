/*
 * Reads a keyed object param as a String or Long, giving null or 0L when the read or conversion
 * throws.
 */
package app.webbridge

import a.a.a.e.a_2 as EmbedComponent

fun EmbedComponent.getStringParam(key: String): String? {
    return try {
        params.mObjectParam.get(key).toString()
    } catch (e: Exception) {
        null
    }
}

fun EmbedComponent.getLongParam(key: String): Long {
    return try {
        params.mObjectParam.get(key).toString().toLong()
    } catch (e: Exception) {
        0L
    }
}

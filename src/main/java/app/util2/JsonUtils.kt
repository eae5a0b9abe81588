/*
 * Extension helpers for fastjson: lenient boolean reads, and a recursive copy that passes every
 * key and leaf value through a string mapper.
 */
package app.util2

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

fun JSONObject.getBooleanOrNull(key: String): Boolean? {
    // Only Boolean and String values convert; "TRUE" reads as true, any other string as false, and
    // numbers give null.
    return when(val value = get(key)) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> null
    }
}

fun JSONObject.getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean {
    return try {
        // A missing key or a value getBoolean cannot convert falls back to the default.
        getBoolean(key) ?: defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

fun JSONObject.replaceStrings(replacement: (String) -> String): JSONObject {
    val result = JSONObject()
    keys.forEach { k ->
        val newKey = replacement(k)
        // Numbers and other non-string leaves become strings, and null becomes "null"; keys mapped
        // to the same new key overwrite each other.
        result[newKey] = when (val value = this[k]) {
            is JSONObject -> value.replaceStrings(replacement)
            is JSONArray -> value.replaceStrings(replacement)
            is String -> replacement(value)
            else -> replacement(value.toString())
        }
    }
    return result
}


fun JSONArray.replaceStrings(replacement: (String) -> String): JSONArray {
    val result = JSONArray()
    for (i in 0 until size) {
        result.add(when (val value = this[i]) {
            is JSONObject -> value.replaceStrings(replacement)
            is JSONArray -> value.replaceStrings(replacement)
            is String -> replacement(value)
            else -> replacement(value.toString())
        })
    }
    return result
}

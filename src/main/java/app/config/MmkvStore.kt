/*
 * Wraps one MMKV instance with typed get and put helpers, dispatched on the runtime type of the
 * default or the value. OrangeConfigSource fills it during a sync, and MmkvConfigSource reads it
 * back as strings. A reserved "config-version" entry records which remote version the stored
 * entries came from.
 */
package app.config

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object MmkvStore {
    var kv: MMKV = MMKV.mmkvWithID("ConfigCenter")

    operator fun <T> get(key: String, default: T): T {
        // The branch follows the default's runtime type, so get(key, 0L) reads a long, and an
        // unsupported type such as Double throws IllegalArgumentException.
        val res: Any? = when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            else -> throw  IllegalArgumentException("This type cannot be saved to the Data Store")
        }
        // This is an unchecked cast, and T matches because the result comes from the branch for
        // the default's own type.
        return res as T
    }

    fun <T> put(key: String, value: T): SharedPreferences.Editor {
        val res = when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw  IllegalArgumentException("This type cannot be saved to the Data Store")
        }
        return res
    }

    fun getInt(key: String, default: Int) = kv.getInt(key, default)

    fun putInt(key: String, value: Int) = kv.putInt(key, value)

    fun getLong(key: String, default: Long) = kv.getLong(key, default)

    fun putLong(key: String, value: Long) = kv.putLong(key, value)

    fun getString(key: String, default: String) = kv.getString(key, default)

    fun putString(key: String, value: String) = kv.putString(key, value)

    fun getBoolean(key: String, default: Boolean) = kv.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = kv.putBoolean(key, value)

    fun getFloat(key: String, default: Float) = kv.getFloat(key, default)

    fun putFloat(key: String, value: Float) = kv.putFloat(key, value)

    fun clear() = kv.clearAll()

    fun getConfigVersion() = kv.getString("config-version", "")

    fun setConfigVersion(version: String) = kv.putString(
        "config-version", version)

}

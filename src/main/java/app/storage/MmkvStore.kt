/*
 * Wraps the default MMKV instance in typed getters and setters. The generic get, put, getValue and
 * putValue pick the typed call from the runtime type of the default or value. put and the typed
 * setters return the editor that the MMKV call returns. instance simply returns the object itself.
 */
package app.storage

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

/** Typed accessors over the default MMKV instance. */
object MmkvStore {
    val instance get() = this

    operator fun <T> get(key: String, defaultValue: T): T = getValue(key, defaultValue)

    fun <T> put(key: String, value: T): SharedPreferences.Editor = putValue(key, value)
    /**
     * Obtained when the object is first accessed, so MMKV must already be initialized before the
     * first MmkvStore call.
     */
    private var store: MMKV = MMKV.defaultMMKV()

    /**
     * Dispatch uses the default, not the stored value: MmkvStore["count", 0L] reads through
     * getLong. A null default, or any type other than Int, Long, String, Boolean or Float, reaches
     * else and throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T = when (defaultValue) {
        is Int -> getInt(key, defaultValue) as T
        is Long -> getLong(key, defaultValue) as T
        is String -> getString(key, defaultValue) as T
        is Boolean -> getBoolean(key, defaultValue) as T
        is Float -> getFloat(key, defaultValue) as T
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    }

    /**
     * The same five types are accepted as in getValue; a null value throws instead of writing, so
     * writing a null string works only through putString directly.
     */
    fun <T> putValue(key: String, value: T): SharedPreferences.Editor = when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    }

    fun remove(key: String) {
        store.remove(key)
    }

    fun putInt(key: String, value: Int): SharedPreferences.Editor = store.putInt(key, value)

    fun getInt(key: String, default: Int): Int = store.getInt(key, default)

    fun putLong(key: String, value: Long): SharedPreferences.Editor = store.putLong(key, value)

    fun getLong(key: String, default: Long): Long = store.getLong(key, default)

    fun putString(key: String, value: String?): SharedPreferences.Editor = store.putString(key, value)

    fun getString(key: String, default: String?): String? = store.getString(key, default)

    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = store.putBoolean(key, value)

    fun getBoolean(key: String, default: Boolean): Boolean = store.getBoolean(key, default)

    fun putFloat(key: String, value: Float): SharedPreferences.Editor = store.putFloat(key, value)

    fun getFloat(key: String, default: Float): Float = store.getFloat(key, default)
}

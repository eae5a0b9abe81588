/*
 * Reads and writes strings in a separate MMKV instance with ID "web_storage", so its keys stay
 * apart from MmkvStore's default store.
 */
package app.storage

import com.tencent.mmkv.MMKV

/** Accessors for the "web_storage" MMKV instance. */
object WebStorage {
    val instance get() = this
    private var store: MMKV = MMKV.mmkvWithID("web_storage")

    fun getString(key: String, default: String?): String? = store.getString(key, default)

    fun putString(key: String, value: String?) {
        store.putString(key, value)
    }

    fun contains(key: String): Boolean = store.containsKey(key)

    fun remove(key: String) {
        store.remove(key)
    }
}

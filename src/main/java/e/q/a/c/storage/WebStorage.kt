package e.q.a.c.storage

import com.tencent.mmkv.MMKV

object WebStorage {
    /**
     * One MMKV instance with ID "web_storage" holds every key the bridge writes.
     */
    var store:MMKV = MMKV.mmkvWithID("web_storage")

    fun get(key: String, defaultValue: String?):String?{
        return store.getString(key, defaultValue)
    }

    fun put(key: String, value: String?){
        store.putString(key, value)
    }

    fun remove(key: String){
        store.remove(key)
    }
}

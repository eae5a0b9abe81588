/*
 * Exposes one remote config group as a source and mirrors the group into MmkvStore whenever its
 * version changes. The constructor registers this object for the group's updates. onConfigUpdate
 * compares the payload's version with the stored one and resyncs the store. It then skips cached
 * or repeated versions before notifying per-key listeners with values resolved through
 * ConfigCenter2.
 */
package app.config

import android.util.Log
import app.common.AppEnvironment
import app.common.ToastUtil2
import com.taobao.orange.OrangeConfig
import com.tmall.campus.configcenter.ConfigNotFoundException
import com.taobao.orange.OConfigListener as ConfigUpdateListener
import java.util.concurrent.ConcurrentHashMap

class OrangeConfigSource(val group: String) : ConfigSource, ConfigUpdateListener {
    /* 配置项改变监听器 */
    val listenersByKey = ConcurrentHashMap<String, MutableList<ConfigListener>>()
    /**
     * This is the last version that triggered notifications and is held in memory only, so the
     * first non-cached update after start notifies.
     */
    var lastVersion: String? = null

    @Throws(ConfigNotFoundException::class)
    override fun load(key: String): String? = OrangeConfig.getInstance().getConfig(group, key, null)

    @Synchronized
    override fun addListener(key: String, configListener: ConfigListener) {
        var listeners = listenersByKey[key]
        if (listeners == null) {
            listeners = mutableListOf()
            listenersByKey[key] = listeners
        }
        if (listeners.contains(configListener)) return
        listeners.add(configListener)
    }

    init {
        OrangeConfig.getInstance().registerListener(arrayOf(group), this, true)
    }

    fun syncAllConfigs(version: String) {
        // The store is cleared before the group is read, so keys from the earlier version do not
        // survive the sync.
        MmkvStore.clear()
        val map = OrangeConfig.getInstance().getConfigs(group)
        if (map == null || map.isEmpty()) {
            return
        }
        for (key in map.keys) {
            val value = map[key]
            MmkvStore.put(key, value)
        }
        // The version is saved only after the keys are written, so an empty group leaves no stored
        // version and the next update syncs again.
        MmkvStore.setConfigVersion(version)
        Log.d(TAG, "syncAllConfigs2KV: $map")
        if (AppEnvironment.isDebuggable) ToastUtil2.showToast("syncAllConfigs2KV")
    }

    override fun onConfigUpdate(group: String, map: MutableMap<String, String>) {
        if (group == this.group && map.isNotEmpty()) {
            val version = map["configVersion"]
            if (version.isNullOrEmpty()) {
                return
            }
            val configVersion = MmkvStore.getConfigVersion()
            if (configVersion != version) {
                syncAllConfigs(version)
            }
            val fromCache = map["fromCache"]
            // Cached payloads still refresh the store above but do not notify listeners.
            if (fromCache != null &&fromCache.toBoolean()) {
                return
            }
            if (version == lastVersion) {
                return
            }
            lastVersion = version
            if (listenersByKey.isEmpty()) return
            val set = listenersByKey.keys
            for (key in set) {
                val list = listenersByKey[key]
                if (list == null || list.isEmpty()) continue
                var value: String? = null
                try {
                    value = ConfigCenter2.load(key)
                } catch (e: ConfigNotFoundException) {
                    e.printStackTrace()
                }
                // Iterating a snapshot taken under this object's lock stops a concurrent
                // addListener from changing the plain list during the loop.
                for (listener in synchronized(this) { list.toList() }) {
                    listener.onConfigChanged(key, value)
                }
            }
        }
    }

    companion object {
        private const val TAG = "OrangeConfig"
    }
}

/*
 * Combines several config sources into one lookup that tries them in a fixed order and relays
 * change callbacks. load walks the sources and returns the first non-empty value. On a key's first
 * subscriber, addListener also registers this object with every source. When a source reports a
 * change, onConfigChanged reloads the key through the same chain, so subscribers get the winning
 * value rather than the raw one.
 */
package app.config

import android.text.TextUtils
import app.common.AppEnvironment
import com.tmall.campus.configcenter.ConfigNotFoundException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ConfigCenter2 : ConfigSource, ConfigListener {
    /* 配置中心 key 到监听器的映射 map */
    val listenersByKey = ConcurrentHashMap<String, MutableList<ConfigListener>>()
    /**
     * The order sets priority: the remote group first, then the MMKV store, then app string
     * resources.
     */
    val sources = mutableListOf<ConfigSource>()
    init {
        sources.add(OrangeConfigSource("default_campus_group"))
        sources.add(MmkvConfigSource())
        sources.add(ContextConfigSource(AppEnvironment.getAppContext()))
    }

    @Throws(ConfigNotFoundException::class)
    override fun load(key: String): String? {
        for (source in sources) {
            try {
                val value = source.load(key)
                // Null or empty counts as missing, so an empty value falls through to the next
                // source.
                if (!TextUtils.isEmpty(value)) {return value}
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        throw ConfigNotFoundException()
    }

    @Synchronized
    override fun addListener(key: String, configListener: ConfigListener) {
        var listeners = listenersByKey[key]
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
            listenersByKey[key] = listeners
            registerAll(key)
        }
        if (listeners.contains(configListener)) return
        listeners.add(configListener)
    }

    fun registerAll(key: String){
        for (source in sources) {
            source.addListener(key, this)
        }
    }

    override fun onConfigChanged(key: String, value: String?) {
        val mutableList = listenersByKey[key] ?: return
        if (mutableList.isEmpty()) return
        var currentValue: String? = null
        try {
            currentValue = load(key)
        } catch (ignore: ConfigNotFoundException) {
        }
        for (listener in mutableList) {
            listener.onConfigChanged(key, currentValue)
        }
    }
}

package app.config

import com.tmall.campus.configcenter.ConfigNotFoundException

/**
 * load may return null or "" to mean absent, or throw ConfigNotFoundException.
 */
interface ConfigSource {
    //add change listener to the source
    fun addListener(key:String, configListener: ConfigListener)
    //for manual load
    @Throws(ConfigNotFoundException::class)
    fun load(key: String): String?
}

/*
 * Reads keys from MmkvStore with an empty default and ignores change listeners.
 */
package app.config

class MmkvConfigSource: ConfigSource {
    override fun load(key: String): String = MmkvStore.get(key,"")

    override fun addListener(key: String, configListener: ConfigListener) {

    }
}

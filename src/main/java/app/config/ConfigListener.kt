/*
 * Callback contract for a config key whose value has changed.
 */
package app.config

interface ConfigListener {
    // 配置发生了修改
    fun onConfigChanged(key: String, value: String?)
}

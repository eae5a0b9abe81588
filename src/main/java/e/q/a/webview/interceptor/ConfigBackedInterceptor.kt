/*
 * Base for interceptors driven by a config-center string: init reads the current value for
 * getConfigKey, stores parseValue's result in value and registers as listener, after which
 * onConfigChanged reparses whenever that same key changes.
 */
package e.q.a.webview.interceptor

import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues

abstract class ConfigBackedInterceptor<T>: Interceptor, ConfigListener {
    var value: T? = null
        private set

    abstract fun getConfigKey(): String?

    abstract fun parseValue(value: String?):T?

    override fun init() {
        val configKey = getConfigKey()
        // A null or empty key skips both the read and the listener, leaving value null.
        if (configKey.isNullOrEmpty()) return
        value = parseValue(ConfigValues.getString(configKey, ""))
        ConfigCenter2.addListener(configKey, this)
    }

    override fun onConfigChanged(key: String, value: String?) {
        val configKey = getConfigKey() ?: return
        // Changes for other keys are ignored; a parse result of null clears value.
        if (key != configKey) return
        this.value = parseValue(value)
    }
}

/*
 * Routes app logging to pluggable sinks and sends analytics hits. init reads a bit flag from
 * preferences to choose the sinks: bit 0b01 adds ConsoleLogSink and bit 0b10 adds SlsSink. It also
 * loads a blacklist from config and keeps that blacklist updated through a config listener.
 * Structured calls (module, point, eventId, result, args) go through dispatch, which drops
 * blacklisted events and sends the rest to every chosen sink by level. The plain tag/message
 * methods write straight to Logcat, and the UT methods talk to the default analytics tracker.
 * Before init runs, sinks is empty, so structured calls reach no sink.
 */
package app.device

import android.content.Context
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.ut.mini.UTAnalytics
import com.ut.mini.UTHitBuilders
import com.ut.mini.internal.UTOriginalCustomHitBuilder
import app.common.AppPreferences
import app.config.ConfigCenter2
import app.config.ConfigListener
import app.config.ConfigValues
import java.util.concurrent.CopyOnWriteArrayList

object Logger : LogSink, ConfigListener {

    private val sinks = mutableListOf<LogSink>()
    /**
     * Defaults to console-only output until init reads the stored flag.
     */
    private var logFlag = 0b01

    /**
     * Copy-on-write lets dispatch iterate while a config callback replaces the rules.
     */
    private val filterRules = CopyOnWriteArrayList<String>()

    fun init(context: Context) {
        DeviceProfile.init(context)
        // A missing or non-numeric preference falls back to 0b01. For example, "3" (0b11) enables
        // both sinks, "2" enables only SlsSink, and "0" enables none.
        logFlag = AppPreferences.getString(context, "config_log_flag")?.toIntOrNull() ?: 0b01

        if (logFlag and 0b01 == 0b01) {
            sinks += ConsoleLogSink
        }

        if (logFlag and 0b10 == 0b10) {
            sinks += SlsSink
        }

        // Seeds the rules from current config, then the listener applies later changes.
        loadBlackRules(ConfigValues.getString("sls_black_rule", ""))
        ConfigCenter2.addListener("sls_black_rule", this)
    }

    override fun onConfigChanged(config: String, value: String?) {
        if (config == "sls_black_rule") {
            loadBlackRules(value)
        }
    }

    // rules are a JSON array of strings matched against "module:point"
    private fun loadBlackRules(rulesString: String?) {
        // A null value keeps the current rules.
        rulesString ?: return

        // If parsing throws, clear is never reached, so the previous rules stay in force.
        try {
            val rules = JSON.parseArray(rulesString, String::class.java)
            filterRules.clear()
            filterRules += rules
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * SlsSink sends this as the "nickname" field when it is non-null.
     */
    fun setLogTag(logTag: String?) {
        DeviceProfile.customTag = logTag
    }

    /**
     * SlsSink adds these as "userid" and "phone" only when they are non-null.
     */
    fun applySettings(userId: String?, phone: String?) {
        DeviceProfile.userId = userId
        DeviceProfile.phone = phone
    }

    /**
     * These four tag/message methods skip both the sinks and the blacklist.
     */
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logWarn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * Each LogSink override forwards to dispatch with its level name, so filtering applies to all
     * levels.
     */
    override fun logInfo(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        dispatch(module, point, eventId, result, "info", *args)
    }

    override fun logWarn(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        dispatch(module, point, eventId, result, "warn", *args)
    }

    override fun logDebug(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        dispatch(module, point, eventId, result, "debug", *args)
    }

    override fun logVerbose(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        dispatch(module, point, eventId, result, "verbose", *args)
    }

    override fun logError(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        dispatch(module, point, eventId, result, "error", *args)
    }

    /**
     * The Java-callable shortcuts fix eventId at 0 and result at true.
     */
    @JvmStatic
    fun info(module: String, point: String, vararg args: String) {
        logInfo(module, point, 0, true, *args)
    }

    @JvmStatic
    fun error(module: String, point: String, vararg args: String) {
        logError(module, point, 0, true, *args)
    }

    fun warn(module: String, point: String, vararg args: String) {
        logWarn(module, point, 0, true, *args)
    }

    fun debug(module: String, point: String, vararg args: String) {
        logDebug(module, point, 0, true, *args)
    }

    private fun dispatch(module: String, point: String, eventId: Int, result: Boolean, level: String, vararg args: String) {
        // Rules match as substrings of this key. For module "pay" and point "submit", the key is
        // "pay:submit", so rule "pay:" or rule "submit" filters it.
        val context = "$module:$point"
        if (filterRules.any { context.contains(it) }) {
            // The notice goes through the two-argument logDebug to Logcat and never back into the
            // sinks.
            logDebug("Logger", "$context has been filtered")
            return
        }

        sinks.forEach {
            // A level outside these five matches no branch and is silently dropped.
            when (level) {
                "info" -> it.logInfo(module, point, eventId, result, *args)
                "debug" -> it.logDebug(module, point, eventId, result, *args)
                "warn" -> it.logWarn(module, point, eventId, result, *args)
                "error" -> it.logError(module, point, eventId, result, *args)
                "verbose" -> it.logVerbose(module, point, eventId, result, *args)
            }
        }
    }

    // ut api
    fun setExposure(view: View, block: String, viewId: String, map: Map<String, String>?) {
        // Tags the view for exposure tracking on the shared default tracker.
        UTAnalytics.getInstance().defaultTracker.setExposureTag(view, block, viewId, map)
    }

    /**
     * 统计点击控件事件。
     *
     * @param pageName 页面名称
     * @param viewName 控件名称
     * @param map 事件携带的参数
     */
    fun trackControlEvent(pageName: String, viewName: String, map: Map<String, String>? = null) {
        val builder = UTHitBuilders.UTControlHitBuilder(pageName, viewName)

        // A null map sends the click hit with no properties.
        map?.forEach { (k, v) -> builder.setProperty(k, v) }

        val tracker = UTAnalytics.getInstance().defaultTracker
        tracker.send(builder.build())
    }

    fun trackCustomEvent(pageName: String, block: String, viewId: String, map: Map<String, String>?) {
        // Sends a custom hit built from the fixed code 2201, block, viewId, an empty string and
        // the map, which may be null.
        val hitBuilder = UTOriginalCustomHitBuilder(pageName, 2201,
            block, viewId, "", map)
        val tracker = UTAnalytics.getInstance().defaultTracker
        tracker.send(hitBuilder.build())
    }
}

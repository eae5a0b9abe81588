package app.bridge

import a.a.a.o.v
import android.os.SystemClock

/**
 * Context for a single JSBridge method invocation.
 *
 * Extends [v] with the page URL and the time this context was created.
 */
class WvMethodContext : v() {
    /** Page URL, or null if not set */
    var url: String? = null
    var objectName: String
        get() = d ?: ""
        set(value) { d = value }
    var methodName: String
        get() = e ?: ""
        set(value) { e = value }
    var params: String?
        get() = f
        set(value) { f = value }
    var token: String
        get() = g ?: ""
        set(value) { g = value }
    var host: Any?
        get() = c
        set(value) { c = value }
    /** Timestamp (ms since boot) when this context was created */
    val startTime: Long = SystemClock.elapsedRealtime()

    /**
     * Compute elapsed time since this context was created.
     */
    fun getElapsedTime(): Long = SystemClock.elapsedRealtime() - startTime

    /**
     * Includes the inherited fields c, d, e, f and g. f is printed in full, so the string grows
     * with it.
     */
    override fun toString(): String {
        return "WVMethodContext{url='$url', method=$c, objectName='$d', " +
            "methodName='$e', params='$f', token='$g'}"
    }
}

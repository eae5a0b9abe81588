/*
 * Formats the current time as "yyyy-MM-dd HH:mm:ss" with a single lazily created SimpleDateFormat
 * that all callers share.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    @get:JvmName("lazyFormatter")
    private val formatter: SimpleDateFormat by lazy {
        // Created on first use with the default locale at that moment, and reused afterwards.
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
    }

    fun getFormatter(): SimpleDateFormat = formatter

    fun formatNow(): String {
        val now = Date()
        return getFormatter().format(now)
    }
}

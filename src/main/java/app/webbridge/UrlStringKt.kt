/*
 * Edits URL strings: one sets or replaces a key=value query pair by splitting the existing query
 * on "&", the other squeezes newline runs.
 */
package app.webbridge

import android.net.Uri

/**
 * 附加或替换一个 key=value 查询参数
 */
fun String.appendQueryParam(key: String, value: String): String {
    return try {
        val uri = Uri.parse(this)
        val query = uri.query
        // With no query, the pair becomes the query as given, without encoding.
        if (query.isNullOrEmpty()) {
            uri.buildUpon().encodedQuery("$key=$value").build().toString()
        } else {
            val builder = uri.buildUpon()
            val params = query.split("&").toMutableList()
            var updated = false
            for (i in params.indices) {
                // Only the first pair whose text starts with "key=" is replaced; "a=1&b=2" with b
                // and 3 becomes "a=1&b=3".
                if (params[i].startsWith("$key=")) {
                    params[i] = "$key=$value"
                    updated = true
                    break
                }
            }
            if (!updated) {
                params.add("$key=$value")
            }
            builder.encodedQuery(params.joinToString("&"))
            builder.build().toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception returns the original string unchanged.
        this
    }
}

fun String.collapseBlankLines(): String {
    val regex = Regex("\\n{3,}")
    // Runs of three or more newlines become two, then trim strips outer whitespace, so
    // "\n\n\n\nx\n" becomes "x".
    return this.replace(regex, "\n\n").trim()
}

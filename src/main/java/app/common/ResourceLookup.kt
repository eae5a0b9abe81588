package app.common

import android.content.Context

/** Finds string resources by name, e.g. the build's ttid; 0 when there is none. */
object ResourceLookup {
    fun findResourceId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "string", context.packageName)
}

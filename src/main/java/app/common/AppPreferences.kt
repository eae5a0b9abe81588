package app.common

import android.content.Context

/** Build-time settings that ship as resources, read by name. */
object AppPreferences {
    fun getString(context: Context, name: String): String? {
        val id = ResourceLookup.findResourceId(context, name)
        return if (id > 0) context.getString(id) else null
    }

    fun getFloatDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)
}

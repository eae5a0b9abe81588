package app.common

import android.content.Context

object AppPreferences {

    /**
     * Reads the string resource named [name] from the app's package; null when there is none.
     */
    fun getString(context: Context, name: String): String? {
        val resId = context.resources.getIdentifier(name, "string", context.packageName)
        return if (resId == 0) null else context.getString(resId)
    }

    fun getFloatDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)
}

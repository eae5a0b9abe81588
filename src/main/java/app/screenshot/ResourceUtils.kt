/*
 * Reads strings, dimensions, drawables and colors by resource id through the application context
 * held by AppEnvironment, so callers need no Context of their own.
 */
package app.screenshot

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.common.AppEnvironment

/** Lightweight wrapper for accessing application resources */
object ResourceUtils {
    /**
     * JvmStatic lets Java code call this as a plain static method.
     */
    @JvmStatic
    fun getFormattedString(@StringRes id: Int, content: String): String {
        // The content string fills the resource's format argument.
        return AppEnvironment.appContext.resources.getString(id, content)
    }

    @JvmStatic
    fun getDimension2(id: Int): Float {
        return AppEnvironment.appContext.resources.getDimension(id)
    }

    @JvmStatic
    fun getString2(@StringRes id: Int): String {
        return AppEnvironment.appContext.resources.getString(id)
    }

    /**
     * A null theme loads the drawable without any theme applied.
     */
    fun getDrawable(id: Int): Drawable? {
        return ResourcesCompat.getDrawable(AppEnvironment.appContext.resources, id, null)
    }

    fun getColor(id: Int): Int {
        return ResourcesCompat.getColor(AppEnvironment.appContext.resources, id, null)
    }
}

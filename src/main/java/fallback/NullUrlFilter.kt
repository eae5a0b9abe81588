/*
 * Implements a_2 so that a() returns false for every context and url.
 */
package fallback

import a.a.a.g.a.a_2
import android.content.Context

internal class NullUrlFilter : a_2 {
    override fun a(context: Context, url: String): Boolean {
        return false
    }
}

/*
 * Implements e_2 so that a() returns null for every url.
 */
package fallback

import a.a.a.g.a.e_2

internal class NullResourceResolver : e_2 {
    override fun a(url: String): String? {
        return null
    }
}

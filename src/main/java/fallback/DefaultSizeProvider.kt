/*
 * Implements d_2 by forwarding a() and b() to the matching calls on o.
 */
package fallback

import a.a.a.D.o
import a.a.a.g.a.d_2

internal class DefaultSizeProvider : d_2 {
    override fun a(): Int {
        return o.a()
    }

    override fun b(): Int {
        return o.b()
    }
}

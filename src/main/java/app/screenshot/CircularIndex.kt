/*
 * Steps an index back one place, wrapping 0 around to size - 1.
 */
package app.screenshot

/**
 * Circular index utility
 */
object CircularIndex {
    fun previousIndex(current: Int, size: Int): Int {
        return when (current) {
            0 -> size - 1
            size + 1 -> 0
            else -> current - 1
        }
    }
}

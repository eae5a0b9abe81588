/*
 * Declares a single no-argument clean operation for implementers.
 */
package browser.client

interface Cleanable {
    fun clean()
}

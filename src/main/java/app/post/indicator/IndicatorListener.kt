/*
 * Callbacks for an indicator position being selected or reset.
 */
package app.post.indicator

interface IndicatorListener {
    fun onIndicatorSelected(position: Int)
    fun onIndicatorReset()
}

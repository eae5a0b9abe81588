package app.post.indicator

import android.view.Gravity

/**
 * Mutable settings holder. Every field starts at zero except the two colors and the radius, which
 * take the companion defaults.
 */
class IndicatorStyle {

   /**
    * The color literals exceed Int range, so these constants and both color properties are Long,
    * not Int.
    */
   companion object {
        /**
         * the default value of indicatorNormalColor
         */
        const val DEFAULT_INDICATOR_NORMAL_COLOR = 0xFFBB86FC

        /**
         * the default value of indicatorSelectColor
         */
        const val DEFAULT_INDICATOR_SELECT_COLOR = 0xFF6200EE

        /**
         * the default value of indicatorRadius
         */
        const val DEFAULT_INDICATOR_RADIUS = 4f
    }

    /**
     * indicator size
     */
    var indicatorSize = 0


    /**
     * indicator width
     */
    var indicatorWidth = 0f


    /**
     * indicator offset
     */
    var indicatorOffset = 0f

    /**
     * indicator info span
     */
    var indicatorSpan = 0f

    /**
     * indicator gravity
     */
    var indicatorGravity = 0

    /**
     * indicator bottom margin
     */
    var bottomMargin = 0

    /**
     * indicator corner radius,for square drawable
     */
    var cornerRadius = 0f

    /**
     * indicator normal color
     */
    var indicatorNormalColor = DEFAULT_INDICATOR_NORMAL_COLOR

    /**
     * indicator select Color
     */
    var indicatorSelectColor = DEFAULT_INDICATOR_SELECT_COLOR

    /**
     * indicator radius
     */
    var indicatorRadius = DEFAULT_INDICATOR_RADIUS

    /**
     * Only some fields are listed, separated by carriage returns. Width, offset and gravity are
     * left out.
     */
    override fun toString(): String {
        return "indicatorSize: $indicatorSize " + "\rindicatorSpan: $indicatorSpan " + "\rindicatorRadius: $indicatorRadius " + "\rindicatorNormalColor: $indicatorNormalColor " + "\rindicatorSelectColor: $indicatorSelectColor " + "\rbottomMargin: $bottomMargin " + "\rcornerRadius: $cornerRadius"
    }

    private val defaultGravity = Gravity.BOTTOM or Gravity.CENTER

}

package app.campus.module.utils.textview

/**
 * Told of each touch event a SpannableTextView receives.
 */
interface LinkTouchCallback {
    fun onTouch()
}

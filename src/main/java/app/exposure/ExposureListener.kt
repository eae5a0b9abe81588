package app.exposure

/**
 * Callback invoked when an exposure timing session ends with a valid duration
 */
interface ExposureListener {
    /** Called when a single exposure session completes. @param duration exposure duration in ms */
    fun onExposed(duration: Long)
}

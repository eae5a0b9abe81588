package app.exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.abs

/**
 * Single-view exposure tracker using ViewTreeObserver.OnPreDrawListener
 * to detect when a view enters/leaves the visible area and calculate exposure duration.
 */
class ExposureTracker(private val view: View) : ViewTreeObserver.OnPreDrawListener {

    /**
     * startExposure() does nothing until startTracking() sets this; visible and enabled start
     * true, so only this flag holds it back.
     */
    private var tracking = false
    private var visible = true
    private var enabled = true
    private var exposed = false
    private var listener: ExposureListener? = null
    private var exposeStartTime = 0L
    private var areaPercent = 0f
    private var minExposeMs = 0

    private val rect = Rect()

    /** Start tracking this view */
    fun startTracking() {
        tracking = true
        view.viewTreeObserver.addOnPreDrawListener(this)
    }

    /** Stop tracking and remove observer */
    fun stopTracking() {
        tracking = false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        // Closes any open session so its duration can still be reported.
        endExposure()
    }

    fun startExposure() {
        if (!tracking) return
        if (!visible || !enabled) return
        // An open session keeps its start time, so repeated pre-draw passes never restart the
        // timer.
        if (exposed) return

        exposed = true
        exposeStartTime = System.currentTimeMillis()
    }

    fun endExposure() {
        if (exposed) {
            exposed = false
            // Reports only when minExposeMs is positive and the elapsed time strictly exceeds it.
            // For example, with 500 ms set, 600 ms visible reports about 600 and 400 ms reports
            // nothing.
            if (minExposeMs > 0 && System.currentTimeMillis() - exposeStartTime > minExposeMs) {
                listener?.onExposed(System.currentTimeMillis() - exposeStartTime)
            }
        }
    }

    override fun onPreDraw(): Boolean {
        if (view.getLocalVisibleRect(rect) && view.isShown) {
            // View is (at least partially) visible on screen
            if (areaPercent > 0) {
                val visibleH = abs(rect.bottom - rect.top)
                val visibleW = abs(rect.right - rect.left)
                // Both sides must pass. With areaPercent 0.5, a 200×100 view needs more than 100
                // px visible height and more than 50 px visible width.
                if (visibleH > view.height * areaPercent && visibleW > view.width * areaPercent) {
                    startExposure()
                } else {
                    endExposure()
                }
            } else {
                startExposure()
            }
        } else {
            endExposure()
        }
        // Returning true lets the frame draw.
        return true
    }

    /** Enable or disable exposure tracking */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) endExposure()
    }

    /** Set visibility flag */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        if (!visible) endExposure()
    }

    /** Set the callback notified when an exposure session ends */
    fun setListener(callback: ExposureListener) {
        listener = callback
    }

    /** Set the minimum visible fraction of width and height required for exposure */
    fun setAreaPercent(percent: Float) {
        areaPercent = percent
    }

    /** Set the minimum exposure duration in ms; no callback is made while it is 0 */
    fun setMinExposeMs(ms: Int) {
        minExposeMs = ms
    }
}

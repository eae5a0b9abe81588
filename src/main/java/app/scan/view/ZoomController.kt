package app.scan.view

import android.os.Handler
import android.os.Looper
import com.tmall.campus.scancode.activity.ToolsCaptureActivity

/**
 * Moves the camera zoom of the scan screen to a value, at once (delay 0) or in up to
 * [maxZoomSteps] steps spread over delay ms.
 */
class ZoomController(private var activity: ToolsCaptureActivity?) {
    private val handler = Handler(Looper.getMainLooper())
    private val maxZoomSteps = 10
    private var currentZoom = 0

    fun applyZoom(value: Int, delay: Int) {
        handler.removeCallbacksAndMessages(null)
        val target = value.coerceAtLeast(0)
        if (delay <= 0 || target == currentZoom) {
            setZoom(target)
            return
        }
        val steps = minOf(maxZoomSteps, Math.abs(target - currentZoom))
        val start = currentZoom
        for (i in 1..steps) {
            val step = start + (target - start) * i / steps
            handler.postDelayed({ setZoom(step) }, (delay.toLong() * i) / steps)
        }
    }

    private fun setZoom(value: Int) {
        currentZoom = value
        activity?.setZoom(value)
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        activity = null
    }
}

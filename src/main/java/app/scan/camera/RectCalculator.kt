package app.scan.camera

import android.graphics.Rect
import android.hardware.Camera

/**
 * Maps a box of the preview view into camera preview coordinates (the preview is landscape; a
 * portrait view sees it turned by 90 degrees) and keeps it for the focus area.
 */
class RectCalculator {
    private var lastRegion: Rect? = null

    fun calculateScanRegion(camera: Camera?, viewWidth: Int, viewHeight: Int, left: Int, top: Int, width: Int, height: Int): Rect? {
        if (camera == null || viewWidth <= 0 || viewHeight <= 0) return null
        val size = try {
            camera.parameters.previewSize
        } catch (e: RuntimeException) {
            null
        } ?: return null
        val region = if (viewHeight > viewWidth && size.width > size.height) {
            Rect(
                top * size.width / viewHeight, left * size.height / viewWidth,
                (top + height) * size.width / viewHeight, (left + width) * size.height / viewWidth
            )
        } else {
            Rect(
                left * size.width / viewWidth, top * size.height / viewHeight,
                (left + width) * size.width / viewWidth, (top + height) * size.height / viewHeight
            )
        }
        region.intersect(0, 0, size.width, size.height)
        lastRegion = region
        return region
    }

    fun calculateFocusArea(): Rect? = lastRegion?.let { Rect(it) }
}

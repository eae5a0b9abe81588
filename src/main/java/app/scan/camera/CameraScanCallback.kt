/*
 * Passes scan-service events to a CameraView and ignores most of them. When parameters are set,
 * the camera handle and surface flag are stored and the display is rebound on the view's queue.
 * When the preview shows, the scan region and torch state are applied. When the surface is
 * available, the view's scan handler is notified. Several handlers return early when cameraState
 * is -1 or the view is destroyed.
 */
package app.scan.camera

import com.alipay.mobile.bqcscanservice.BQCScanCallback
import com.alipay.mobile.bqcscanservice.BQCScanError
import com.tmall.campus.scancode.widget.CameraView

// 独立接口回调类
class CameraScanCallback(private val cameraView: CameraView) : BQCScanCallback {
    override fun onCameraOpened() {
        if (cameraView.cameraState == -1) return
    }

    override fun onError(bqcError: BQCScanError) {
        if (cameraView.cameraState == -1) return
        if (cameraView.isDestroyed) return
    }

    override fun onParametersSetted(handle: Long) {
        // post runs the update on the view's message queue; if the view is not attached, the
        // handle is not stored.
        if (cameraView.isAttachedToWindow) {
            cameraView.post {
                cameraView.cameraHandle = handle
                cameraView.surfaceAvailable = true
                cameraView.bindDisplay()  // 重新绑定显示
            }
        }
    }

    override fun onPreviewFrameShow() {
        if (cameraView.cameraState == -1) return
        if (cameraView.isDestroyed) return
        cameraView.applyScanRegion()

        cameraView.bqcScanService.setTorch(cameraView.torchOn)
    }

    override fun onCameraFrameRecognized(b: Boolean, l: Long) { }

    override fun onEngineLoadSuccess() { }

    override fun onCameraParametersSetFailed() {}

    override fun onSetEnable() {}

    override fun onOuterEnvDetected(b: Boolean) { }

    override fun onCameraManualFocusResult(b: Boolean) {}

    override fun onCameraAutoFocus(b: Boolean) { }

    override fun onSurfaceAvaliable() {
        if (cameraView.cameraState == -1) return
        cameraView.cameraScanHandler.onSurfaceViewAvailable()
    }

    override fun onSurfaceUpdated() { }

    override fun onCameraReady() { }

    override fun onCameraClose() {}

    override fun onPreOpenCamera() {   }

    override fun onStartingPreview() {}
}

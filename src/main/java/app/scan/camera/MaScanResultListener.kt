/*
 * Handles a multi-code decode result on a CameraView. It first flags scanning as paused and
 * disables the scan handler, then plays a beep, then passes the result to setScanResult. The other
 * decode-progress callbacks are ignored.
 */
package app.scan.camera

import com.alipay.mobile.mascanengine.MultiMaScanResult
import com.tmall.campus.scancode.widget.CameraView

class MaScanResultListener(private val cameraView: CameraView) : CameraView.MaDecodeCallback {
    override fun onResultMa(maScanResult: MultiMaScanResult) {
        // 暂停扫描
        cameraView.scanPaused = true
        cameraView.scanHandler.disableScan()

        // 播放提示音
        cameraView.scanHandler.playBeep()

        // 分发扫码结果
        cameraView.setScanResult(maScanResult)
    }

    override fun onGetMaProportion(proportion: Float) {
    }

    override fun onGetAvgGray(proportion: Int) {
    }

    override fun onGetRecognizeStage(proportion: Int) {
    }

    override fun onGetWhetherFrameBlur(
        proportion: Float,
        proportion1: Float,
        proportion2: Boolean
    ) {
    }

    override fun onGetMaProportionAndSource(p0: Float, p1: Int) {
    }
}

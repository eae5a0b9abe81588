/*
 * Tracks the preview SurfaceHolder of a CameraView: creation stores it and rebinds the display,
 * destruction clears it, and size changes are ignored.
 */
package app.scan.camera

import android.view.SurfaceHolder
import com.tmall.campus.scancode.widget.CameraView

class CameraSurfaceCallback(private val cameraView: CameraView) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        cameraView.surfaceHolder = holder
        cameraView.bindDisplay()  // 显式绑定
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        cameraView.surfaceHolder = null  // 清理旧引用
    }
}

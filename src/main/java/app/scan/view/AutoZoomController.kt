/*
 * Holds a nullable CameraView reference, a main-looper Handler and a step limit; releaseView drops
 * the view reference.
 */
package app.scan.view

import android.os.Handler
import android.os.Looper
import com.tmall.campus.scancode.widget.CameraView

class AutoZoomController(private var cameraView: CameraView?) {
  private val tag: String = "AutoZoomOperator"

  private val handler: Handler = Handler(Looper.getMainLooper())
  private val maxZoomSteps: Int = 10



  fun releaseView() {
    // 清理持有的视图引用
    cameraView = null
  }
}

/*
 * Shows short toasts from any thread, with one toast on screen at a time. Off the main thread the
 * call is posted to a main-looper handler; on the main thread the toast is shown at once.
 * displayToast cancels the previous toast and then makes a new one with the application context,
 * so rapid calls replace earlier toasts rather than queue behind them.
 */
package app.common

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object ToastUtil2 {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var currentToast: Toast? = null

    @JvmStatic
    fun showToast(message: String, gravity: Int = Gravity.CENTER) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                postDisplayToast(message, gravity)
            }
        } else {
            displayToast(message, gravity)
        }
    }

    private fun postDisplayToast(message: String, gravity: Int) {
        displayToast(message, gravity)
    }

    private fun displayToast(message: String, gravity: Int) {
        if (currentToast != null) {
            currentToast!!.cancel()
        }
        currentToast = Toast.makeText(AppEnvironment.getAppContext(), message, Toast.LENGTH_SHORT)
        currentToast!!.setGravity(gravity, 0, 0)
        currentToast!!.show()
    }
}

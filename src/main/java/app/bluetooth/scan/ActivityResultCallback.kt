/*
 * Turns the result of a routed activity into a bridge reply. A non-blank "id" extra is sent as
 * data; otherwise a "HY_FAILED" error is sent carrying the "reason" extra as text.
 */
package app.bluetooth.scan

import android.content.Intent
import app.webbridge.sendData
import app.webbridge.sendError
import com.didi.drouter.router.RouterCallback

class ActivityResultCallback(private val callback: a.a.a.o.u): RouterCallback.ActivityCallback() {
    override fun onActivityResult(code: Int, data: Intent?) {
        val msgInfo = data?.getStringExtra("id")
        // The reason is -1 both when no Intent came back and when the extra is absent, so the
        // error text is then "-1".
        val errorCode = data?.getIntExtra("reason", -1) ?: -1
        if (msgInfo == null || msgInfo.isBlank()) {
            callback.sendError("HY_FAILED","",
                errorCode.toString()
            )
        } else {
            callback.sendData(msgInfo)
        }
    }
}

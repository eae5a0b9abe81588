/*
 * Finishes the NFC water card reading activity when LifecycleMonitor calls onForeground on this
 * listener.
 */
package app.nfc

import app.common.LifecycleMonitor
import com.tmall.campus.merchants4and.nfc.NfcReadWaterCardCodeActivity

class NfcReadFinishCallback(private val activity: NfcReadWaterCardCodeActivity) :
    LifecycleMonitor.StateListener() {
    override fun onForeground() {
        activity.finish()
    }
}

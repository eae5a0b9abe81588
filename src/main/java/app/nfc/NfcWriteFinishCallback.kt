/*
 * Finishes the NFC write activity when LifecycleMonitor calls onForeground on this listener.
 */
package app.nfc

import app.common.LifecycleMonitor
import com.tmall.campus.merchants4and.nfc.NfcWriteActivity

class NfcWriteFinishCallback(private val activity: NfcWriteActivity) :
    LifecycleMonitor.StateListener() {
    override fun onForeground() {
        activity.finish()
    }
}

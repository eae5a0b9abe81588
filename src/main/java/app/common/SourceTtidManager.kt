/*
 * Keeps a source ttid that is persisted in the MMKV store under "source_ttid". The getter reloads
 * it from the store while it is null or empty. refreshSourceTtid copies the environment ttid into
 * the store only when the store has none, so the first stored value sticks.
 */
package app.common

import android.util.Log
import app.storage.MmkvStore

object SourceTtidManager {

    var sourceTtid: String? = null
        @Synchronized
        get() {
            if (field.isNullOrEmpty()) {
                field = MmkvStore.instance.getValue("source_ttid", "")
            }
            return field
        }
        private set

    @Synchronized
    fun refreshSourceTtid() {
        sourceTtid = MmkvStore.instance.getValue("source_ttid", "")
        if (sourceTtid.isNullOrEmpty()) {
            sourceTtid = AppEnvironment.instance.getTtid()
            if (sourceTtid.isNullOrEmpty()) {
                Log.e("SourceTTID", "source ttid is null!")
                return
            }
            MmkvStore.instance.putValue("source_ttid", sourceTtid)
        }
    }

}

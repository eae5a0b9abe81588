/*
 * Holds one manifest and defers callbacks until it arrives. Callbacks added before a non-null
 * manifest is set are queued. Setting it runs and empties that queue, and callbacks added later
 * run at once.
 */
package app.manifest.registry

import com.taobao.themis.kernel.metaInfo.manifest.AppManifestManager
import page.manifest.remote.model.AppManifestResult
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

public class ManifestCallbacks {
    var manifest: AppManifestResult.AppManifestData? = null
        set(value) {
            field = value
            if (value != null) {
                loading.set(true)
                for (callback in callbacks) {
                    // Iteration walks a snapshot, and remove returns true for only one caller, so
                    // each queued entry is invoked at most once even if two setters race.
                    if (callbacks.remove(callback)) callback.a(value)
                }
            }
        }
    private val loading = AtomicBoolean(false)
    private val callbacks = CopyOnWriteArrayList<AppManifestManager.a_2>()

    fun addCallback(callback: AppManifestManager.a_2) {
        if (loading.get() && manifest != null) {
            callback.a(manifest!!)
        } else {
            callbacks.add(callback)
        }
    }

}

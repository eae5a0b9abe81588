/*
 * Process-wide maps keyed by a trace identifier string hold each page's state holder, loader,
 * resource listener and manifest callback holder. Each remove method detaches the entry for one
 * identifier and returns it.
 */
package app.manifest.registry

import app.page.load.PageLoader
import app.page.plugin.ResourceListener
import page.state.PageStateHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * 技术资源管理注册器
 */
public object ResourceRegistry {
    public val loadInfos: ConcurrentHashMap<String, PageStateHolder> = ConcurrentHashMap<String, PageStateHolder>()
    public val loaders: ConcurrentHashMap<String, PageLoader> = ConcurrentHashMap<String, PageLoader>()
    public val listeners: ConcurrentHashMap<String, ResourceListener> = ConcurrentHashMap<String, ResourceListener>()
    /**
     * Each holder queues callbacks until its manifest is set, so removing it before then leaves
     * those callbacks uncalled through it.
     */
    public val manifestHolders: ConcurrentHashMap<String, ManifestCallbacks> = ConcurrentHashMap<String, ManifestCallbacks>()

    public fun removeListener(traceIdentifier: String?): ResourceListener? {
        // A null identifier returns null directly because ConcurrentHashMap rejects null keys and
        // remove(null) would throw.
        return if (traceIdentifier == null) {
            null
        } else {
            listeners.remove(traceIdentifier)
        }
    }

    /**
     * Same null rule as removeListener. Returns null when no entry existed.
     */
    public fun removeLoadInfo(traceIdentifier: String?): PageStateHolder? {
        return if (traceIdentifier == null) {
            null
        } else {
            loadInfos.remove(traceIdentifier)
        }
    }

    /**
     * Same null rule. The loader is only detached here, not released.
     */
    public fun removeLoader(traceIdentifier: String?): PageLoader? {
        return if (traceIdentifier == null) {
            null
        } else {
            loaders.remove(traceIdentifier)
        }
    }

    public fun removeManifestHolder(traceIdentifier: String?): ManifestCallbacks? {
        return if (traceIdentifier == null) {
            null
        } else {
            manifestHolders.remove(traceIdentifier)
        }
    }
}

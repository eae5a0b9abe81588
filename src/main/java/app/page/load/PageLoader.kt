/*
 * Runs a page resource request through a RequestLoader and caches the outcome for listeners that
 * arrive late. Load info and the HTTP response are stored when delivered, and queued listeners are
 * drained then. Listeners added afterwards are answered immediately from the cache. LoadCallback
 * feeds the delivery methods, and release cancels the request and drops queued listeners.
 */
package app.page.load

import app.RequestLoader
import com.taobao.themis.kernel.page.ITMSPage
import page.extension.api.Loader
import page.state.PageStateHolder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * 负责页面资源加载管理、调度
 *
 */
public class PageLoader : Loader {
    internal var loadInfo: PageStateHolder? = null
    /**
     * Set by load or applyLoadInfo and never reset in this class, so after the first load later
     * load calls return early.
     */
    private val loading = AtomicBoolean(false)
    private val requestLoader = RequestLoader()

    private var page: ITMSPage? = null
    private var loaded = AtomicBoolean(false)
    private var headersReady = AtomicBoolean(false)
    private var cachedResponse: Pair<Int, Map<String, List<String>>?>? = null
    private val loadInfoListeners = CopyOnWriteArrayList<Loader.LoadInfoListener>()
    private val responseListeners = CopyOnWriteArrayList<Loader.ResponseListener>()

    override fun isLoading(): Boolean {
        return loading.get()
    }

    override fun cancelLoad() {
        if (isLoading()) {
            requestLoader.release()
        }
    }

    override fun load(
        url: String?,
        version: String?,
        renderer: String?,
        isPreload: Boolean?,
        callback: Loader.Callback?,
        isOverrideTemplate: Boolean?
    ) {
        if (isLoading()) {
            return
        }
        // The url falls back to the page model's url. If neither exists, the method returns before
        // marking itself loading.
        val finalUrl = url ?: (page?.h()?.model?.url ?: return)
        val finalVersion = version ?: (page?.h()?.model?.version)
        val finalRenderer = renderer ?: (page?.h()?.model?.renderer)
        loading.set(true)
        // Falls back to the instance meta info's preset value, then to false in the call below.
        val finalIsPreload = isPreload ?: page?.getInstance()?.metaInfo?.g()?.preset
        // 第三、第五个参数使用默认值
        requestLoader.load(
            finalUrl, finalVersion, renderer = finalRenderer,
            isPreload = finalIsPreload ?: false, isOverrideTemplate = isOverrideTemplate,
            callback = LoadCallback(this, callback)
        )
    }

    /**
     * Treats externally obtained load info as a finished load, which also makes later load calls
     * return early.
     */
    public fun applyLoadInfo(loadInfo: PageStateHolder) {
        loading.set(true)
        deliverLoadInfo(loadInfo)
    }

    override fun addLoadInfoListener(listener: Loader.LoadInfoListener) {
        if (loaded.get()) {
            listener.onLoadInfo(loadInfo!!)
        } else {
            loadInfoListeners.add(listener)
            // The second check covers a deliverLoadInfo that ran between the first check and the
            // add. remove succeeds on only one side, so the listener is called once.
            if (loaded.get() && loadInfoListeners.remove(listener)) {
                listener.onLoadInfo(loadInfo!!)
            }
        }
    }

    public fun addResponseListener(listener: Loader.ResponseListener) {
        if (headersReady.get()) {
            // cachedResponse is written before headersReady is set, so normally the cache exists.
            // If it is null, the listener is queued for the next delivery.
            cachedResponse?.let { cached ->
                listener.onResponse(cached.first, cached.second)
            } ?: run {
                responseListeners.add(listener)
            }
        } else {
            responseListeners.add(listener)
        }
    }

    public fun setRenderer(renderer: String) {
        requestLoader.setRenderer(renderer)
    }

    override fun setPage(page: ITMSPage) {
        this.page = page
    }

    /**
     * Queued listeners are dropped without notification. The cached load info and response remain,
     * so listeners added later are still answered at once.
     */
    override fun release() {
        requestLoader.release()
        loadInfoListeners.clear()
        responseListeners.clear()
    }

    public fun deliverLoadInfo(info: PageStateHolder) {
        loadInfo = info
        loaded.set(true)
        loadInfoListeners.forEach {
            // Removing before calling ensures a listener that is also reached by the recheck in
            // addLoadInfoListener runs only once.
            if (loadInfoListeners.remove(it)) {
                it.onLoadInfo(info)
            }
        }
    }

    public fun deliverResponse(code: Int, headers: Map<String, List<String>>?) {
        cachedResponse = Pair(code, headers)
        headersReady.set(true)
        // Listeners present when iteration starts are each notified once, and then the list is
        // emptied.
        responseListeners.forEach {
            it.onResponse(code, headers)
        }
        responseListeners.clear()
    }

    override fun preload() {
        super.preload()
    }

    public companion object
}

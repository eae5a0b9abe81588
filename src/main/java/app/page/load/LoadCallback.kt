/*
 * Adapts request events to a PageLoader. The loader's cached response and load info are updated
 * before each event is forwarded to the optional caller callback, so loader listeners see the
 * state first.
 */
package app.page.load

import app.RequestLoader
import page.extension.api.Loader
import page.state.PageStateHolder

public class LoadCallback(private val loader: PageLoader, private val listener: Loader.Callback?) : RequestLoader.RequestCallback {
    override fun onStart() {
        super.onStart()
    }

    override fun onResponse(code: Int, headers: Map<String, List<String>>?) {
        super.onResponse(code, headers)
    }

    override fun onError(code: Int, msg: String?) {
        // An empty holder is delivered on error so that listeners queued on the loader are
        // answered.
        loader.deliverLoadInfo(PageStateHolder())
        listener?.onError(code, msg)
    }

    override fun onHttpResponse(code: Int, headers: Map<String, List<String>>?) {
        loader.deliverResponse(code, headers)
        // 非2xx响应时放入空的加载信息
        if (code !in 200..299) {
            // Assigned directly rather than delivered, so the loaded flag stays unset and queued
            // load-info listeners are not notified here.
            loader.loadInfo = PageStateHolder()
        }
        listener?.onResponse(code, headers)
    }

    override fun onLoadInfo(loadInfo: PageStateHolder) {
        loader.deliverLoadInfo(loadInfo)
        listener?.onLoadInfo(loadInfo)
    }

}

/*
 * Parses a page's received data string into a JSON object, marks loading as done, and passes the
 * result once to each registered listener before emptying the set.
 */
package app.page.data

import app.platform.container.core.page.data.PageDataObserver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taobao.themis.kernel.page.ITMSPage
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class PageDataHolder(@JvmField val page: ITMSPage) : PageDataObserver {

    @JvmField
    var parsedData: JSONObject? = null
    @JvmField
    val listeners = CopyOnWriteArraySet<PageDataObserver.Listener>()
    @JvmField
    val loaded = AtomicBoolean(false)
    override fun onDataReceived(data: String?) {
        try {
            // 去掉首尾引号并还原转义后再解析；空数据时保留原值
            data?.takeIf { it.isNotEmpty() }?.let {
                var raw = it
                if (raw.startsWith("\"") && raw.endsWith("\"")) {
                    // A quoted payload is first read as a JSON string literal so its escapes are
                    // undone; if that fails, only the outer quotes are cut.
                    raw = runCatching { JSON.parse(raw) as String }.getOrElse { raw.substring(1, raw.length - 1) }
                }
                parsedData = JSON.parseObject(raw)
            }
        } catch (e: Exception) {
            // Any parse failure also discards earlier data, so listeners then receive null.
            parsedData = null
        }

        loaded.set(true)
        listeners.forEach { it.onDataParsed(parsedData) }
        // Listeners are dropped after one notification, so each only sees the result of the call
        // it waited on.
        listeners.clear()
    }

}

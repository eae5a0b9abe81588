/*
 * In-memory singleton event bus: listeners are grouped by event name in a concurrent map of
 * copy-on-write lists, and dispatch calls each listener of that name in list order on the caller's
 * thread.
 */
package event

import com.alibaba.fastjson.JSON
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal object EventBus2 {
    @JvmField
    val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<Listener>>()

    @JvmStatic
    fun dispatch(eventName: String, arg: JSON?) {
        // Names with no list are ignored; copy-on-write iteration lets listeners be added or
        // removed during dispatch without errors.
        listeners[eventName]?.forEach {
            it.onEvent(eventName, arg)
        }
    }

    @JvmStatic
    fun clear() {
        listeners.clear()
    }

    interface Listener {
        fun onEvent(eventName: String, data: JSON?)
    }
}

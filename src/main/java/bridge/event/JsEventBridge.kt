/*
 * Delivers JSON events that arrive as command 3005 of the b interface to callbacks registered by
 * event name. Each name holds at most one regular and one one-shot callback, and registering again
 * replaces the earlier one.
 */
package bridge.event

import a.a.a.w.a_2
import a.a.a.w.b
import a.a.a.w.c_2
import org.json.JSONObject

object JsEventBridge : b {

    private val listeners: HashMap<String, ((String?)->Unit)?> = HashMap()
    private val oneShotListeners: HashMap<String, ((String?)->Unit)?> = HashMap()
    override fun a(cmd: Int, context: a_2?, vararg params: Any?): c_2? {
        if (cmd == 3005){
            // Throws if params is empty, if the first param is not a String, or if the JSON lacks
            // "event" or "param".
            val obj = JSONObject(params[0] as String)
            val event = obj.getString("event")
            val param = obj.getString("param")
            // The one-shot callback is removed before it is called, so it fires at most once per
            // registration, and it runs before the regular callback.
            oneShotListeners.remove(event)?.invoke(param)
            listeners[event]?.invoke(param)
        }
        return null
    }

    fun addOneShotListener(event: String, listener: ((String?)->Unit)){
        oneShotListeners[event] = listener
    }

    fun addListener(event: String, listener: ((String?)->Unit)){
        listeners[event] = listener
    }

    fun removeListener(event: String){
        // The removed listener, regular or one-shot, is called once with null.
        listeners.remove(event)?.invoke(null)
        oneShotListeners.remove(event)?.invoke(null)
    }
}

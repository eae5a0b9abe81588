package e.q.a.c.push

import a.a.a.x.a_2
import app.device.Logger
import app.push.dispatch.MessageDispatcher
import app.push.dispatch.MessageSubscriber
import org.json.JSONObject

object WebPushProcessor : MessageSubscriber {

    fun register() {
        MessageDispatcher.subscribe("SHARE", this)
    }

    override fun onMessage(message: String?) {
        Logger.logDebug("WebPushProcessor", message.toString())
        if (message != null) {
            JSONObject(message).run {
                // getString throws JSONException when "subtype" or "content" is missing, and
                // nothing here catches it.
                val subtype = getString("subtype")
                val content = getString("content")
                // Any subtype other than the one below is ignored.
                when (subtype) {
                    "UNVARNISHED_TRANSMISSION" -> {
                        a_2.a(subtype, content)
                    }
                }
            }
        }
    }
}

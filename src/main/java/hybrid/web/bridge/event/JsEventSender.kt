package hybrid.web.bridge.event

import a.a.a.x.a_2

/**
 * Sends a native event to every open web page; the page receives it as a document event with
 * the given name.
 */
object JsEventSender {
    fun send(event: String, data: String?) {
        a_2.a(event, data)
    }
}

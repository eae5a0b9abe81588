package app.bridge

/**
 * Listener interface for receiving JSBridge plugin call results.
 *
 * Register via [WvContextRegistry.addCallbackMonitor]; the notification
 * is dispatched from [WvContextRegistry.dispatchCallback].
 */
interface WvMessageListener {
    /**
     * Called when a callback is matched against a pending method context.
     * @param wvContext Method invocation context (contains plugin name, method, params, token)
     * @param callback Callback data
     * @param success Whether the call succeeded
     */
    fun onMessage(wvContext: WvMethodContext, callback: String, success: Boolean)
}

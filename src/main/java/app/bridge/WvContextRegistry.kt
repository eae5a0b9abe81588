package app.bridge

/**
 * Registry for JSBridge method invocation contexts.
 *
 * Holds pending method contexts keyed by token, notifies context listeners
 * on registration and callback monitors when a callback is matched.
 */
object WvContextRegistry {
    /**
     * Entries leave this map only through dispatchCallback, so a token that never gets a callback
     * stays stored.
     */
    val pendingContexts: MutableMap<String, WvMethodContext> = LinkedHashMap()

    val contextListeners: MutableSet<WvContextListener> = LinkedHashSet()
    val callbackMonitors: MutableSet<WvMessageListener> = LinkedHashSet()

    /**
     * Register a callback monitor. Monitors are notified when callbacks are
     * matched against pending method contexts via [dispatchCallback].
     */
    fun addCallbackMonitor(callbackMonitor: WvMessageListener) {
        // A monitor added twice is still notified once per callback.
        synchronized(this) {
            if (!callbackMonitors.contains(callbackMonitor)) {
                callbackMonitors.add(callbackMonitor)
            }
        }
    }

    /**
     * Register a new method context.
     * Contexts are stored keyed by token until a callback arrives.
     */
    fun registerContext(context: WvMethodContext?) {
        if (context == null) return
        val listeners: MutableSet<WvContextListener>
        synchronized(this) {
            // A second context with the same g replaces the first, and the callback then matches
            // the newer one.
            pendingContexts[context.g] = context
            if (contextListeners.isEmpty()) {
                return
            }
            // The listeners are copied under the lock and called after it is released. Listeners
            // added during notification are not called for this context.
            listeners = LinkedHashSet(contextListeners)
        }
        for (listener in listeners) {
            listener.onContextRegistered(context)
        }
    }

    /**
     * Match a callback against a pending context via [requestId] and notify monitors.
     * If no matching context exists, the call is silently dropped.
     *
     * @param requestId Token of the pending method context
     * @param callback Callback data
     * @param success Whether the call succeeded
     */
    fun dispatchCallback(requestId: String, callback: String, success: Boolean) {
        val context: WvMethodContext?
        val monitors: MutableSet<WvMessageListener>
        synchronized(this) {
            // Removing the entry means each token is dispatched at most once; a repeated requestId
            // is dropped.
            context = pendingContexts.remove(requestId)
            if (context == null) {
                return
            }
            monitors = LinkedHashSet(callbackMonitors)
        }
        for (monitor in monitors) {
            if (context != null) {
                monitor.onMessage(context, callback, success)
            }
        }
    }
}

package app.bridge

/**
 * Listener interface for method context registration events.
 *
 * Called synchronously within [WvContextRegistry.registerContext], so
 * implementations should complete quickly or delegate to a background thread.
 */
interface WvContextListener {
    /**
     * Called when a new method context is registered.
     * @param context The newly registered method context
     */
    fun onContextRegistered(context: WvMethodContext)
}

package tracking.api;

/**
 * Present a tracker for a event; each put returns the tracker for chaining.
 *
 */
public interface Tracker {
    /**
     * noop tracker instance for getting null safe security
     */
    Tracker NO_OP = new NoOpTracker();

    /**
     * Put a long value.
     *
     * @param key   the param key
     * @param value the value
     * @return Return the tracker.
     */
    Tracker put(String key, long value);

    /**
     * Put a value.
     *
     * @param key   the param key
     * @param value the value
     * @return Return the tracker.
     */
    Tracker put(String key, Object value);

}

package tracking.api;

/**
 * Do nothing is not necessary to judge null
 *
 */
public class NoOpTracker implements Tracker {
    @Override
    public Tracker put(String key, long value) {
        // Discards the value and returns itself, so chained puts keep working.
        return this;
    }

    @Override
    public Tracker put(String key, Object value) {
        return this;
    }
}

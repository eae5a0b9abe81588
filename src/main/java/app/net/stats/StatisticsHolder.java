package app.net.stats;

/**
 * Access point for StatisticsStore
 */
public class StatisticsHolder {

    /**
     * Delegates to DefaultStatisticsStore.getInstance(). Callers see only the StatisticsStore
     * interface.
     */
    public static StatisticsStore getStore() {
        return DefaultStatisticsStore.getInstance();
    }
}

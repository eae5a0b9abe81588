package app.net.stats;

import anetwork.channel.statist.StatisticData;

/**
 * statistics data store interface
 */
public interface StatisticsStore {

    /**
     * put statistics data
     */
    void put(String path, StatisticData statisticData);

    /**
     * query statistics data
     */
    String get(String path);
}

// Stand-in for the mtop SDK (mtopsdk, not served by any registry): timing and outcome of one call.
package mtopsdk.mtop.util;

import mtopsdk.network.domain.NetworkStats;

public class MtopStatistics {
    public String apiKey;
    public String retCode;
    public int statusCode;
    public String domain;
    public String eagleEyeTraceId;
    public long startTime;
    public long totalTime;
    public long netTotalTime;
    public long computeSignTime;
    public int retryTimes;
    public NetworkStats networkStats;
}

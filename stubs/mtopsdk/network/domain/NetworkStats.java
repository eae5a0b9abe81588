// Stand-in for the mtop SDK (mtopsdk, not served by any registry): transport-level figures of a call.
package mtopsdk.network.domain;

public class NetworkStats {
    public long serverRT;
    public String ip_port;
    public int retryTimes;
}

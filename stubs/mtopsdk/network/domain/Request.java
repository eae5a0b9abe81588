// Stand-in for the mtop SDK (mtopsdk, not served by any registry): the HTTP request sent to the gateway.
package mtopsdk.network.domain;

import java.util.HashMap;
import java.util.Map;

public class Request {
    public String url;
    public String method;
    public Map<String, String> headers = new HashMap<>();
    public byte[] body;
    public int connectTimeoutMills;
    public int readTimeoutMills;
    public int retryTimes;
}

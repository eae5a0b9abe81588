// Stand-in for the mtop SDK (mtopsdk, not served by any registry): the HTTP answer of the gateway.
package mtopsdk.network.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response {
    public int code;
    public String message;
    public Map<String, List<String>> headers = new HashMap<>();
    public byte[] body;
    public NetworkStats stat;
}

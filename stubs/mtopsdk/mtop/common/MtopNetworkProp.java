// Stand-in for the mtop SDK (mtopsdk, not served by any registry): per-request network settings that
// before-filters may change (retry count, timeouts, method, domain, headers).
package mtopsdk.mtop.common;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MethodEnum;

public class MtopNetworkProp {
    public MethodEnum method = MethodEnum.GET;
    public int retryTimes = 0;
    public int connTimeout = 10000;
    public int socketTimeout = 10000;
    public String customDomain;
    public Map<String, String> requestHeaders = new HashMap<>();
    public int requestType;
    public Object reqContext;
}

// Stand-in for the mtop SDK (mtopsdk, not served by any registry): which account site (login system) an
// Mtop instance uses.
package mtopsdk.mtop.intf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MtopAccountSiteUtils {
    private static final Map<String, String> SITES = new ConcurrentHashMap<>();

    public static void bindInstanceId(String instanceId, String site) {
        if (instanceId != null && site != null) SITES.put(instanceId, site);
    }

    public static String getSite(String instanceId) {
        return instanceId == null ? null : SITES.get(instanceId);
    }

    public static String getInstanceId(String site) {
        for (Map.Entry<String, String> e : SITES.entrySet()) {
            if (e.getValue().equals(site)) return e.getKey();
        }
        return null;
    }
}

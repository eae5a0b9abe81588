// Stand-in for the mtop SDK (mtopsdk, not served by any registry): settings given per instance id before
// the instance is created, and the H5 request interceptor.
package mtopsdk.mtop.intf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MtopSetting {
    static final Map<String, String> APP_VERSIONS = new ConcurrentHashMap<>();
    static final Map<String, int[]> APP_KEY_INDEXES = new ConcurrentHashMap<>();
    private static volatile IWVRequestInterceptor wvRequestInterceptor;

    public static void setAppVersion(String instanceId, String appVersion) {
        if (instanceId == null || appVersion == null) return;
        APP_VERSIONS.put(instanceId, appVersion);
        Mtop mtop = Mtop.instanceMap.get(instanceId);
        if (mtop != null) mtop.getMtopConfig().appVersion = appVersion;
    }

    public static void setAppKeyIndex(String instanceId, int onlineIndex, int dailyIndex) {
        if (instanceId == null) return;
        APP_KEY_INDEXES.put(instanceId, new int[]{onlineIndex, dailyIndex});
        Mtop mtop = Mtop.instanceMap.get(instanceId);
        if (mtop != null) {
            mtop.getMtopConfig().onlineAppKeyIndex = onlineIndex;
            mtop.getMtopConfig().dailyAppKeyIndex = dailyIndex;
        }
    }

    public static void registerWVRequestInterceptor(IWVRequestInterceptor interceptor) {
        wvRequestInterceptor = interceptor;
    }

    public static IWVRequestInterceptor getWVRequestInterceptor() {
        return wvRequestInterceptor;
    }
}

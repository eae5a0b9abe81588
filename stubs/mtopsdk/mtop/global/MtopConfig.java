// Stand-in for the mtop SDK (mtopsdk, not served by any registry): the settings of one Mtop instance.
package mtopsdk.mtop.global;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.framework.manager.FilterManager;
import mtopsdk.mtop.domain.EnvModeEnum;

public class MtopConfig {
    public final String instanceId;
    public Context context;
    public String ttid;
    public String appVersion;
    public int onlineAppKeyIndex;
    public int dailyAppKeyIndex;
    public int type;
    public volatile EnvModeEnum envMode = EnvModeEnum.ONLINE;
    /** Headers sent with every request of this instance. */
    public final Map<String, String> mtopGlobalHeaders = new ConcurrentHashMap<>();
    /** Runs the before/after filters of every request; set by the instance's init task. */
    public volatile FilterManager filterManager;

    public MtopConfig(String instanceId) {
        this.instanceId = instanceId;
    }

    /** Gateway host for the current environment. */
    public String getDomain() {
        switch (envMode) {
            case PREPARE:
                return "acs.wapa.taobao.com";
            case TEST:
            case TEST_SANDBOX:
                return "acs.waptest.taobao.com";
            default:
                return "acs.m.taobao.com";
        }
    }
}

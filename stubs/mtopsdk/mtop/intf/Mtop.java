// Stand-in for the mtop SDK (mtopsdk, not served by any registry): a named gateway client. Requests built
// on it (MtopBuilder / MtopBusiness) go through its filter manager to the in-process backend
// (campus.backend.CampusBackend) by way of mtopsdk.network.impl.InProcessNetwork.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.global.MtopConfig;
import mtopsdk.mtop.global.init.InnerMtopInitTask;

public class Mtop {
    public interface Type {
        int INNER = 0;
        int OPEN = 1;
        int PRODUCT = 2;
    }

    static final Map<String, Mtop> instanceMap = new ConcurrentHashMap<>();
    private static volatile Context appContext;

    private final String instanceId;
    private final MtopConfig mtopConfig;
    /** Replaced by reflection in the app (FixInnerMtopInitTask); runs once before the first request. */
    private InnerMtopInitTask initTask;
    private volatile boolean inited;
    private volatile String sid;
    private volatile String userId;

    private Mtop(String instanceId, Context context, String ttid, int type) {
        this.instanceId = instanceId;
        this.mtopConfig = new MtopConfig(instanceId);
        this.mtopConfig.context = context;
        this.mtopConfig.ttid = ttid;
        this.mtopConfig.type = type;
        this.mtopConfig.appVersion = MtopSetting.APP_VERSIONS.get(instanceId);
        int[] idx = MtopSetting.APP_KEY_INDEXES.get(instanceId);
        if (idx != null) {
            this.mtopConfig.onlineAppKeyIndex = idx[0];
            this.mtopConfig.dailyAppKeyIndex = idx[1];
        }
        this.initTask = new InnerMtopInitTask();
    }

    public static Mtop instance(String instanceId, Context context) {
        return instance(instanceId, context, null, Type.INNER);
    }

    public static Mtop instance(String instanceId, Context context, String ttid) {
        return instance(instanceId, context, ttid, Type.INNER);
    }

    public static Mtop instance(String instanceId, Context context, String ttid, int type) {
        if (context != null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (instanceMap) {
            Mtop mtop = instanceMap.get(instanceId);
            if (mtop == null) {
                mtop = new Mtop(instanceId, appContext, ttid, type);
                instanceMap.put(instanceId, mtop);
            } else if (ttid != null) {
                mtop.mtopConfig.ttid = ttid;
            }
            return mtop;
        }
    }

    /** The instance of that id, created with the known application context when missing. */
    public static Mtop getInstance(String instanceId) {
        Mtop mtop = instanceMap.get(instanceId);
        return mtop != null ? mtop : instance(instanceId, appContext);
    }

    /** Runs the init task once; every request calls this first. */
    public void checkMtopSDKInit() {
        if (inited) return;
        synchronized (this) {
            if (inited) return;
            InnerMtopInitTask task = initTask;
            task.executeCoreTask(mtopConfig);
            task.executeExtraTask(mtopConfig);
            inited = true;
        }
    }

    public boolean isInited() {
        return inited;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public MtopConfig getMtopConfig() {
        return mtopConfig;
    }

    public Mtop registerTtid(String ttid) {
        mtopConfig.ttid = ttid;
        return this;
    }

    public String getTtid() {
        return mtopConfig.ttid;
    }

    public Mtop switchEnvMode(EnvModeEnum envMode) {
        if (envMode != null) mtopConfig.envMode = envMode;
        return this;
    }

    /** Session of the account logged in on this instance; sent as header x-sid. */
    public Mtop registerSessionInfo(String sid, String userId) {
        this.sid = sid;
        this.userId = userId;
        return this;
    }

    public Mtop logout() {
        this.sid = null;
        this.userId = null;
        return this;
    }

    public String getSid() {
        return sid;
    }

    public String getUserId() {
        return userId;
    }
}

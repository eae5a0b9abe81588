/*
 * Implements the publish channel over Mtop. addParams accumulates local versions per biz type, a
 * de-duplicated biz-type list and extra args in fields that requestUpdate later copies into a
 * PublishMtopRequest, together with the device brand, model, API level, the identifier and a
 * channel parsed from channelInfo. requestUpdateWith builds the same kind of request from its own
 * arguments instead of the accumulated fields. Both send through the MtopSender only when the Mtop
 * class can be loaded, and otherwise return null. Monitoring goes to PublishUtMonitor: flush
 * registers it and sendUtRequest reports to it.
 */
package publish.channel;

import android.content.Context;
import android.os.Build;

import com.alibaba.emas.publish.channel.mtop.PublishMtopRequest;
import com.alibaba.emas.publish.channel.mtop.PublishMtopResponse;
import com.alibaba.emas.publish.channel.ut.PublishUtRequest;

import vendor.sdk.publish.model.channel.mtop.MtopSender;
import publish.ut.monitor.PublishUtMonitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.intf.Mtop;

public class PublishMtopChannel implements PublishChannel {
    public Context context;
    public String identifier;
    public String channelInfo;
    /**
     * Stays null until the first addParams call that has both a biz type and a version. The first
     * version registered for a biz type wins.
     */
    public Map<String, String> versions;
    public List<String> bizTypes;
    public Map<String, String> args;
    /**
     * Null until isMtopAvailable first runs; after that it caches the class-loading result for
     * this instance.
     */
    public Boolean mtopAvailable;
    public MtopSender mtopSender;
    /**
     * Used as the request's API name only when useOuterApi is true.
     */
    public String apiName = "mtop.alibaba.emas.publish.update.outer.get";
    public boolean useOuterApi = false;

    public PublishUtMonitor utMonitor;

    public PublishMtopChannel(Context context, String identifier, String channelInfo, MtopSender mtopSender,
                              PublishUtMonitor utMonitor, Boolean useOuterApi) {
        this.context = context;
        // useOuterApi must not be null, because it is unboxed into the boolean field.
        this.useOuterApi = useOuterApi;
        this.identifier = identifier;
        this.channelInfo = channelInfo;
        this.mtopSender = mtopSender;
        this.utMonitor = utMonitor;
    }

    @Override
    public void addParams(String bizType, String versionLocal, Map<String, String> args) throws Exception {
        if (bizType != null && versionLocal != null) {
            if (versions == null) {
                versions = new HashMap<String, String>();
            }
            if (!versions.containsKey(bizType)) {
                versions.put(bizType, versionLocal);
            }
        }
        if (bizType != null) {
            if (bizTypes == null) {
                bizTypes = new ArrayList<String>();
            }
            if (!bizTypes.contains(bizType)) {
                bizTypes.add(bizType);
            }
        }
        if (args != null && args.size() > 0) {
            if (this.args == null) {
                this.args = new HashMap<String, String>();
            }
            this.args.putAll(args);
        }
    }

    @Override
    public void flush() throws Exception {
        utMonitor.register();
    }

    // The channel is the part of channelInfo before the first '@'.
    public final String parseChannel() {
        try {
            if (channelInfo != null) {
                String[] channels = channelInfo.split("\\@");
                // "foo@bar" gives "foo" and "@bar" gives "". Both "foo" and "foo@" give "unKnown",
                // because split drops trailing empty strings and leaves only one element.
                if (channels.length > 1) {
                    return channels[0];
                }
            }
        } catch (Exception e) {

        }
        return "unKnown";
    }

    public final boolean isMtopAvailable() {
        if (this.mtopAvailable == null) {
            try {
                // Catching Throwable rather than Exception also covers the linkage errors thrown
                // when the Mtop classes are absent.
                Class.forName(Mtop.class.getName());
                mtopAvailable = true;
            } catch (Throwable e) {
                mtopAvailable = false;
            }
        }

        return this.mtopAvailable;
    }

    @Override
    public PublishMtopResponse requestUpdate() throws Exception {
        PublishMtopRequest mtopRequest = new PublishMtopRequest();
        mtopRequest.brand = Build.MANUFACTURER;
        mtopRequest.model = Build.MODEL;
        mtopRequest.identifier = identifier;
        mtopRequest.apiLevel = Build.VERSION.SDK_INT;
        // The request shares the channel's own collections rather than copies of them. These stay
        // null if addParams never filled them.
        mtopRequest.versions = versions;
        mtopRequest.bizTypes = bizTypes;
        mtopRequest.args = args;
        mtopRequest.channel = this.parseChannel();

        if (useOuterApi) {
            // Unless useOuterApi is set, API_NAME keeps the default set by PublishMtopRequest.
            mtopRequest.API_NAME = this.apiName;
        }

        if (this.isMtopAvailable()) {
            return mtopSender.send(mtopRequest, context, this.channelInfo, useOuterApi);
        }
        // Returns null when Mtop is unavailable, so callers must handle a null response.
        return null;
    }

    @Override
    public PublishMtopResponse requestUpdateWith(String apiName, String appVersion, List<String> bizTypes,
                                                 Map<String, String> versions, Map<String, String> args) throws Exception {
        PublishMtopRequest mtopRequest = new PublishMtopRequest();
        mtopRequest.brand = Build.MANUFACTURER;
        mtopRequest.model = Build.MODEL;
        mtopRequest.apiLevel = Build.VERSION.SDK_INT;
        mtopRequest.identifier = identifier;
        // Only the arguments are used here; anything accumulated through addParams is ignored.
        mtopRequest.versions = versions;
        mtopRequest.bizTypes = bizTypes;
        mtopRequest.channel = this.parseChannel();
        // A null or empty args map leaves the request's args at their default.
        if (args != null && args.size() > 0) {
            mtopRequest.args = args;
        }

        if (useOuterApi) {
            mtopRequest.API_NAME = this.apiName;
        }

        // Precedence is the explicit apiName, then the outer apiName, then the default. For
        // example, useOuterApi true with apiName "x" sends "x".
        if (apiName != null) {
            mtopRequest.API_NAME = apiName;
        }

        if (appVersion != null) {
            mtopRequest.appVersion = appVersion;
        }

        if (this.isMtopAvailable()) {
            return mtopSender.send(mtopRequest, context, this.channelInfo, useOuterApi);
        }
        return null;
    }

    @Override
    public void sendUtRequest(PublishUtRequest utRequest) throws Exception {
        // Reporting is delegated entirely to utMonitor, which must have been provided to the
        // constructor.
        utMonitor.report(utRequest);
    }
}

// Stand-in for the EMAS publish SDK's service. Businesses register their local version and a
// callback; init() then asks the publish backend once, through the tree's
// publish.channel.PublishMtopChannel (outer API), whether a newer release exists, hands each answer
// to the callback of its business, and records the check through publish.ut.monitor.PublishUtMonitor.
package com.alibaba.emas.publish;

import android.app.Application;
import android.util.Log;

import com.alibaba.emas.publish.channel.mtop.PublishMtopResponse;
import com.alibaba.emas.publish.channel.mtop.PublishMtopUpdateInfo;
import com.alibaba.emas.publish.channel.ut.PublishUtRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import publish.channel.PublishMtopChannel;
import publish.model.PublishConstants;
import publish.ut.monitor.PublishUtMonitor;
import vendor.sdk.publish.model.channel.mtop.MtopSender;

public class EmasPublishService {
    private static final String TAG = "EmasPublish";
    private static final EmasPublishService INSTANCE = new EmasPublishService();

    private final Map<String, String> versions = new LinkedHashMap<>();
    private final Map<String, EmasPublishCallback> callbacks = new LinkedHashMap<>();

    public static EmasPublishService getInstance() {
        return INSTANCE;
    }

    public synchronized void addUpdateCallback(String bizType, String localVersion, EmasPublishCallback callback) {
        versions.put(bizType, localVersion);
        callbacks.put(bizType, callback);
    }

    /** Starts the check in the background; debug only adds logging. */
    public void init(Application app, boolean debug, String configGroup, String identifier) {
        final PublishMtopChannel channel = new PublishMtopChannel(app, identifier, identifier,
                new MtopSender(), new PublishUtMonitor(), true);
        final Map<String, EmasPublishCallback> targets;
        try {
            synchronized (this) {
                Map<String, String> args = new LinkedHashMap<>();
                args.put("configGroup", configGroup);
                for (Map.Entry<String, String> e : versions.entrySet()) {
                    channel.addParams(e.getKey(), e.getValue(), args);
                }
                targets = new LinkedHashMap<>(callbacks);
            }
            channel.flush();
        } catch (Exception e) {
            Log.e(TAG, "init failed", e);
            return;
        }
        if (targets.isEmpty()) {
            return;
        }
        new Thread(() -> check(channel, targets, debug), "emas-publish").start();
    }

    private void check(PublishMtopChannel channel, Map<String, EmasPublishCallback> targets, boolean debug) {
        PublishUtRequest ut = new PublishUtRequest();
        ut.dimSourceValue = PublishConstants.SOURCE_EMAS_PUBLISH;
        ut.dimNoticeTypeValue = PublishConstants.CHANNEL_MTOP;
        ut.dimStageValue = PublishConstants.EVENT_ACTIVE_SEND_MTOP;
        try {
            PublishMtopResponse response = channel.requestUpdate();
            ut.dimSuccessValue = String.valueOf(response != null && response.success);
            if (response != null) {
                ut.dimErrorCodeValue = response.retCode;
                ut.dimErrorMsgValue = response.retMsg;
            }
            if (debug) Log.d(TAG, "answer " + (response == null ? null : response.retCode));
            if (response != null && response.success && response.updateInfo != null) {
                for (PublishMtopUpdateInfo info : response.updateInfo) {
                    EmasPublishCallback cb = targets.get(info.bizType);
                    if (cb != null) {
                        ut.dimBizValue = info.bizType;
                        cb.updateCallback(info);
                    }
                }
            }
        } catch (Exception e) {
            ut.dimSuccessValue = "false";
            ut.dimErrorMsgValue = e.getMessage();
            Log.e(TAG, "update check failed", e);
        }
        try {
            channel.sendUtRequest(ut);
        } catch (Exception e) {
            Log.e(TAG, "report failed", e);
        }
    }
}

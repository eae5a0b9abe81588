/*
 * Registers one counter measure and fourteen dimensions with the monitor bridge under the publish
 * event and update names, then lets each report() call commit a single count of 1 carrying the
 * request's dimension values. register() must run first, because it sets enabled and report()
 * returns silently while enabled is false. Each dimension except source falls back to the "-"
 * placeholder when its request value is null. uploadTime comes from the current clock rather than
 * the request, formatted by one SimpleDateFormat held by the instance and reused on every report.
 */
package publish.ut.monitor;

import android.annotation.SuppressLint;

import com.alibaba.emas.publish.channel.ut.PublishUtRequest;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import app.lib.stats.bridge.AppMonitorBridge;

import publish.model.PublishConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/*
 * Registers and reports the publish update statistics (one counter measure
 * plus a fixed set of dimensions) through the app monitor.
 */
public class PublishUtMonitor {
    /**
     * The only measure; report() always sets it to 1.0, so each commit counts one update event.
     */
    public final String updateCountKey = "updateCount";

    /**
     * Unlike the keys below, these four are not final, and register() and report() both read them,
     * so they must hold the same values across both calls or report() writes dimension names that
     * were never registered.
     */
    public String sourceKey = "source";
    public String productIdKey = "productId";
    public String applicationIdKey = "applicationId";
    public String batchIdKey = "batchId";
    public final String bizKey = "biz";
    public final String noticeTypeKey = "noticeType";
    public final String stageKey = "stage";
    public final String actionKey = "action";
    public final String uploadTimeKey = "uploadTime";
    public final String hashCodeKey = "hashCode";
    public final String hitHashBatchKey = "hitHashBatch";
    public final String isSuccessKey = "isSuccess";
    public final String errorCodeKey = "errorCode";
    public final String errorMsgKey = "errorMsg";

    /**
     * Written for any dimension whose request value is null, and for uploadTime when formatting
     * throws or yields an empty string.
     */
    public final String emptyValuePlaceholder = "-";

    // Set once register() has completed; report() does nothing before that
    public Boolean enabled = false;

    /**
     * Yields local-time stamps of nineteen characters: a four-digit year, two-digit month, day,
     * 24-hour hour, minute and second.
     */
    public static String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);

    /**
     * If building either set or registering with the bridge throws, the exception reaches the
     * caller and enabled stays false, so later report() calls keep doing nothing.
     */
    public void register() throws Exception {
        Set<String> measures = new HashSet<String>();
        measures.add(updateCountKey);
        MeasureSet measureSet = MeasureSet.create(measures);

        Set<String> dimensions = new HashSet<String>();
        dimensions.add(sourceKey);
        dimensions.add(productIdKey);
        dimensions.add(applicationIdKey);
        dimensions.add(batchIdKey);
        dimensions.add(bizKey);
        dimensions.add(noticeTypeKey);
        dimensions.add(stageKey);
        dimensions.add(actionKey);
        dimensions.add(uploadTimeKey);
        dimensions.add(hashCodeKey);
        dimensions.add(hitHashBatchKey);
        dimensions.add(isSuccessKey);
        dimensions.add(errorCodeKey);
        dimensions.add(errorMsgKey);
        DimensionSet dimensionSet = DimensionSet.create(dimensions);

        // The event and update name pair here must match the pair passed to CounterSender.commit
        // in report(), or the committed values go to a different registration.
        AppMonitorBridge.register(PublishConstants.EVENT_EMAS_PUBLISH, PublishConstants.EVENT_UPDATE, measureSet, dimensionSet, true);

        this.enabled = true;
    }

    public void report(PublishUtRequest request) throws Exception {
        // Before register() has succeeded, this returns without reading request, so even a null
        // request does not fail at this point.
        if (this.enabled != true) {
            return;
        }

        // Measures
        MeasureValueSet measureValueSet = MeasureValueSet.create();
        // Each report adds exactly one to the counter; dimensions distinguish the events.
        measureValueSet.setValue(updateCountKey, 1.0);

        // Dimensions; missing values are reported as the placeholder
        DimensionValueSet dimValueSet = DimensionValueSet.create();
        // Source is copied without a null check, so a null here reaches the dimension set as null
        // rather than the placeholder.
        dimValueSet.setValue(sourceKey, request.dimSourceValue);

        // Only null is replaced: an empty productId of "" is sent as "", while null becomes "-".
        // The same rule holds for every request-backed dimension below.
        String dimProductIdValue = request.dimProductIdValue;
        if (dimProductIdValue != null) {
            dimValueSet.setValue(productIdKey, dimProductIdValue);
        } else {
            dimValueSet.setValue(productIdKey, emptyValuePlaceholder);
        }

        String dimApplicationIdValue = request.dimApplicationIdValue;
        if (dimApplicationIdValue != null) {
            dimValueSet.setValue(applicationIdKey, dimApplicationIdValue);
        } else {
            dimValueSet.setValue(applicationIdKey, emptyValuePlaceholder);
        }

        String dimBatchIdValue = request.dimBatchIdValue;
        if (dimBatchIdValue != null) {
            dimValueSet.setValue(batchIdKey, dimBatchIdValue);
        } else {
            dimValueSet.setValue(batchIdKey, emptyValuePlaceholder);
        }

        String dimBizValue = request.dimBizValue;
        if (dimBizValue != null) {
            dimValueSet.setValue(bizKey, dimBizValue);
        } else {
            dimValueSet.setValue(bizKey, emptyValuePlaceholder);
        }

        String dimNoticeTypeValue = request.dimNoticeTypeValue;
        if (dimNoticeTypeValue != null) {
            dimValueSet.setValue(noticeTypeKey, dimNoticeTypeValue);
        } else {
            dimValueSet.setValue(noticeTypeKey, emptyValuePlaceholder);
        }

        String dimStageValue = request.dimStageValue;
        if (dimStageValue != null) {
            dimValueSet.setValue(stageKey, dimStageValue);
        } else {
            dimValueSet.setValue(stageKey, emptyValuePlaceholder);
        }

        String dimActionValue = request.dimActionValue;
        if (dimActionValue != null) {
            dimValueSet.setValue(actionKey, dimActionValue);
        } else {
            dimValueSet.setValue(actionKey, emptyValuePlaceholder);
        }

        // Starts as null so that a formatting exception, which is printed and not rethrown, leaves
        // it null and selects the placeholder.
        String uploadTime = null;
        try {
            Date currentDate = new Date();
            uploadTime = dateFormat.format(currentDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The length check also sends the placeholder if formatting returned an empty string.
        if (uploadTime != null && uploadTime.length() > 0) {
            dimValueSet.setValue(uploadTimeKey, uploadTime);
        } else {
            dimValueSet.setValue(uploadTimeKey, emptyValuePlaceholder);
        }

        String dimHashCodeValue = request.dimHashCodeValue;
        if (dimHashCodeValue != null) {
            dimValueSet.setValue(hashCodeKey, dimHashCodeValue);
        } else {
            dimValueSet.setValue(hashCodeKey, emptyValuePlaceholder);
        }

        String dimHitHashBatchValue = request.dimHitHashBatchValue;
        if (dimHitHashBatchValue != null) {
            dimValueSet.setValue(hitHashBatchKey, dimHitHashBatchValue);
        } else {
            dimValueSet.setValue(hitHashBatchKey, emptyValuePlaceholder);
        }

        // isSuccess is taken from the request as a string, not a boolean, and gets the same
        // null-to-placeholder rule.
        String dimSuccessValue = request.dimSuccessValue;
        if (dimSuccessValue != null) {
            dimValueSet.setValue(isSuccessKey, dimSuccessValue);
        } else {
            dimValueSet.setValue(isSuccessKey, emptyValuePlaceholder);
        }

        String dimErrorCodeValue = request.dimErrorCodeValue;
        if (dimErrorCodeValue != null) {
            dimValueSet.setValue(errorCodeKey, dimErrorCodeValue);
        } else {
            dimValueSet.setValue(errorCodeKey, emptyValuePlaceholder);
        }

        String dimErrorMsgValue = request.dimErrorMsgValue;
        if (dimErrorMsgValue != null) {
            dimValueSet.setValue(errorMsgKey, dimErrorMsgValue);
        } else {
            dimValueSet.setValue(errorMsgKey, emptyValuePlaceholder);
        }
        // Any exception from the commit propagates to the caller; the measure value set always
        // holds the single count of 1.0.
        AppMonitorBridge.CounterSender.commit(PublishConstants.EVENT_EMAS_PUBLISH,PublishConstants.EVENT_UPDATE, dimValueSet, measureValueSet);
    }
}

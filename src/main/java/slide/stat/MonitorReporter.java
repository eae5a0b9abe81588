/*
 * Registers three dimension schemas for the points slide_update, slide_match and slide_error under
 * module "slide", then fills matching value sets when a report method is called. The static block
 * runs once on class load, and enabled becomes true only if every registration call finishes
 * without throwing. While enabled is false, each report method does nothing. Every report sends an
 * empty MeasureValueSet, so all data travels in the dimension values.
 */
package slide.stat;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import e.b.i.a.h_2;

public class MonitorReporter {

    /**
     * Set only as the last step of the static block, so it stays false if any registration throws,
     * which silences all three report methods.
     */
    public static boolean enabled;

    static {
        try {
            DimensionSet dimSet = DimensionSet.create();
            dimSet.addDimension("appSnapshotVersion");
            dimSet.addDimension("bizId");
            dimSet.addDimension("errorCode");
            h_2.a("slide", "slide_update", null, dimSet);

            dimSet = DimensionSet.create();
            dimSet.addDimension("appSnapshotVersion");
            dimSet.addDimension("podVer");
            dimSet.addDimension("bizId");
            dimSet.addDimension("etag");
            dimSet.addDimension("errorCode");
            h_2.a("slide", "slide_match", null, dimSet);

            dimSet = DimensionSet.create();
            dimSet.addDimension("appSnapshotVersion");
            dimSet.addDimension("podVer");
            dimSet.addDimension("bizId");
            dimSet.addDimension("etag");
            dimSet.addDimension("errorCode");
            h_2.a("slide", "slide_error", null, dimSet);

            enabled = true;
        } catch (Throwable e) {
            // ignore
        }

    }

    /**
     * Unlike the other two methods, bizId is fixed to "slider" here rather than taken from the
     * caller; errorCode is sent as its decimal string, so -1 becomes "-1".
     */
    public static void reportUpdate(String appsnapshotVersion, int errorCode) {

        if (enabled) {
            DimensionValueSet dimValSet = DimensionValueSet.create();
            dimValSet.setValue("appSnapshotVersion", appsnapshotVersion);
            dimValSet.setValue("bizId", "slider");
            dimValSet.setValue("errorCode", String.valueOf(errorCode));
            h_2.c_2.a("slide", "slide_update", dimValSet, MeasureValueSet.create());
        }

    }


    /**
     * Uses the same five dimension keys that the static block added for slide_match.
     */
    public static void reportMatch(String appsnapshotVersion, String bizId, String podVer, int errorCode, String eTag) {
        if (enabled) {
            DimensionValueSet dimValSet = DimensionValueSet.create();
            dimValSet.setValue("appSnapshotVersion", appsnapshotVersion);
            dimValSet.setValue("podVer", podVer);
            dimValSet.setValue("bizId", bizId);
            dimValSet.setValue("errorCode", String.valueOf(errorCode));
            dimValSet.setValue("etag", eTag);
            h_2.c_2.a("slide", "slide_match", dimValSet, MeasureValueSet.create());
        }
    }

    public static void reportError(String appsnapshotVersion, String bizId, String podVer, int errorCode, String eTag) {
        if (enabled) {
            DimensionValueSet dimValSet = DimensionValueSet.create();
            dimValSet.setValue("appSnapshotVersion", appsnapshotVersion);
            dimValSet.setValue("podVer", podVer);
            dimValSet.setValue("bizId", bizId);
            dimValSet.setValue("errorCode", String.valueOf(errorCode));
            dimValSet.setValue("etag", eTag);
            h_2.c_2.a("slide", "slide_error", dimValSet, MeasureValueSet.create());
        }
    }

}

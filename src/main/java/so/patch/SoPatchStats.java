/*
 * Registers the "update_sopatch"/"sopatch" monitoring point with seven dimensions and no measures
 * when the class loads. Each reportUpdate call then commits one counter event carrying those
 * dimension values.
 */
package so.patch;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import app.lib.stats.bridge.AppMonitorBridge;

public class SoPatchStats {

    static {
        DimensionSet dimensionSet = DimensionSet.create()
                .addDimension("toVersion")
                .addDimension("mode")
                .addDimension("stage")
                .addDimension("cost")
                .addDimension("success")
                .addDimension("error_code")
                .addDimension("error_msg");

        AppMonitorBridge.register("update_sopatch", "sopatch", MeasureSet.create(), dimensionSet);
    }

    /**
     * Every value is sent as a dimension string: the numbers go through String.valueOf and success
     * becomes "true" or "false". The static registration has already run by the time the first
     * call arrives.
     */
    public static void reportUpdate(boolean success, String mode, String stage, long cost, int code, String errorMsg, long toVersion) {
        DimensionValueSet dimensionValueSet = DimensionValueSet.create()
                .setValue("toVersion", String.valueOf(toVersion))
                .setValue("stage", stage)
                .setValue("mode", mode)
                .setValue("cost", String.valueOf(cost))
                .setValue("success", success ? "true" : "false")
                .setValue("error_code", String.valueOf(code))
                .setValue("error_msg", errorMsg);

        AppMonitorBridge.CounterSender.commit("update_sopatch", "sopatch", dimensionValueSet, MeasureValueSet.create());
    }
}

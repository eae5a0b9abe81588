// Stand-in for the AppMonitor SDK facade (statistics points, alarms, counters). It keeps the points
// registered in this process and writes each record to the log; a record for a point that was not
// registered, or with a dimension the point does not declare, is dropped with a warning.
// The obfuscated copy e.b.i.a.h_2 hands on to this class.
package app.lib.stats.bridge;

import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMonitorBridge {
    private static final String TAG = "AppMonitor";
    private static final Map<String, DimensionSet> points = new ConcurrentHashMap<>();

    public static void register(String module, String point, MeasureSet measures, DimensionSet dimensions) {
        register(module, point, measures, dimensions, false);
    }

    public static void register(String module, String point, MeasureSet measures, DimensionSet dimensions,
                                boolean commitDetail) {
        points.put(module + "/" + point, dimensions == null ? DimensionSet.create() : dimensions);
    }

    /** Statistics records of registered points. */
    public static class CounterSender {
        public static void commit(String module, String point, DimensionValueSet dims, MeasureValueSet measures) {
            DimensionSet declared = points.get(module + "/" + point);
            if (declared == null) {
                Log.w(TAG, "stat " + module + "/" + point + " not registered, dropped");
                return;
            }
            if (dims != null) {
                for (String name : dims.getMap().keySet()) {
                    if (!declared.contains(name)) {
                        Log.w(TAG, "stat " + module + "/" + point + " has undeclared dimension " + name + ", dropped");
                        return;
                    }
                }
            }
            Log.i(TAG, "stat " + module + "/" + point + " " + (dims == null ? "{}" : dims.getMap())
                    + " " + (measures == null ? "{}" : measures.getMap()));
        }
    }

    /** Success and failure alarms. */
    public static class Alarm {
        public static void commitSuccess(String module, String point, String arg) {
            Log.i(TAG, "alarm ok " + module + "/" + point + " " + arg);
        }

        public static void commitFail(String module, String point, String arg, String errorCode, String errorMsg) {
            Log.w(TAG, "alarm fail " + module + "/" + point + " " + arg + " " + errorCode + " " + errorMsg);
        }
    }

    /** Counters. */
    public static class Counter {
        public static void commit(String module, String point, String arg, double value) {
            Log.i(TAG, "counter " + module + "/" + point + " " + arg + " +" + value);
        }
    }
}

// Stand-in for the AppMonitor SDK facade under its obfuscated name (e.b.i.a.h); every member hands
// on to app.lib.stats.bridge.AppMonitorBridge.
package e.b.i.a;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import app.lib.stats.bridge.AppMonitorBridge;

public class h_2 {
    public static void a(String module, String point, MeasureSet measures, DimensionSet dimensions) {
        AppMonitorBridge.register(module, point, measures, dimensions);
    }

    /** Alarms. */
    public static class a_2 {
        public static void a(String module, String point, String arg, String errorCode, String errorMsg) {
            AppMonitorBridge.Alarm.commitFail(module, point, arg, errorCode, errorMsg);
        }

        public static void a(String module, String point, String arg) {
            AppMonitorBridge.Alarm.commitSuccess(module, point, arg);
        }
    }

    /** Counters. */
    public static class b {
        public static void a(String module, String point, String arg, double value) {
            AppMonitorBridge.Counter.commit(module, point, arg, value);
        }
    }

    /** Statistics records. */
    public static class c_2 {
        public static void a(String module, String point, DimensionValueSet dims, MeasureValueSet measures) {
            AppMonitorBridge.CounterSender.commit(module, point, dims, measures);
        }
    }
}

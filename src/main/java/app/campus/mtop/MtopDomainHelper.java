/*
 * Sends cashier-platform API requests either to a named default SDK instance or to a custom
 * domain, which is read from config values by debug environment with built-in hosts as fallbacks.
 */
package app.campus.mtop;

import app.common.AppEnvironment;
import app.config.ConfigValues;

import mtopsdk.framework.domain.MtopContext;
import mtopsdk.mtop.intf.Mtop;

public class MtopDomainHelper {
    /**
     * Static and mutable, so changing it switches routing for every later cashier request in the
     * process.
     */
    public static boolean useDefaultInstance = true;

    public static void routeCashierRequest(MtopContext context) {
        // Only API names with this exact prefix are rerouted; all others keep their context
        // unchanged.
        if (!context.mtopRequest.getApiName().startsWith("mtop.cashierplatform")) return;
        if (useDefaultInstance) context.mtopInstance = Mtop.getInstance("taobao");
        else context.mtopBuilder.setCustomDomain(getMtopDomain());
    }

    public static String getMtopDomain() {
        int debugEnv = AppEnvironment.INSTANCE.getDebugEnv();
        // environment 0 uses the production domain, any other the pre-release one
        if (debugEnv == 0) {
            return ConfigValues.getString("mtop_campus_domain", "acs.m.taobao.com");
        } else {
            return ConfigValues.getString("mtop_campus_domain_pre", "acs.wapa.taobao.com");
        }
    }
}

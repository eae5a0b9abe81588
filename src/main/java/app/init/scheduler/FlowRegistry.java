/*
 * Keeps flows by name in a shared static map and starts one by name, passing that name on as the
 * action.
 */
package app.init.scheduler;

import java.util.HashMap;
import java.util.Map;

/**
 * 流程注册类
 */
public class FlowRegistry {

    public static HashMap<String, InitFlow> flows = new HashMap<>();

    public static void registerFlows(Map<String, InitFlow> flows) {
        if (flows != null) {
            // An entry with an existing name replaces the old flow; a null map is ignored.
            FlowRegistry.flows.putAll(flows);
        }
    }

    public static void executeFlow(String flowName) {
        if (flowName != null) {
            InitFlow initFlow = flows.get(flowName);
            // Unknown or null names do nothing; a known flow runs on the calling thread and blocks
            // it for up to that flow's timeout.
            if (initFlow != null) {
                initFlow.execute(flowName);
            }
        }
    }
}

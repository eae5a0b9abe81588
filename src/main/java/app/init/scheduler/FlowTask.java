/*
 * Wraps a flow as a Callable so it can run on the pool: call walks the owner's job lists one after
 * another and returns true once the last one has finished its run.
 */
package app.init.scheduler;

import java.util.concurrent.Callable;

/**
 * 流程执行Task类
 */
public class FlowTask implements Callable<Boolean> {

    public final InitFlow owner;
    public final String action;

    public FlowTask(InitFlow initFlow, String action) {
        owner = initFlow;
        this.action = action;
    }

    @Override
    public Boolean call() throws Exception {
        // InitFlow creates jobLists as a TreeMap, so lists run in ascending ID order, and each
        // runJobs returns before the next list starts.
        for (Integer jobListId : owner.jobLists.keySet()) {
            JobList jobList = owner.jobLists.get(jobListId);
            if (null != jobList) {
                jobList.runJobs(action);
            }
        }

        return true;
    }
}

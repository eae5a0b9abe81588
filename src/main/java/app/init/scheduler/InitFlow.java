/*
 * Runs a named initialization flow once per action. Jobs are grouped into numbered JobLists, the
 * whole set runs as one FlowTask on the shared thread pool, and the caller blocks for up to
 * timeoutMillis. Services come from the ServiceProvider found under "proxy_init_scheduler" or from
 * the registry default, so one must be registered before any flow is built. The state of each
 * action moves from UNSTART to INITING to INITED, or to NONE when shouldRun refuses, and any state
 * other than UNSTART rejects later runs of that action.
 */
package app.init.scheduler;

import android.os.Process;
import android.text.TextUtils;

import app.common.process.ProcessNameUtil;
import app.common.proxy.Logger;
import app.common.proxy.ProxyRegistry;
import app.common.proxy.ThreadPool;

import com.alibaba.android.initscheduler.InitStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * job/task 流程基类
 */
public class InitFlow implements Executable {
    /**
     * Keyed by action; an absent key reads as UNSTART.
     */
    public Map<String, InitStatus> statuses;
    public String processName;
    /**
     * How long runFlow waits for the whole flow, in milliseconds; changed through setTimeout.
     */
    public int timeoutMillis = 2000;
    public String flowName = "Main Flow";
    /**
     * <pre>
     * 内部的Job List， 管理Job的执行流程
     *
     *     对于jobID相同的Job(Task)， 是并行执行的
     * </pre>
     */
    public Map<Integer, JobList> jobLists;
    public Logger logger;

    public InitFlow() {
        initServices();
    }

    /**
     * Both constructors call this. It creates jobLists as a TreeMap so FlowTask visits list IDs in
     * ascending order. It resolves the process name and the logger once, and new lists made by
     * addJob inherit that process name.
     */
    public void initServices() {
        statuses = new HashMap<>();
        jobLists = new TreeMap<>();
        processName = ProcessNameUtil.getProcessName(ProxyRegistry.get("proxy_init_scheduler").getContext());
        logger = (Logger) ProxyRegistry.get("proxy_init_scheduler").getService("common_logger");
    }

    public void runFlow(String action) {
        logger.logd("INIT_SCHEDULER", processName + "---" + "Start init flow: " + flowName);
        long startTime = System.currentTimeMillis();
        Callable<Boolean> runFlow = new FlowTask(this, action);
        // The flow runs on a pool thread so that the wait below can be bounded; the pool is looked
        // up again on every call.
        Future<Boolean> taskFlow = ((ThreadPool) ProxyRegistry.get("proxy_init_scheduler").getService("common_thread_pool")).submit(runFlow, Process.THREAD_PRIORITY_DEFAULT);
        // On timeout the Future is not cancelled, so unfinished job lists keep running after
        // runFlow returns; with the 2000 ms default, a flow needing 3000 ms returns after about
        // 2000 ms.
        try {
            // 如果timeoutMillis(ms)后没有执行完毕，当前流程将返回
            taskFlow.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Any exception from get lands here: a timeout, an interrupt, or an exception thrown
            // inside FlowTask and wrapped in ExecutionException. Each is logged with this message,
            // and the flow still returns normally.
            logger.logd("INIT_SCHEDULER", "Warning: Timeout when executing flow: " + this.flowName + "!!!!!");
        }
        // Elapsed time covers only the wait, so it stays near timeoutMillis even when jobs run
        // longer.
        logger.logd("INIT_SCHEDULER", processName + "---" + "Finish init flow: " + flowName + ", time cost(ms): " + (System.currentTimeMillis() - startTime));
    }

    /**
     * 获取指令（action）执行状态
     *
     * @param action 指令名
     * @return <code>InitStatus</code>
     */
    public InitStatus getStatus(String action) {
        // A null or empty action skips the map and always reads as UNSTART, so such an action is
        // never rejected as already run.
        if (!TextUtils.isEmpty(action)) {
            InitStatus initStatus = statuses.get(action);
            if (initStatus != null) {
                return initStatus;
            }
        }
        return InitStatus.UNSTART;
    }

    @Override
    public synchronized void execute(String action) {
        InitStatus initStatus = getStatus(action);
        if (initStatus != InitStatus.UNSTART) {
            logger.logd("INIT_SCHEDULER", "Cannot execute init process for action: " + action + ", current status: " + initStatus.toString());
            return;
        }
        if (shouldRun(action)) {
            // Recorded before the run so getStatus reports INITING while the run is in progress.
            statuses.put(action, InitStatus.INITING);

            /*
             * 以下函数会block住当前的线程
             */
            runFlow(action);

            // Set even when runFlow gave up on a timeout, so INITED means the wait ended, not that
            // every job completed.
            statuses.put(action, InitStatus.INITED);
        }else {

            // NONE differs from UNSTART, so a refused action stays refused on later calls.
            statuses.put(action, InitStatus.NONE);
        }
    }

    public InitFlow(String flowName) {
        // Same setup as the no-argument constructor, with a custom name that appears in the log
        // lines.
        this.flowName = flowName;
        initServices();
    }

    /**
     * Setup timeout for this flow
     *
     * @param timeout timeout value in milliseconds
     */
    public void setTimeout(int timeout) {
        // Applies from the next runFlow call; zero or less makes get time out at once unless the
        // task has already finished.
        this.timeoutMillis = timeout;
    }

    /**
     * Add job to sub job list with Id, job will run on the thread pool
     *
     * @param blocking whether block current list when executing this job.
     * @param delay post the job execution after a period of time (milliseconds)
     */
    public void addJob(int jobListId, String jobName, Executable job, ProcessSelector selector, boolean blocking, long delay) {
        // A null job is dropped without notice.
        if (null == job) {
            return;
        }

        // With no name, the job is labelled "Job" followed by its toString text.
        String name = TextUtils.isEmpty(jobName) ? "Job" + job.toString() : jobName;
        // A list is created the first time its ID is used. Jobs that share an ID go into one list
        // and run in parallel, while different IDs run one list after another in ascending order.
        JobList jobList = jobLists.get(jobListId);
        if (null == jobList) {
            jobList = new JobList(jobListId, processName);
            jobLists.put(jobListId, jobList);
        }
        jobList.addJob(new Job(name, job, selector, blocking, delay));
    }

    /**
     * Hook for subclasses; returning false marks the action NONE without running anything.
     */
    public boolean shouldRun(String action) {
        return true;
    }
}

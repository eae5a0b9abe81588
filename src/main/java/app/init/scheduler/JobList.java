/*
 * Runs one group of jobs for an action. Jobs whose selector rejects this process are skipped, and
 * non-blocking jobs are handed to the shared pool and not awaited. Blocking jobs share a
 * CountDownLatch that runJobs waits on for up to timeoutMillis. FlowTask calls runJobs for each
 * list in turn, so this wait is what keeps a later list from starting before the blocking jobs of
 * an earlier one end.
 */
package app.init.scheduler;

import android.os.Process;

import app.common.proxy.Logger;
import app.common.proxy.ProxyRegistry;
import app.common.proxy.ThreadPool;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * task(job)管理类
 */
public class JobList {
    public String processName;
    /**
     * A Vector, so addJob may be called from several threads; jobs are submitted in the order they
     * were added.
     */
    public Vector<Job> jobs = new Vector<Job>();
    /**
     * Per-list wait for blocking jobs, in milliseconds; it is separate from the flow's own timeout
     * and runs inside it.
     */
    public long timeoutMillis = 1000;
    public int jobListId;
    public Logger logger;

    public JobList(int id, String processName) {
        this.processName = processName;
        this.jobListId = id;
        // Resolved once at construction, so the provider must be registered before any list is
        // created.
        logger = (Logger) ProxyRegistry.get("proxy_init_scheduler").getService("common_logger");
    }

    public void addJob(Job job) {
        this.jobs.add(job);
    }

    public void runJobs(String action) {
        logger.logd("INIT_SCHEDULER", processName + "---" + "Start job list: " + jobListId);
        long startTime = System.currentTimeMillis();


        Vector<Job> blockingJobs = new Vector<Job>();

        // Schedule non-blocking jobs and collect blocking list
        ThreadPool tpm = ((ThreadPool) ProxyRegistry.get("proxy_init_scheduler").getService("common_thread_pool"));
        // Non-blocking jobs are submitted inside this loop, so they may start before blocking jobs
        // later in the list are even queued.
        for (Job job : this.jobs) {
            if (!job.isSelected(processName)) {
                continue;
            }
            if (job.isBlocking()) {
                blockingJobs.add(job);
                continue;
            }

            Runnable thread = new JobRunnable(job, action);
            tpm.submit(thread, Process.THREAD_PRIORITY_DEFAULT);
        }

        // With no blocking jobs the method returns right after submitting, without waiting.
        if (blockingJobs.size() > 0) {
            // One count per blocking job; each JobRunnable counts down after its job returns.
            CountDownLatch latch = new CountDownLatch(blockingJobs.size());
            for (Job job : blockingJobs) {
                Runnable thread = new JobRunnable(job, latch, action);
                tpm.submit(thread, Process.THREAD_PRIORITY_DEFAULT);
            }

            // Wait for all computing works finished
            try {
                // Returns false if the wait ends with jobs still running, but the result is
                // ignored, so the list finishes either way and late jobs keep running. For
                // example, with blocking jobs of 300 ms and 1500 ms, the list ends after about
                // 1000 ms.
                latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Only an interrupt of the waiting thread reaches this catch; an ordinary timeout
                // does not.
                logger.logd("INIT_SCHEDULER", "Warning: Timeout when executing job list: " + jobListId + "!!!!!");
            }
        }
        logger.logd("INIT_SCHEDULER", processName + "---" + "Finish job list: " + jobListId + ", time cost(ms): " + (System.currentTimeMillis() - startTime));
    }

    /**
     * One pool task per job; the latch is null for non-blocking jobs.
     */
    private class JobRunnable implements Runnable {
        public String action;
        public Job job;
        public CountDownLatch latch;

        public JobRunnable(Job job, CountDownLatch latch, String action) {
            this.job = job;
            this.latch = latch;
            this.action = action;
        }

        public JobRunnable(Job job, String action) {
            this.job = job;
            this.action = action;
        }

        @Override
        public void run() {
            // The delay is spent sleeping on the pool thread, so for a blocking job it counts
            // against the list's wait: a 1500 ms delay with the 1000 ms timeout lets the list
            // finish before the job even starts.
            if (job.getDelay() > 0) {
                logger.logd("INIT_SCHEDULER", processName + "---" + "Job list " + jobListId + ", job :" + this.job.getName() + " sleep " + job.getDelay() + "ms before executing.");

                try {
                    // An interrupt cuts the sleep short and the job runs at once; the interrupt is
                    // swallowed.
                    Thread.sleep(job.getDelay());
                } catch (InterruptedException e) { // NOSONAR
                }
            }
            long startTime = System.currentTimeMillis();
            logger.logd("INIT_SCHEDULER", processName + "---" + "Job list " + jobListId + ", start " + (this.latch == null ? "" : "blocking") + " job :" + this.job.getName());
            // If the job throws, the countDown below is skipped and no finish line is logged, so
            // runJobs waits out its whole timeout.
            job.runWith(action);
            if (this.latch != null) {
                this.latch.countDown();
            }
            logger.logd("INIT_SCHEDULER", processName + "---" + "Job list " + jobListId + ", finish " + (this.latch == null ? "" : "blocking") + " job :" + this.job.getName() + ", time cost(ms): " + (System.currentTimeMillis() - startTime));
        }
    }
}

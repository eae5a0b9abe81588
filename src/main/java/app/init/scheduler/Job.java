/*
 * Holds one unit of work with its run options: a name for logs, the Executable to call, an
 * optional process filter, whether its list waits for it, and a start delay in milliseconds.
 */
package app.init.scheduler;

/**
 * job(sub-task)执行类
 */

public class Job {
    public ProcessSelector selector;
    public String name;
    public boolean blocking;
    public Executable executor;

    public long delayMillis;

    public Job(String name, Executable task, ProcessSelector selector, boolean blocking, long delayMillis) {
        this.name = name;
        this.executor = task;
        this.selector = selector;
        this.blocking = blocking;
        this.delayMillis = delayMillis;
    }

    public long getDelay() {
        return this.delayMillis;
    }

    public String getName() {
        return this.name;
    }

    public boolean isBlocking() {
        return this.blocking;
    }

    public void runWith(String action) {
        // Passes the action through unchanged; exceptions from the executor reach the caller.
        this.executor.execute(action);
    }

    public boolean isSelected(String processName) {
        // A null selector means the job runs in every process.
        return this.selector != null ? this.selector.isSelectedProcess(processName) : true;
    }
}

/*
 * A Runnable that, when run, passes its owner to the static TaskOwner.runTask on whatever thread
 * runs it.
 */
package app.bluetooth.task;

public class ScanCallbackTask implements Runnable {
    public final TaskOwner owner;

    public ScanCallbackTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TaskOwner.runTask(owner);
    }
}

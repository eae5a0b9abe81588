/*
 * Runnable that resets UpdateTask's shared freeze count to 0 and sets its allow state back to
 * true, logging a warning first.
 */
package slide.sync;

import slide.util.Logger;

public class UnfreezeTask implements Runnable {

    public final UpdateTask holder;

    public UnfreezeTask(UpdateTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Logger.warn("UpdateTask", "sync unfreeze isAllow");
        UpdateTask.getFreezeCount().set(0);
        UpdateTask.getAllowState().set(true);
    }
}

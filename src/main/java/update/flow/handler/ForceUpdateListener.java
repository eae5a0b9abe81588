/*
 * Handles the buttons of a forced-update confirm dialog. Each button logs a tracker event for the
 * holder's result and then counds down the holder's latch, so whatever is waiting on it resumes.
 * Cancelling also marks the result failed with code -51 before the release.
 */
package update.flow.handler;

import update.dialog.ConfirmDialogListener;
import update.framework.UpdateResult;

public class ForceUpdateListener implements ConfirmDialogListener {
    public final ForceUpdateHolder holder;
    public ForceUpdateListener(ForceUpdateHolder forceUpdateHolder) {
        this.holder = forceUpdateHolder;
    }
    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getConfirmText() {
        return "立即下载";
    }

    @Override
    public String getCancelText() {
        return "退出";
    }

    @Override
    public void onConfirm() {
        ForceUpdateTracker.getInstance(holder.context)
                .track(this.holder.result, "ForceUpdateClickConfirm", true, null);
        this.holder.latch.countDown();
    }

    @Override
    public void onCancel() {
        ForceUpdateTracker.getInstance(this.holder.context)
                .track(this.holder.result, "ForceUpdateClickCancel", true, null);
        // The result is changed before countDown, so the waiting side already sees the failure
        // when it resumes.
        UpdateResult result = this.holder.result;
        result.success = false;
        result.code = -51;
        this.holder.latch.countDown();
    }
}

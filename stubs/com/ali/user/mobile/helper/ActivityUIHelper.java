// Stand-in for the aliuser login SDK's ActivityUIHelper: a plain progress dialog on the activity.
package com.ali.user.mobile.helper;

import android.app.Activity;
import android.app.ProgressDialog;

public class ActivityUIHelper implements IDialogHelper {
    private final Activity activity;
    private ProgressDialog dialog;

    public ActivityUIHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgressDialog(Activity owner, String message, boolean cancelable) {
        Activity host = owner != null ? owner : activity;
        if (host == null || host.isFinishing()) {
            return;
        }
        dismissProgressDialog();
        dialog = new ProgressDialog(host);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

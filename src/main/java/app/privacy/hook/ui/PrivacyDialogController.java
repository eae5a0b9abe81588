/*
 * PrivacyDialogListener that turns the user's choice into the dialog activity's static accept or
 * reject call, passing the activity it was built with.
 */
package app.privacy.hook.ui;

import com.alibaba.android.intl.privacy.activity.PrivacyDialogActivity;

import app.privacy.hook.api.PrivacyDialogListener;

public class PrivacyDialogController implements PrivacyDialogListener {

    public final PrivacyDialogActivity activity;

    public PrivacyDialogController(PrivacyDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacyAgreed() {
        PrivacyDialogActivity.accept(activity);
    }

    @Override
    public void onPrivacyRejected() {
        PrivacyDialogActivity.reject(activity);
    }

}

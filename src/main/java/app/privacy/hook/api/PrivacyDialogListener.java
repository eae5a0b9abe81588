/*
 * Callback receiving the user's accept or reject choice from the privacy dialog.
 */
package app.privacy.hook.api;

public interface PrivacyDialogListener {

    //同意
    void onPrivacyAgreed();

    //不同意
    void onPrivacyRejected();
}

/*
 * Lets a dialog component accept a listener for the user's consent choice.
 */
package app.privacy.hook.api;

public interface PrivacyDialogBridge {

    void setDialogListener(PrivacyDialogListener listener);
}

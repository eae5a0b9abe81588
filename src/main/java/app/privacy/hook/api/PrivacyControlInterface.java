/*
 * Contract an app supplies for the consent state, its dialog, redirect and main activities, and
 * app initialisation.
 */
package app.privacy.hook.api;

import android.content.Context;

public interface PrivacyControlInterface {

    boolean isPrivacyAgreed(Context context);

    //隐私弹窗
    Class<?> getDialogActivity();

    //重定向Activity
    Class<?> getRedirectActivity();

    //主Activity
    Class<?> getMainActivity();

    void handleAppInit(Context context);
}

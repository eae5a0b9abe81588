// Stand-in for the aliuser login SDK's IDialogHelper.
package com.ali.user.mobile.helper;

import android.app.Activity;

public interface IDialogHelper {
    void showProgressDialog(Activity activity, String message, boolean cancelable);

    void dismissProgressDialog();
}

/*
 * Shows the privacy consent dialog and routes the user after they decide. onCreate recovers the
 * intercepted launch from the incoming intent through HookUtil, and onResume hands a
 * PrivacyDialogController wrapping this activity to the subclass's bridge. Accepting initialises
 * privacy handling and then forwards to the original target or the main activity. Rejecting
 * finishes the activity and ends the process.
 */
package com.alibaba.android.intl.privacy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.privacy.hook.HookUtil;
import app.privacy.hook.PrivacyFacade;
import app.privacy.hook.PrivacyInterceptor;
import app.privacy.hook.api.PrivacyDialogBridge;
import app.privacy.hook.ui.PrivacyDialogController;

public abstract class PrivacyDialogActivity extends AppCompatActivity {
    public static String TAG = "PrivacyDialogActivity";
    /**
     * Original class name recovered in onCreate; it must be non-empty for the original intent to
     * be reused.
     */
    public String targetUrl = null;
    public Intent originalIntent = null;

    /**
     * Static entry points that take the activity as an argument rather than running on it.
     */
    public static void accept(PrivacyDialogActivity privacyActivity) {
        privacyActivity.startTargetActivity();
    }

    public static void reject(PrivacyDialogActivity privacyActivity) {
        privacyActivity.exitApp();
    }

    public final void exitApp() {
        finish();
        // Ending the process after finish means nothing else in the app keeps running once consent
        // is refused.
        System.exit(0);
    }

    public final void startTargetActivity() {
        PrivacyFacade.initPrivacy(getApplicationContext());
        Intent startIntent;
        // The original intent is reused only when a class name was recovered and its action is not
        // MAIN. A plain launcher start falls through and opens the main activity instead.
        if (!TextUtils.isEmpty(targetUrl)
                && originalIntent != null
                && !"android.intent.action.MAIN".equalsIgnoreCase(originalIntent.getAction())) {
            startIntent = originalIntent;
        } else {
            // start command not found; start default
            startIntent = new Intent(PrivacyDialogActivity.this,
                    PrivacyInterceptor.getImpl().getMainActivity());
            // Extras from the original launch are copied, so data passed to a launcher start still
            // reaches the main activity.
            if (originalIntent != null) startIntent.putExtras(originalIntent);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(startIntent);
        finish();
        // Called after finish so the transition away from this activity fades instead of using the
        // default animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "IsAgreePrivacy is " + PrivacyFacade.isPrivacyAgreed(getApplicationContext()));
        Intent intent = getIntent();
        if (intent != null) {
            targetUrl = HookUtil.getOriginalClassName(intent);
            originalIntent = HookUtil.getOriginalIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set on every resume, so the bridge always holds a controller for the
        // current instance.
        getPrivacyPresenter().setDialogListener(new PrivacyDialogController(this));
    }

    public abstract PrivacyDialogBridge getPrivacyPresenter();
}

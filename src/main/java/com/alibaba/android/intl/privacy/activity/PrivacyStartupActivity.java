/*
 * Gates app startup on privacy consent. onCreate recovers the intercepted target from the incoming
 * intent. If consent is missing, it launches the dialog activity carrying that intent and ends the
 * process. Otherwise it forwards straight to the target.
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

public abstract class PrivacyStartupActivity extends AppCompatActivity {
    public static String TAG = "PrivacyStartupActivity";
    public String targetUrl = null;
    public Intent originalIntent = null;

    /**
     * Follows the same routing rule as the dialog activity but skips privacy initialisation,
     * leaving that to the consent path.
     */
    public final void startTargetActivity() {
        Intent startIntent;
        if (!TextUtils.isEmpty(targetUrl)
                && originalIntent != null
                && !"android.intent.action.MAIN".equalsIgnoreCase(originalIntent.getAction())) {
            startIntent = originalIntent;
        } else {
            // start command not found; start default
            startIntent = new Intent(getBaseContext(),
                    PrivacyInterceptor.getImpl().getMainActivity());
            if (originalIntent != null) startIntent.putExtras(originalIntent);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startActivity(startIntent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            targetUrl = HookUtil.getOriginalClassName(intent);
            originalIntent = HookUtil.getOriginalIntent(intent);
        }
        // The consent check runs after the fields are filled, but only the agreed path uses them.
        if (!PrivacyFacade.isPrivacyAgreed(getApplicationContext())) {
            // just redirect to PrivacyActivity
            Log.d(TAG, "just redirect to PrivacyActivity");

            Intent i = new Intent(getBaseContext(),
                    PrivacyInterceptor.getImpl().getDialogActivity());
            // The whole incoming intent is attached so the dialog activity's onCreate can recover
            // the class name and original intent through HookUtil.
            HookUtil.putOriginalIntent(i, getIntent());
            startActivity(i);
            finish();
            // The process ends right after the start request, so nothing else from this activity
            // runs.
            System.exit(0);

        } else {
            Log.d(TAG, "where am i? try restart!");
            // Consent already given, so the dialog is bypassed.
            startTargetActivity();
        }
    }
}

// Stand-in for the agoo push SDK's message service base (org.android.agoo.control.BaseIntentService),
// which no registry serves. Each start command is handed to the matching callback on the main
// thread ("command" extra: registration, unregister, error; anything else is a message).
package org.android.agoo.control;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseIntentService extends Service {

    /** Starts the named message service with the intent, as agoo does for a delivered message. */
    public static void runIntentInService(Context context, Intent intent, String className) {
        if (context == null || intent == null || className == null) return;
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String command = intent.getStringExtra("command");
            if ("registration".equals(command)) {
                onRegistered(this, intent.getStringExtra("registration_id"));
            } else if ("unregister".equals(command)) {
                onUnregistered(this, intent.getStringExtra("registration_id"));
            } else if ("error".equals(command)) {
                onError(this, intent.getStringExtra("error"));
            } else {
                onMessage(this, intent);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);
}

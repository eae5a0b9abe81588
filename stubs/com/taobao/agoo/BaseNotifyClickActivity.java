// Stand-in for the agoo push SDK's vendor-click activity (com.taobao.agoo.BaseNotifyClickActivity),
// which no registry serves. When the starting intent carries an agoo message (extra "body", as the
// vendor channels pass it through), onMessage(intent) is called after onCreate/onNewIntent has
// returned.
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class BaseNotifyClickActivity extends Activity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(final Intent intent) {
        if (intent == null || intent.getStringExtra("body") == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onMessage(intent);
            }
        });
    }

    /** Called with the parsed click intent (extra "body" = agoo message JSON). */
    public void onMessage(Intent intent) {
    }
}

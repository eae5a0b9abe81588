// Stand-in for the vivo push SDK's receiver base (com.vivo.push.sdk.OpenClientPushMessageReceiver),
// which no registry serves. A com.vivo.pushclient.action.RECEIVE broadcast carrying "reg_id" is
// handed to onReceiveRegId.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "onReceiveRegId".equals(intent.getStringExtra("method"))) {
            onReceiveRegId(context, intent.getStringExtra("reg_id"));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}

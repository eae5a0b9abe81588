// Stand-in for the havana login SDK's (login4android) LoginBroadcastHelper: login results go out as
// in-process local broadcasts whose action is the LoginAction name.
package com.taobao.login4android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LoginBroadcastHelper {
    public static void registerLoginReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        for (LoginAction action : LoginAction.values()) {
            filter.addAction(action.name());
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterLoginReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Context context, LoginAction action, String loginType) {
        Intent intent = new Intent(action.name());
        if (loginType != null) {
            intent.putExtra("loginType", loginType);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

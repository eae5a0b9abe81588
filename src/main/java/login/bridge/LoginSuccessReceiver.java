/*
 * One-shot broadcast receiver. On a login-success action it calls the stored callback's d method,
 * if a callback was given; every action that reaches the switch unregisters the receiver from the
 * application context, so only the first such broadcast is acted on.
 */
package login.bridge;

import a.a.a.o.u;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.jsbridge.JSBridgeService;

public class LoginSuccessReceiver extends BroadcastReceiver {
    public final u callback;
    public final JSBridgeService service;

    public LoginSuccessReceiver(JSBridgeService service, u callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        LoginAction action = LoginAction.valueOf(intent.getAction());
        if (action == null) {
            return;
        }
        // Both branches unregister, so the registration ends with the first login broadcast
        // whether it reports success or not; only success notifies the callback.
        switch (action) {
            case NOTIFY_LOGIN_SUCCESS:
                u bridgeCallback = this.callback;
                if (bridgeCallback != null) {
                    bridgeCallback.d();
                }
                // Unregistering uses the application context from DataProviderFactory, not the
                // context passed to onReceive.
                LoginBroadcastHelper.unregisterLoginReceiver(DataProviderFactory.getApplicationContext(), this);
                return;
            default:
                LoginBroadcastHelper.unregisterLoginReceiver(DataProviderFactory.getApplicationContext(), this);
                return;
        }
    }
}

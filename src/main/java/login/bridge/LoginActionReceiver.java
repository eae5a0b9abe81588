/*
 * Broadcast receiver that routes login broadcasts to the bridge service for one stored callback.
 * The intent's action string is converted to a LoginAction; login success goes to
 * doWhenReceiveSuccess, login or register cancel goes to doWhenReceivedCancel, and every other
 * action is ignored.
 */
package login.bridge;

import a.a.a.o.u;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.jsbridge.JSBridgeService;

public class LoginActionReceiver extends BroadcastReceiver {
    public final u callback;
    public final JSBridgeService service;

    public LoginActionReceiver(JSBridgeService service, u callback) {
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
        // Login cancel and register cancel share one path, so the service gets the same call for
        // both and cannot tell them apart here.
        switch (action) {
            case NOTIFY_LOGIN_SUCCESS:
                this.service.doWhenReceiveSuccess(this.callback);
                return;
            case NOTIFY_LOGIN_CANCEL:
            case NOTIFY_REGISTER_CANCEL:
                this.service.doWhenReceivedCancel(this.callback);
                return;
            default:
                return;
        }
    }
}

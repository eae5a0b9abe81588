/*
 * Copies the login-in-progress flags carried by a broadcast into the shared LoginStatus atomics,
 * but only when the broadcast's "currentProcess" extra differs from this process's name.
 */
package login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.login4android.constants.LoginStatus;
import com.taobao.login4android.thread.LoginThreadHelper;

public final class LoginStatusReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            // Only sync the status sent from another process
            if (intent != null && !TextUtils.equals(LoginThreadHelper.getCurProcessName(context), intent.getStringExtra("currentProcess"))) {
                // Missing extras default to false, so a broadcast without them clears both flags.
                LoginStatus.isLogining.set(intent.getBooleanExtra("isLogining", false));
                LoginStatus.userLogin.set(intent.getBooleanExtra("isUserLogining", false));
            }
        } catch (Exception e) {
            // Any exception is printed, and the broadcast is otherwise ignored.
            e.printStackTrace();
        }
    }
}

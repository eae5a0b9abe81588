/*
 * Listens for login result broadcasts during an add or switch of account from the multi-account
 * fragment. On success it sends a tracking event chosen by mode, queues a LoginSuccessRunnable on
 * the main looper after 100 ms and unregisters itself through the fragment. On cancel or failure
 * it unregisters and, if no valid session remains, closes the fragment's activity and notifies the
 * account-changed listener.
 */
package app.accountlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.ali.user.mobile.log.UserTrackAdapter;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.membercenter.account.AccountListComponent;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class LoginResultReceiver extends BroadcastReceiver {
    public final NewMultiAccountFragment fragment;
    /**
     * Mode 1 sends the add-accounts success event and mode 2 the change-accounts one; any other
     * value sends no event.
     */
    public final int mode;

    public LoginResultReceiver(NewMultiAccountFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // The action string must equal a LoginAction constant name, since Enum.valueOf throws
            // for any other string and for null.
            switch (LoginAction.valueOf(intent.getAction())) {
                case NOTIFY_LOGIN_SUCCESS:
                    // Tracking is sent only on API 25 and above; the delayed runnable and the
                    // unregister run on every version.
                    if (Build.VERSION.SDK_INT >= 25) {
                        if (this.mode == 1) {
                            UserTrackAdapter.sendUT("Page_AccountManager", "AddMultiAccountsSuc");
                        } else if (this.mode == 2) {
                            UserTrackAdapter.sendUT("Page_AccountManager", "ChangeMultiAccountsSuc");
                        }
                    }
                    // Runs on the main looper 100 ms later, after this method has returned and the
                    // receiver has been unregistered.
                    new Handler(Looper.getMainLooper()).postDelayed(new LoginSuccessRunnable(this), 100);
                    this.fragment.unregisterSwitchLoginReceiver();
                    return;
                case NOTIFY_LOGIN_CANCEL:
                case NOTIFY_LOGIN_FAILED:
                    this.fragment.unregisterSwitchLoginReceiver();
                    // While a valid session remains the page stays open; only when none is left is
                    // the activity closed and the listener told.
                    if (!Login.checkSessionValid()) {
                        if (this.fragment.isActivityAvaiable()) {
                            this.fragment.mAttachedActivity.finish();
                        }
                        // The listener is optional, so notification is skipped when none is set.
                        if (AccountListComponent.getOnAccountChangedListener() != null) {
                            AccountListComponent.getOnAccountChangedListener().OnAccountChanged();
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}

// Stand-in for the havana login SDK's step after an account is added or switched to on the
// multi-account page (the tree holds the page's other internals under app/accountlist, not this
// one): closes the page and tells the app's account-changed listener.
package app.accountlist;

import com.taobao.login4android.membercenter.account.AccountListComponent;

public class LoginSuccessRunnable implements Runnable {
    private final LoginResultReceiver receiver;

    public LoginSuccessRunnable(LoginResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver.fragment.isActivityAvaiable()) {
            receiver.fragment.mAttachedActivity.finish();
        }
        if (AccountListComponent.getOnAccountChangedListener() != null) {
            AccountListComponent.getOnAccountChangedListener().OnAccountChanged();
        }
    }
}

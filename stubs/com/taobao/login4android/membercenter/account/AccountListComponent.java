// Stand-in for the havana login SDK's (login4android) AccountListComponent: holds the app's listener
// for account changes made on the account pages.
package com.taobao.login4android.membercenter.account;

public class AccountListComponent {
    public interface OnAccountChangedListener {
        void OnAccountChanged();
    }

    private static OnAccountChangedListener onAccountChangedListener;

    public static void setOnAccountChangedListener(OnAccountChangedListener listener) {
        onAccountChangedListener = listener;
    }

    public static OnAccountChangedListener getOnAccountChangedListener() {
        return onAccountChangedListener;
    }
}

/*
 * Closes the logout panel when its cancel control is tapped, finishing the activity without
 * logging out or switching accounts.
 */
package app.accountlist;

import android.view.View;

import com.taobao.login4android.membercenter.account.LogoutPanelActivity;

public class CancelLogoutClickListener implements View.OnClickListener {
    public final LogoutPanelActivity panelActivity;

    public CancelLogoutClickListener(LogoutPanelActivity panelActivity) {
        this.panelActivity = panelActivity;
    }

    public void onClick(View v) {
        this.panelActivity.finish();
    }
}

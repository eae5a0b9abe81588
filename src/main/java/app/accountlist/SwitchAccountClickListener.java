/*
 * Opens the multi-account page from the logout panel, sending a tracking event first and then
 * finishing the panel.
 */
package app.accountlist;

import android.view.View;

import com.ali.user.mobile.log.UserTrackAdapter;
import com.taobao.login4android.membercenter.account.AccountListComponent;
import com.taobao.login4android.membercenter.account.LogoutPanelActivity;

public class SwitchAccountClickListener implements View.OnClickListener {
    public final LogoutPanelActivity panelActivity;

    public SwitchAccountClickListener(LogoutPanelActivity panelActivity) {
        this.panelActivity = panelActivity;
    }

    public void onClick(View v) {
        // Nothing happens if the host activity is null or finishing; otherwise the page opens with
        // that activity as context before the panel closes.
        if (this.panelActivity.activity != null && !this.panelActivity.activity.isFinishing()) {
            UserTrackAdapter.sendUT("Page_AccountManager", "Page_AccountManager_Switch");
            AccountListComponent.openMultiAccountPage(this.panelActivity.activity);
            this.panelActivity.finish();
        }
    }
}

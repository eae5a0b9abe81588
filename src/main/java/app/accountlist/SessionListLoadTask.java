/*
 * Loads the stored session list in the background, then on the main thread fills the fragment's
 * list fields and builds its account view, or goes to login when there are no sessions.
 */
package app.accountlist;

import android.os.AsyncTask;

import com.ali.user.mobile.rpc.login.model.SessionList;
import com.ali.user.mobile.security.SecurityGuardManagerWraper;
import com.taobao.login4android.membercenter.account.NewMultiAccountFragment;

public class SessionListLoadTask extends AsyncTask<Object, Void, SessionList> {
    public final NewMultiAccountFragment fragment;

    public SessionListLoadTask(NewMultiAccountFragment fragment) {
        this.fragment = fragment;
    }

    public void onPostExecute(SessionList sessionList) {
        // Skipped entirely when the fragment's activity is gone, so a late result does not touch a
        // detached view.
        if (this.fragment.isActivityAvaiable()) {
            this.fragment.mSessionList = sessionList;
            // When the list is null, mListAccounts keeps whatever value it had.
            if (this.fragment.mSessionList != null) {
                this.fragment.mListAccounts = this.fragment.mSessionList.sessionModels;
            }
            // An empty session list routes to login and returns before dismissProgress is called.
            if (this.fragment.sessionListEmpty(this.fragment.mSessionList)) {
                this.fragment.gotoLoginActivity(null, true);
                return;
            }
            // The adapter is built before afterViews runs.
            this.fragment.initAdapter();
            this.fragment.afterViews();
            this.fragment.dismissProgress();
        }
    }

    public SessionList doInBackground(Object... params) {
        return SecurityGuardManagerWraper.getSessionListFromFile();
    }
}

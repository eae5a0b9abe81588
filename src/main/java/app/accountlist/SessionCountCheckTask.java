/*
 * Reads the stored session list off the main thread and tells the callback whether at least
 * minCount sessions exist, answering false outside the "enable_multi_account_new" test region.
 */
package app.accountlist;

import android.os.AsyncTask;

import com.ali.user.mobile.callback.DataCallback;
import com.ali.user.mobile.rpc.login.model.SessionList;
import com.ali.user.mobile.security.SecurityGuardManagerWraper;
import com.taobao.login4android.config.LoginSwitch;

public final class SessionCountCheckTask extends AsyncTask<Object, Void, SessionList> {
    /**
     * Must be 1 or more; 0 or a negative value always yields false.
     */
    public final int minCount;
    public final DataCallback callback;

    public SessionCountCheckTask(int minCount, DataCallback callback) {
        this.minCount = minCount;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(SessionList sessionList) {
        // Example: minCount 2 with 1 stored session gives false, while 2 or 3 sessions give true;
        // a null list or null model list also gives false.
        if (!LoginSwitch.isInABTestRegion("enable_multi_account_new", 10000) || this.minCount < 1 || sessionList == null || sessionList.sessionModels == null || this.minCount > sessionList.sessionModels.size()) {
            this.callback.result(false);
        } else {
            this.callback.result(true);
        }
    }

    @Override // android.os.AsyncTask
    public SessionList doInBackground(Object... params) {
        return SecurityGuardManagerWraper.getSessionListFromFile();
    }
}

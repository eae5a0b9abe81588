/*
 * Background task that logs and starts the session manager's cookie recovery, reaching the manager
 * through the receiver's owner chain.
 */
package login.session.tasks;

import android.text.TextUtils;

import com.taobao.login4android.log.LoginTLogAdapter;

/**
 * 在非 :channel 进程中恢复 Cookie
 */
public class CookieRecoverThread extends Thread {

    public final SessionReceiver owner;
    public final String processName;

    public CookieRecoverThread(SessionReceiver receiver, String name, String processName) {
        super(name);
        this.owner = receiver;
        this.processName = processName;
    }

    @Override
    public void run() {
        // A null or empty process name is treated like the :channel process, so recovery is
        // skipped.
        if (TextUtils.isEmpty(processName) || processName.contains(":channel")) {
            return;
        }
        LoginTLogAdapter.e("loginsdk.LoginSessionManager", "recoverCookie");
        owner.owner.sessionManager.recoverCookie();
    }
    
}

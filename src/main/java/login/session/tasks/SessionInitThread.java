/*
 * Initialises session state on a background thread. It sets the debug flag, registers a shared
 * SessionReceiver for three session actions, loads memory data and checks validity. A valid
 * session is announced by an in-package NOTIFY_SESSION_VALID broadcast. It then reports validity
 * and auto-login availability as a custom track. Each stage catches its own exceptions, so one
 * failure does not stop the later stages.
 */
package login.session.tasks;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.taobao.login4android.log.LoginTLogAdapter;
import com.taobao.login4android.session.SessionManager;
import com.taobao.login4android.thread.LoginThreadHelper;

import java.util.HashMap;
import java.util.Map;

public class SessionInitThread extends Thread {

    public final SessionManager sessionManager;

    public SessionInitThread(SessionManager manager, String name) {
        super(name);
        this.sessionManager = manager;
    }

    @Override
    public void run() {
        try {
            // DEBUG is true only when FLAG_DEBUGGABLE is set; if reading the flags throws, DEBUG
            // keeps its previous value.
            SessionManager.DEBUG = (sessionManager.mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignore) {
        }

        // The receiver is held in a static field, so each run of this thread replaces the
        // reference stored there.
        SessionManager.receiver = new SessionReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("NOTIFY_CLEAR_SESSION");
        filter.addAction("NOTIFY_SESSION_VALID");
        filter.addAction("NOTIFY_CLEAR_SESSION_COOKIES");

        try {
            sessionManager.mContext.registerReceiver(SessionManager.receiver, filter);
        } catch (Exception ignore) {
        }

        sessionManager.initMemoryData();
        boolean isValid = sessionManager.checkSessionValid();

        if (isValid) {
            try {
                Intent intent = new Intent("NOTIFY_SESSION_VALID");
                intent.putExtra("PROCESS_NAME", LoginThreadHelper.getCurProcessName(sessionManager.mContext));
                // setPackage limits delivery to receivers inside this app's package.
                intent.setPackage(sessionManager.mContext.getPackageName());
                sessionManager.mContext.sendBroadcast(intent);
                LoginTLogAdapter.i("loginsdk.LoginSessionManager", "sendBroadcast: NOTIFY_SESSION_VALID");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            Map<String,String> params = new HashMap<>();
            // canAutoLogin depends only on the login token, not on isValid; for example, isValid
            // false with a non-empty token gives isValidLogin "false" and canAutoLogin "true".
            boolean canAutoLogin = !TextUtils.isEmpty(sessionManager.getLoginToken());
            params.put("isValidLogin",String.valueOf(isValid));
            params.put("canAutoLogin",String.valueOf(canAutoLogin));
            SessionManager.sendCustomTrack("Page_Account_Extend","loginValid",params);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
    
}

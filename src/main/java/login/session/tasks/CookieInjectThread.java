/*
 * Runs on a background thread to read the stored "injectCookieOld" data, decrypt it through the
 * session manager and parse it as a JSON array of LoginCookie. The parsed cookies are appended to
 * the manager's mCookie collection, then WebView cookies are cleared for the manager's SSO domain
 * list.
 */
package login.session.tasks;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.login4android.session.SessionManager;
import com.taobao.login4android.session.cookies.LoginCookie;
import com.taobao.login4android.utils.FileUtils;

import java.util.List;

public class CookieInjectThread extends Thread {

    public final SessionManager sessionManager;

    public CookieInjectThread(SessionManager manager, String name) {
        super(name);
        this.sessionManager = manager;
    }

    @Override
    public void run() {
        try {
            String data = FileUtils.readFileData(sessionManager.mContext, "injectCookieOld");
            // Null or empty file data skips decrypting, merging and the WebView clear.
            if (!TextUtils.isEmpty(data)) {
                data = sessionManager.decrypt(data);
                List<LoginCookie> cookies = JSON.parseArray(data, LoginCookie.class);
                sessionManager.mCookie.addAll(cookies);

                sessionManager.clearWebviewCookie(sessionManager.getSsoDomainList());
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    
}

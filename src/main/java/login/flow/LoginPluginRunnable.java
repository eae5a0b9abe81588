/*
 * Defers the controller's addLoginPlugin call to whatever thread or executor runs this Runnable.
 */
package login.flow;

import com.taobao.login4android.login.LoginController;

/**
 * 加载登录插件
 */
public class LoginPluginRunnable implements Runnable {
    public final LoginController controller;

    public LoginPluginRunnable(LoginController controller) {
        this.controller = controller;
    }

    @Override public void run() {
        this.controller.addLoginPlugin();
    }
}

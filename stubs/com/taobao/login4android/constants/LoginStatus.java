// Stand-in for the havana login SDK's (login4android) LoginStatus: this process's flags for a login
// in progress.
package com.taobao.login4android.constants;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginStatus {
    public static final AtomicBoolean isLogining = new AtomicBoolean(false);
    public static final AtomicBoolean userLogin = new AtomicBoolean(false);
}

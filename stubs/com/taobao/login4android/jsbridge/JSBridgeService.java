// Stand-in for the havana login SDK's (login4android) web bridge JSBridgeService: answers a page's
// login call once the login ends.
package com.taobao.login4android.jsbridge;

import a.a.a.o.u;

public class JSBridgeService {
    public void doWhenReceiveSuccess(u callback) {
        callback.d();
    }

    public void doWhenReceivedCancel(u callback) {
        callback.b();
    }
}

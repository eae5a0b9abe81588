// Stand-in for the ACCS SDK's app receiver interface (com.taobao.accs.IAppReceiver), which no
// registry serves.
package com.taobao.accs;

import java.util.Map;

public interface IAppReceiver {
    Map<String, String> getAllServices();

    String getService(String serviceName);

    void onBindApp(int errorCode);

    void onBindUser(String userId, int errorCode);

    void onUnbindApp(int errorCode);

    void onUnbindUser(int errorCode);

    void onSendData(String dataId, int errorCode);

    void onData(String userId, String dataId, byte[] data);
}

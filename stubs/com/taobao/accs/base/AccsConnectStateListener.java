// Stand-in for the ACCS SDK's connection listener (com.taobao.accs.base.AccsConnectStateListener),
// which no registry serves.
package com.taobao.accs.base;

public interface AccsConnectStateListener {
    void onConnected(TaoBaseService.ConnectInfo connectInfo);

    void onDisconnected(TaoBaseService.ConnectInfo connectInfo);
}

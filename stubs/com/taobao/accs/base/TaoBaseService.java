// Stand-in for the ACCS SDK's data service base (com.taobao.accs.base.TaoBaseService), which no
// registry serves. Only its nested ConnectInfo is used by the app.
package com.taobao.accs.base;

import android.app.Service;

public abstract class TaoBaseService extends Service {

    public static class ConnectInfo {
        public String host;
        public boolean isInapp;
        public boolean isCenterHost;
        public int errorCode;
        public String errordetail;
        public boolean connected;

        public ConnectInfo(String host, boolean isInapp, boolean isCenterHost) {
            this.host = host;
            this.isInapp = isInapp;
            this.isCenterHost = isCenterHost;
        }
    }
}

// Stand-in for the ACCS SDK's long-link client (com.taobao.accs.ACCSClient), which no registry
// serves. Keeps one client per config tag; binding an app answers the receiver at once and counts
// as the link coming up (connect listeners hear it once). Nothing is sent anywhere.
package com.taobao.accs;

import android.content.Context;

import com.taobao.accs.base.AccsConnectStateListener;
import com.taobao.accs.base.TaoBaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ACCSClient {
    public static final int SUCCESS = 200;

    private static final Map<String, ACCSClient> clients = new HashMap<>();
    private static volatile Context appContext;

    private final List<AccsConnectStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String ttid;
    private volatile boolean connected;

    private ACCSClient() {
    }

    public static void setEnvironment(Context context, int env) {
    }

    public static synchronized void init(Context context, AccsClientConfig config) throws AccsException {
        if (context == null || config == null) {
            throw new AccsException("params error");
        }
        appContext = context.getApplicationContext();
        if (!clients.containsKey(config.getTag())) {
            clients.put(config.getTag(), new ACCSClient());
        }
    }

    public static synchronized ACCSClient getAccsClient(String tag) throws AccsException {
        ACCSClient client = clients.get(tag);
        if (client == null) {
            throw new AccsException("configTag not exist: " + tag);
        }
        return client;
    }

    public void registerConnectStateListener(AccsConnectStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterConnectStateListener(AccsConnectStateListener listener) {
        listeners.remove(listener);
    }

    public void bindApp(String ttid, IAppReceiver receiver) {
        this.ttid = ttid;
        if (receiver != null) {
            receiver.onBindApp(SUCCESS);
        }
        if (!connected) {
            connected = true;
            TaoBaseService.ConnectInfo info = new TaoBaseService.ConnectInfo(null, true, false);
            info.connected = true;
            for (AccsConnectStateListener l : listeners) {
                l.onConnected(info);
            }
        }
    }
}

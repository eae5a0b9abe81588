// Stand-in for the OPPO/Heytap push SDK's callback (com.heytap.msp.push.callback.ICallBackResultService,
// 2.x shape), which no registry serves.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetNotificationStatus(int responseCode, int status);
}

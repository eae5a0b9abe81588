/*
 * Receives OPPO push SDK result callbacks. Only onRegister has an effect: it stores the
 * registration id through OppoPushRegistry using that registry's context. The other callbacks only
 * write log lines.
 */
package app.push.oppo;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.taobao.accs.utl.ALog;

public class OppoPushCallback implements ICallBackResultService {
    @Override
    public void onGetPushStatus(int i, int i1) {
        ALog.i("OppoPush", "onGetPushStatus");
    }

    @Override
    public void onSetPushTime(int i, String s) {
        ALog.i("OppoPush", "onSetPushTime");
    }

    @Override
    public void onRegister(int code, String regId) {
        ALog.i("OppoPush", "onRegister regid=" + regId);
        // The result code is not checked, so the regId is stored whatever its value, even null.
        OppoPushRegistry.saveRegId(OppoPushRegistry.getContext(), regId);
    }

    @Override
    public void onUnRegister(int code) {
        // Unregistration is logged at error level, unlike the other callbacks.
        ALog.e("OppoPush", "onUnRegister code=" + code);
    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {
        ALog.i("OppoPush", "onGetNotificationStatus");
    }
}

/*
 * Handles a single event carrying a NetEase H5 login result. It translates the event's "result"
 * string into a success, cancel or error call on the stored listener, passing a null Activity in
 * each case.
 */
package sns.netease;

import android.text.TextUtils;

import com.ali.user.mobile.eventbus.Event;
import com.ali.user.mobile.eventbus.EventBus;
import com.ali.user.mobile.eventbus.EventListener;
import com.ali.user.mobile.model.SNSSignInAccount;
import com.taobao.android.sns4android.SNSPlatform;
import com.taobao.android.sns4android.SNSSignInListener;

import java.util.Map;

public final class NeteaseEventListener implements EventListener {
    public final SNSSignInListener listener;

    public NeteaseEventListener(SNSSignInListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(Event event) {
        // Unregistering from "neteaseH5" comes first, so even an event that is then ignored ends
        // the subscription and no later events reach this listener.
        EventBus.getDefault().unregisterEventListener("neteaseH5", this);
        Map<String, Object> params = event.params;
        if (params == null || listener == null) {
            return;
        }
        String result = (String) params.get("result");
        // A result other than "success", "cancel" or "fail", or a null result, produces no
        // callback at all.
        if (TextUtils.equals(result, "success")) {
            SNSSignInAccount account = new SNSSignInAccount();
            account.token = (String) event.params.get("token");
            account.snsType = SNSPlatform.PLATFORM_NETEASE.getPlatform();
            listener.onSucceed(null, account);
        } else if (TextUtils.equals(result, "cancel")) {
            listener.onCancel(null, SNSPlatform.PLATFORM_NETEASE.getPlatform());
        } else if (TextUtils.equals(result, "fail")) {
            // A missing or non-Integer errorCode makes the cast or unboxing throw. The empty catch
            // swallows it, so the listener then hears nothing.
            try {
                int errorCode = (Integer) event.params.get("errorCode");
                String errorMessage = (String) event.params.get("errorMessage");
                listener.onError(null, SNSPlatform.PLATFORM_NETEASE.getPlatform(), errorCode, errorMessage);
            } catch (Throwable e) {}
        }
    }
}

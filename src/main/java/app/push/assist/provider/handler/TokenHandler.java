package app.push.assist.provider.handler;

import com.taobao.accs.utl.ALog;

import org.android.agoo.control.NotifManager;

import app.push.assist.PushSdk;
import app.push.assist.provider.PushListener;

/**
 * Listener of one vendor channel: starts the given push SDK when the channel is chosen and reports
 * a vendor token to agoo under the channel's token type.
 */
public abstract class TokenHandler extends PushListener {
    private final String tokenType;

    protected TokenHandler(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public void onChannelResult(PushSdk channel) {
        ALog.i("AssistManager", "channel chosen", "type", tokenType);
        if (channel != null) {
            channel.start(appContext);
        }
    }

    @Override
    public void onTokenReceived(String token) {
        if (appContext == null || token == null || token.isEmpty()) {
            return;
        }
        NotifManager notifManager = new NotifManager();
        notifManager.init(appContext);
        notifManager.reportThirdPushToken(token, tokenType);
    }

    @Override
    public void onError(String error) {
        ALog.e("AssistManager", "channel error", "type", tokenType, "error", error);
    }
}

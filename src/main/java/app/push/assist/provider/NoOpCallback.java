/*
 * Listener that discards every callback. PushListener holds one instance of it as defaultListener.
 */
package app.push.assist.provider;

import app.push.assist.PushSdk;

public class NoOpCallback extends PushListener {

    @Override
    public void onTokenReceived(String token) {
        // ignore
    }

    @Override
    public void onChannelResult(PushSdk channel) {
        // ignore
    }

    @Override
    public void onError(String error) {
        // ignore
    }

}

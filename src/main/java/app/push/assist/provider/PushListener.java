/*
 * Base callback for push channel events. attach stores the application context derived from the
 * given Context, and subclasses implement the channel-result, token and error callbacks.
 */
package app.push.assist.provider;

import android.content.Context;

import app.push.assist.PushSdk;

public abstract class PushListener {
	public Context appContext;
	public static PushListener defaultListener = new NoOpCallback();

	public void attach(Context context) {
		this.appContext = context.getApplicationContext();
	}

	public abstract void onChannelResult(PushSdk channel);

	@Deprecated
	public abstract void onTokenReceived(String token);

	@Deprecated
	public abstract void onError(String error);
}

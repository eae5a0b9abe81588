/*
 * Immutable pairing of a channel name and a token label with the PushListener that handles it.
 * register attaches that listener to a Context.
 */
package app.push.assist.channel;

import android.content.Context;

import app.push.assist.provider.PushListener;

public class PushChannel {
	
	public final String token;
	public final String name;
	public final PushListener handler;
	
	public PushChannel(String name, String token, PushListener handler) {
		this.name = name;
		this.token = token;
		this.handler = handler;
	}
	
	/**
	 * The listener keeps the application context derived from the context passed in, not the
	 * context itself.
	 */
	public void register(Context context) {
		handler.attach(context);
	}

	public PushListener getHandler() {
		return handler;
	}
	
	public String getToken() {
		return token;
	}
	
	public String getName() {
		return name;
	}
}

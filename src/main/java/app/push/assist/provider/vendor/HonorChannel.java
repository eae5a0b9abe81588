/*
 * Honor channel, chosen only when the Honor push client reports support. Brand matching is turned
 * off here.
 */
package app.push.assist.provider.vendor;

import com.hihonor.push.sdk.HonorPushClient;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;

import app.push.assist.provider.handler.HonorTokenHandler;

public class HonorChannel extends ChannelChecker {

	@Override
	public boolean matchesBrand() {
		return false;
	}

	@Override
	public boolean isSupported() {
		// Uses the context field that findChannel stores before calling this method.
		return HonorPushClient.getInstance().checkSupportHonorPush(context);
	}

	@Override
	public PushChannel createChannel() {
		return new PushChannel("honor", "HONOR_TOKEN", new HonorTokenHandler());
	}

}

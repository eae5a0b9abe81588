/*
 * Xiaomi channel, chosen purely by brand. The brand must exactly equal "xiaomi", "redmi" or
 * "blackshark", and the SDK support check always returns false.
 */
package app.push.assist.provider.vendor;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;

import app.push.assist.provider.handler.XiaomiTokenHandler;

public class XiaomiChannel extends ChannelChecker {

	@Override
	public boolean matchesBrand() {
		return "xiaomi".equals(brand) || "redmi".equals(brand) || "blackshark".equals(brand);
	}

	@Override
	public PushChannel createChannel() {
		return new PushChannel("xiaomi", "MI_TOKEN", new XiaomiTokenHandler());
	}

	@Override
	public boolean isSupported() {
		return false;
	}
}

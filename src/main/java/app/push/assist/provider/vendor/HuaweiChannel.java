/*
 * Huawei channel, chosen purely by brand. The brand match is case-insensitive and accepts "huawei"
 * or "honor", and the SDK support check always returns false.
 */
package app.push.assist.provider.vendor;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;

import app.push.assist.provider.handler.HuaweiTokenHandler;

public class HuaweiChannel extends ChannelChecker {

	@Override
	public boolean matchesBrand() {
		return brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor");
	}

	@Override
	public PushChannel createChannel() {
		return new PushChannel("huawei", "HW_TOKEN", new HuaweiTokenHandler());
	}

	@Override
	public boolean isSupported() {
		return false;
	}
}

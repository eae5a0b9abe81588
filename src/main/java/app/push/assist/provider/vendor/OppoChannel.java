/*
 * Oppo channel, chosen when the Heytap SDK reports push support or the brand exactly matches
 * "oppo", "realme" or "oneplus", compared case-sensitively.
 */
package app.push.assist.provider.vendor;

import com.heytap.msp.push.HeytapPushManager;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;

import app.push.assist.provider.handler.OppoTokenHandler;

public class OppoChannel extends ChannelChecker {

	@Override
	public boolean matchesBrand() {
		return "oppo".equals(brand) || "realme".equals(brand) || "oneplus".equals(brand);
	}

	@Override
	public boolean isSupported() {
		boolean isOppo = false;
		try {
			// The SDK is initialised with a debug flag taken from ApplicationInfo.FLAG_DEBUGGABLE
			// (bit value 2) before support is queried. Any exception leaves the result false.
			HeytapPushManager.init(context, ((context.getApplicationInfo().flags & 2) != 0));
			isOppo = HeytapPushManager.isSupportPush();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isOppo;
	}

	@Override
	public PushChannel createChannel() {
		return new PushChannel("oppo", "OPPO_TOKEN", new OppoTokenHandler());
	}

}

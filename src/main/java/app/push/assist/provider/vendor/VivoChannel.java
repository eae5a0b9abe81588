/*
 * Vivo channel, chosen when the Vivo client reports support or the brand contains "vivo" or
 * "iqoo".
 */
package app.push.assist.provider.vendor;

import com.vivo.push.PushClient;

import app.push.assist.channel.PushChannel;
import app.push.assist.provider.ChannelChecker;

import app.push.assist.provider.handler.VivoTokenHandler;

public class VivoChannel extends ChannelChecker {

	@Override
	public boolean matchesBrand() {
		// This is a case-sensitive substring test, so "vivo x" matches but "Vivo" does not.
		return brand.contains("vivo") || brand.contains("iqoo");
	}

	@Override
	public boolean isSupported() {
		boolean isVivo = false;
		try {
			// An exception from the SDK leaves isVivo false, so selection then falls back to the
			// brand check.
			isVivo = PushClient.getInstance(context).isSupport();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isVivo;
	}

	@Override
	public PushChannel createChannel() {
		return new PushChannel("vivo", "VIVO_TOKEN", new VivoTokenHandler());
	}

}

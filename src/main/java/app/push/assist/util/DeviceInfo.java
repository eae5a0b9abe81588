package app.push.assist.util;

import android.os.Build;

import java.util.Locale;

/**
 * The device brand, lowercased, as the vendor channel checks compare it.
 */
public class DeviceInfo {
    public static String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
}

/*
 * Keeps device blocklists keyed as "manufacturer/model": one checked for names the caller passes
 * in, another checked against the running device's Build values.
 */
package app.scan.engine;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class DeviceFilter {

    public Set<String> blockedDevices = new HashSet<>();
    public Set<String> extraBlockedDevices;
    public DeviceFilter() {
        blockedDevices.add("samsung/SCH-I739");
        blockedDevices.add("LENOVO/Lenovo A820t");
        extraBlockedDevices = new HashSet<>();
    }

    public boolean isAllowed(String manufacturer, String model) {
        // The key must match a stored entry exactly and case-sensitively, e.g. "samsung" and
        // "SCH-I739" give "samsung/SCH-I739", which is blocked.
        String key = manufacturer + "/" + model;
        return !blockedDevices.contains(key);
    }

    public boolean isCurrentDeviceAllowed() {
        // This check reads only the extra set, which starts empty and so allows every device until
        // entries are added.
        String key = Build.MANUFACTURER + "/" + Build.MODEL;
        return !extraBlockedDevices.contains(key);
    }
}

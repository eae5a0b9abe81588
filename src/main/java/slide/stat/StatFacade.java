/*
 * Guards three thin logging calls behind a class-presence check done once when this class loads.
 * available is true only if Class.forName finds h_2; otherwise every method returns without
 * calling it.
 */
package slide.stat;

import e.b.i.a.h_2;

public class StatFacade {

    public static boolean available;

    static {
        // the monitor SDK is optional; only report when its class is present
        try {
            Class.forName("e.b.i.a.h_2");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public static void logEvent(String bizId, String eventName, String itemId, String itemUrl) {
        if (available) {
            h_2.a_2.a("slide", bizId, eventName, itemId, itemUrl);
        }
    }

    public static void logCounter(String bizId, String eventName) {
        if (available) {
            h_2.a_2.a("slide", bizId, eventName);
        }
    }

    public static void logValue(String bizId, String eventName) {
        if (available) {
            // Always sends the fixed value 1.0 for the given bizId and eventName.
            h_2.b.a("slide", bizId, eventName, 1.0);
        }
    }
}

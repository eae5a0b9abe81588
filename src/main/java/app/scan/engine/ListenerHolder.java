/*
 * Process-wide static slot for one listener taking a type and a code string; setting it replaces
 * any earlier listener.
 */
package app.scan.engine;

public class ListenerHolder {
    public static Listener listener;

    public static Listener getListener() {
        return listener;
    }

    public interface Listener {
        void onEvent(String type, String code);
    }
}

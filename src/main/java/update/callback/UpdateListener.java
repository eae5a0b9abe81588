/*
 * Callback that receives an update event's scene, stage, success flag, message and extra
 * arguments.
 */
package update.callback;

public interface UpdateListener {
    void onEvent(String scene, String stage, boolean success, String msg, String... args);
}

/*
 * Single-method listener that is handed one string per notification.
 */
package mmkv.wrapper;

public interface StringListener {
    void notify(String str);
}

/*
 * Supplies the library's version string through a lazily created shared instance.
 */
package app.version;

/**
 * 版本管理
 */
public class VersionInfo implements VersionProvider {
    public static VersionInfo instance = null;
    /**
     * Static, so every instance returns the same value, and a change here is seen by all callers.
     */
    public static String version = "6.5.11.5";

    public static synchronized VersionInfo getInstance() {
        if (instance == null) {
            instance = new VersionInfo();
        }
        return instance;
    }

    public String getVersion() {
        return version;
    }

}

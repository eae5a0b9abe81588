package app.version;

/**
 * A source of the app's version name.
 */
public interface VersionProvider {
    String getVersion();
}

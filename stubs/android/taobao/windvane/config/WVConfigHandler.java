// Stand-in for the web SDK's base of configuration handlers (a named config block it follows).
package android.taobao.windvane.config;

public abstract class WVConfigHandler {
    private volatile boolean ready;
    private volatile String config;

    /** Marks the handler set up. */
    protected void markReady() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** Takes the latest text of the handler's config block. */
    public void setConfig(String config) {
        this.config = config;
    }

    public String getConfig() {
        return config;
    }
}

/*
 * Holds a single shared instance that builds mudp key strings from one app name.
 */
package update.slide;

/**
 * 按应用名拼出 mudp 的配置 key
 */
public class MudpPaths {
    public static MudpPaths instance;
    public String appName;

    public MudpPaths(String appName) {
        this.appName = appName;
    }

    /**
     * The first call fixes appName; later calls return that same instance, even when given a
     * different name.
     */
    public static MudpPaths getInstance(String appName) {
        if (instance == null) {
            instance = new MudpPaths(appName);
        }

        return instance;
    }

    public String pathFor(String who) {
        // For example, appName "demo" and who "main" give "com.alibaba.mtl.mudp.demo.main".
        return "com.alibaba.mtl.mudp." + appName + "." + who;
    }

    public String[] getPaths() {
        return new String[]{
                pathFor("main"),
                pathFor("dynamic"),
                pathFor("instantpatch"),
                pathFor("dexpatch")};
    }
}

// Stand-in for the UC WebView SDK's native-library settings (the video player's download URL).
package com.taobao.uc;

public class UCSoSettings {
    private static final UCSoSettings INSTANCE = new UCSoSettings();
    private volatile String ucPlayerUrl;

    public static UCSoSettings getInstance() {
        return INSTANCE;
    }

    public UCSoSettings setUCPlayerUrl(String url) {
        this.ucPlayerUrl = url;
        return this;
    }

    public String getUCPlayerUrl() {
        return ucPlayerUrl;
    }
}

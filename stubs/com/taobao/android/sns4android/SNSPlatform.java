// Stand-in for the sns4android SDK's SNSPlatform.
package com.taobao.android.sns4android;

public enum SNSPlatform {
    PLATFORM_TAOBAO("com.taobao.taobao");

    private final String packageName;

    SNSPlatform(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}

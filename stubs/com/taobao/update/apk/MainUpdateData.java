// Stand-in for the update SDK's main-APK release data used by the download checks.
package com.taobao.update.apk;

public class MainUpdateData {
    public String version;
    public long size;
    /** How many times a day the user is reminded of this release. */
    public int remindCount;
}

// Stand-in for the update SDK's APK update context: the state one APK update carries through the
// SDK's handler chain (update.flow.handler.*).
package com.taobao.update.apk;

import android.content.Context;

import update.framework.UpdateResult;
import update.utils.UpdateUtils;

public class ApkUpdateContext extends UpdateResult {
    public String errorMsg;
    public String apkPath;
    public Context context;
    public MainUpdateData mainUpdate;
    /** True for an update the SDK runs without the user asking for it. */
    public boolean background;
    /** True for an update the SDK installs without asking the user. */
    public boolean silentUpdate;
    /** Set when the reminders for this release are used up for the day. */
    public boolean remindLimitReached;

    public boolean isSilentUpdate() {
        return silentUpdate;
    }

    /** A background update may only download over Wi-Fi. */
    public boolean isNetworkRestricted() {
        return background && UpdateUtils.getNetworkType() != UpdateUtils.NETWORK_WIFI;
    }
}

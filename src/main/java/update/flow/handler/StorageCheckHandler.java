/*
 * Runs checks before a download: the device must be online, the network must not be restricted,
 * and the storage directory must have room for the package. The first check that fails sets
 * success false, code -22, -23 or -21, and an error message. A context that already has an apkPath
 * skips every check.
 */
package update.flow.handler;

import android.text.TextUtils;

import com.taobao.update.apk.ApkUpdateContext;
import com.taobao.update.main.R;
import update.framework.UpdateHandler;
import update.framework.ActivityTracker;
import update.utils.UpdateUtils;

/**
 * @desc 外存空间检测
 */
public class StorageCheckHandler implements UpdateHandler<ApkUpdateContext> {
    public static int minSpaceMb = 100;

    public StorageCheckHandler() {

    }

    @Override
    public void handle(ApkUpdateContext updateContext) {
        // A non-empty apkPath leaves the context untouched.
        if (!TextUtils.isEmpty(updateContext.apkPath)) {
            return;
        }
        //网络条件不满足直接返回
        if (UpdateUtils.getNetworkType() == 0) {
            updateContext.success = false;
            updateContext.code = -22;
            updateContext.errorMsg = UpdateUtils.getString(R.string.notice_update_err_nonetwork, ActivityTracker.context);
            return;
        }
        if (updateContext.isNetworkRestricted()) {
            updateContext.success = false;
            updateContext.code = -23;
            updateContext.errorMsg = "不满足网络条件";
            return;
        }
        String root = UpdateUtils.getStorageDir(updateContext.context);
        // An update whose size is 0 falls back to minSpaceMb megabytes, which is 100 * 1024 * 1024
        // = 104857600 bytes by default.
        if (!UpdateUtils.hasEnoughSpace(root, 0L == updateContext.mainUpdate.size ? (long) (minSpaceMb * 1024 * 1024): updateContext.mainUpdate.size)) {
            updateContext.success = false;
            updateContext.code = -21;
            updateContext.errorMsg = UpdateUtils.getString(R.string.update_no_sdcard_space, ActivityTracker.context);
        }

    }



}

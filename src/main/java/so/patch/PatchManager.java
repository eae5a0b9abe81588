/*
 * Forwards a non-empty string to one shared SoPatchWorker, only when the NEED_SO_PATCH config flag
 * is true; its default is false.
 */
package so.patch;

import android.text.TextUtils;

import app.platform.runtime.sopatch.core.PatchConfig;

public class PatchManager {
    public static final SoPatchWorker helper = new SoPatchWorker();

    public static void tryPatch(String str) {
        if (!PatchConfig.getBoolean("NEED_SO_PATCH", false)) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            return;
        }

        helper.submit(str);
    }

}

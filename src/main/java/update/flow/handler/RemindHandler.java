/*
 * Limits how often a background, non-silent update may remind the user. A restricted network stops
 * it with -53. Otherwise it counts reminders per version and per day in the "notification_record"
 * preferences. Once today's count reaches the update's remindCount, or remindCount is zero or
 * less, it fails with -52 and sets remindLimitReached. Foreground and silent updates pass through
 * unchanged.
 */
package update.flow.handler;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taobao.update.apk.ApkUpdateContext;
import com.taobao.update.apk.MainUpdateData;
import update.framework.UpdateHandler;
import update.framework.ActivityTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RemindHandler implements UpdateHandler<ApkUpdateContext> {
    @Override
    public void handle(ApkUpdateContext updateContext) {
        if (updateContext.isNetworkRestricted()) {
            updateContext.success = false;
            updateContext.code = -53;
            return;
        }
        if (!updateContext.background) {
            return;
        }

        //静默更新下面的手动不内容
        if (updateContext.isSilentUpdate()) {
            return;
        }

        MainUpdateData info = updateContext.mainUpdate;
        String newVersion = info.version;

        // When nothing is stored for today the count is -1. With remindCount 3 the calls see -1, 1
        // and 2, so they pass and store 1, 2 and 3; the fourth call sees 3 and fails.
        int oldTime = RemindRecord.getRemindCount(newVersion);
        int thresHoldTime = info.remindCount;
        if (thresHoldTime <= 0 || oldTime >= thresHoldTime) {
            updateContext.success = false;
            updateContext.code = -52;
            updateContext.remindLimitReached = true;
            return;
        }
        RemindRecord.recordRemind(newVersion, thresHoldTime);
    }
    public static class RemindRecord {

        public static void recordRemind(String newVersion, int threshold) {

            if (TextUtils.isEmpty(newVersion) || threshold <= 0) return ;

            int oldTime = getRemindCount(newVersion);

            SharedPreferences.Editor editor = getPreferences().edit();

            String key = buildDateKey(newVersion);


            // The first reminder of a day wipes the whole preference file, so counts for older
            // days and versions do not pile up. SharedPreferences applies clear before puts, so
            // the new 1 survives.
            if (oldTime <= 0) {
                editor.clear();
                editor.putInt(key, 1); // 从 1 开始
            } else if (oldTime < threshold) { // 小于阈值的情况下做自增操作
                editor.putInt(key, oldTime + 1);
            }

            editor.commit();

        }

        /**
         * The key is the version followed by a yyyy-MM-dd local date, so each version's count
         * starts over every calendar day.
         */
        public static String buildDateKey(String newVersion) {
            if (TextUtils.isEmpty(newVersion)) {
                return "";
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateString = dateFormat.format(new Date());
            return  newVersion + dateString;
        }

        public static int getRemindCount(String newVersion){
            if (TextUtils.isEmpty(newVersion)) {
                return -1;
            }

            String key = buildDateKey(newVersion);

            // 当天已提醒的次数
            return getPreferences().getInt(key, -1);

        }

        public static SharedPreferences getPreferences() {
            Application application = ActivityTracker.getApplication();
            return application.getSharedPreferences("notification_record", Context.MODE_PRIVATE);
        }

    }

}

/*
 * For silent updates only, posts a ProcessKillTask to the main looper with a 1000 ms delay. The
 * handler returns first, and the process is killed about a second later.
 */
package update.flow.handler;

import android.os.Handler;
import android.os.Looper;

import com.taobao.update.apk.ApkUpdateContext;
import update.framework.UpdateHandler;

/**
 * @desc 静默更新后决定是否kill进程
 */
public class RestartHandler implements UpdateHandler<ApkUpdateContext> {
    @Override
    public void handle(ApkUpdateContext updateContext) {
        if (updateContext.isSilentUpdate()) {
            new Handler(Looper.getMainLooper()).postDelayed(new ProcessKillTask(this, updateContext), 1000);
        }
    }
}

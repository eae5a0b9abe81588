/*
 * Ends the current process. It first runs UpdateUtils.beforeKillProcess with the update's Android
 * context, then logs the process id and kills that process.
 */
package update.flow.handler;

import android.os.Process;
import android.util.Log;

import com.taobao.update.apk.ApkUpdateContext;
import update.utils.UpdateUtils;

public class ProcessKillTask implements Runnable {
    public final RestartHandler owner;
    public final ApkUpdateContext updateContext;
    public ProcessKillTask(RestartHandler owner, ApkUpdateContext context) {
        this.owner = owner;
        this.updateContext = context;
    }

    @Override
    public void run() {
        UpdateUtils.beforeKillProcess(this.updateContext.context);
        int pid = Process.myPid();
        Log.d("Updater","atlas killprocess:"+pid);
        Process.killProcess(pid);
    }
}

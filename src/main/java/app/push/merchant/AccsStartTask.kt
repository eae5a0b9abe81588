/*
 * Startup task that loads the push switch through PushSwitchManager.init and only then initializes
 * ACCS.
 */
package app.push.merchant

import app.push.accs.AccsInitManager
import com.tmall.ighw.wireless.task.annotations.Task

/** 初始化 accs */
@Task(
    name = "accs",
    procNamePattern = "[a-zA-Z.4]+(:channel)?",
    priority = 4,
    keyJob = false
)
class AccsStartTask : Runnable {
    override fun run() {
        PushSwitchManager.init()
        AccsInitManager.init()
    }
}

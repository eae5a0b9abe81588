/*
 * Startup task whose only work is registering AccsInitManager callbacks; unlike the accs task, it
 * never touches the push switch.
 */
package app.push.merchant

import app.push.accs.AccsInitManager
import com.tmall.ighw.wireless.task.annotations.Task

/** 初始化 agoo assist */
@Task(
    name = "agooAssist",
    procNamePattern = "[a-zA-Z.4]+",
    priority = 5,
    keyJob = false
)
class AgooAssistTask : Runnable {
    override fun run() {
        AccsInitManager.registerCallbacks()
    }
}

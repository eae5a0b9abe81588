/*
 * Initializes the security guard SDK with the application context in both the main and ":channel"
 * processes.
 */
package app.startup

import com.taobao.wireless.security.sdk.SecurityGuardManager
import com.tmall.ighw.wireless.task.annotations.Task
import app.common.AppEnvironment

@Task(
    name = "sec",
    priority = 1,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+(:channel)?",
)
class SecurityJob : Runnable {
    override fun run() {
        // 安全保镖
        SecurityGuardManager.getInitializer()
            .initialize(AppEnvironment.getAppContext())
    }
}

/*
 * Fetches the latest app version as a non-key, priority 5 task, only in processes without ":".
 */
package app.startup

import app.version2.VersionManager
import com.tmall.ighw.wireless.task.annotations.Task

@Task(
    name = "version",
    priority = 5,
    keyJob = false,
    procNamePattern = "[a-zA-Z.4]+",
)
class VersionJob : Runnable {
    override fun run() {
        // check version
        VersionManager.fetchLatestVersion()
    }
}

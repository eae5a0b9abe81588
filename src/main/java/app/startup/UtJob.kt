/*
 * Runs UtInitializer.init as a key startup task, in the main and ":channel" processes.
 */
package app.startup

import app.startup2.UtInitializer
import com.tmall.ighw.wireless.task.annotations.Task

@Task(
    name = "ut",
    priority = 1,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+(:channel)?",
)
class UtJob : Runnable {
    override fun run() {
        UtInitializer.init()
    }
}

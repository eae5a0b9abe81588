/*
 * Runnable registered as a key task named router that sets up routing with the application
 * instance when run.
 */
package app.campus.web

import app.common.AppEnvironment
import com.tmall.ighw.wireless.task.annotations.Task

@Task(name = "router", priority = 1, procNamePattern = "[a-zA-Z.4]+", keyJob = true)
class RouterTask: Runnable {
  override fun run() {
    RouterInitializer.instance.init(AppEnvironment.getApplication())
  }
}

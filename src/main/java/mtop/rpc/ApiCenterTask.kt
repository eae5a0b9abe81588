package mtop.rpc

import com.tmall.ighw.wireless.task.annotations.Task

/**
 * Startup task that configures ServiceFactory2 before any business API is created.
 */
@Task(
    name = "apicenter",
    priority = 1,
    keyJob = true,
    procNamePattern = "[a-zA-Z.4]+",
)
class ApiCenterTask : Runnable {
    override fun run() {
        synchronized(ServiceFactory2::class.java) {
            if (ServiceFactory2.getInstance().converterFactories == null) {
                ServiceFactory2.init(ServiceFactory2.Builder())
            }
        }
    }
}

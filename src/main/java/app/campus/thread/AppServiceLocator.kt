/*
 * Supplies shared services by key. "common_logger" maps to a logger that parses job-completion
 * messages, "common_thread_pool" maps to a cached thread pool, and any other key yields null.
 */
package app.campus.thread

import android.content.Context
import app.common.AppEnvironment
import app.common.proxy.Logger as CommonLogger
import app.common.proxy.ServiceProvider
import app.common.proxy.ThreadPool
import app.device.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AppServiceLocator : ServiceProvider {
    override fun getService(key: String?): Any? {
        return when(key) {
            "common_logger" -> TaskLogParser
            "common_thread_pool" -> CachedThreadPool
            else -> null
        }
    }

    override fun getContext(): Context {
        return AppEnvironment.getAppContext()
    }

    private object TaskLogParser : CommonLogger {
        // Job finish logs: process, priority, task name, cost in ms
        private val BLOCKING_JOB_PATTERN = "(\\w+)---Job list (\\d+), finish blocking job :(\\w+), time cost\\(ms\\): (\\d+)".toRegex()
        /**
         * Differs from the blocking pattern only by lacking "blocking" and having two spaces after
         * "finish"; messages must match that spacing exactly.
         */
        private val JOB_PATTERN = "(\\w+)---Job list (\\d+), finish  job :(\\w+), time cost\\(ms\\): (\\d+)".toRegex()

        private fun parseTaskLog(message: String) {
            // The blocking pattern is tried first. Example: "main---Job list 2, finish blocking
            // job :initNet, time cost(ms): 35" yields process main, priority 2, task initNet, cost
            // 35. Messages matching neither pattern are dropped.
            val matchResult = BLOCKING_JOB_PATTERN.find(message) ?: JOB_PATTERN.find(message)
            matchResult?.let {
                val procName = it.groupValues[1]
                val priority = it.groupValues[2]
                val taskName = it.groupValues[3]
                val cost = it.groupValues[4]

                Logger.info("taskInit", taskName, cost, priority, procName)
                Logger.logDebug("taskInit", "process: ${procName}, task name: ${taskName}, priority: ${priority}, cost: ${cost} ms")
            }
        }

        /**
         * The tag is ignored; only the message text is parsed.
         */
        override fun logd(tag: String, message: String) {
            TaskLogParser.parseTaskLog(message)
        }
    }

    object CachedThreadPool : ThreadPool {
        private var pool: ExecutorService = Executors.newCachedThreadPool()
        /**
         * The priority argument is ignored, and the cached pool creates threads on demand.
         */
        override fun <T : Any?> submit(task: Callable<T>, priority: Int): Future<T> {
            return pool.submit(task)
        }

        override fun submit(task: Runnable, priority: Int): Future<*>? {
            return pool.submit(task)
        }

    }
}

/*
 * Uploads structured log events to Aliyun Log Service through the SLS Android producer. Each level
 * method queues work on a single background thread, so sendLog runs off the caller's thread and in
 * submission order. The first sendLog lazily builds the client from AppEnvironment extras, with
 * disk persistence under the app's files directory. Each event becomes one producer Log filled
 * with device, process, memory, user and call fields, plus numbered args, and is passed to addLog.
 * Send outcomes are only written to Logcat.
 */
package app.device

import android.annotation.SuppressLint
import android.os.Process
import android.util.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.tmall.campus.utils.NetworkReceiver
import app.common.AppEnvironment
import app.common.LifecycleMonitor
import app.common.SourceTtidManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object SlsSink : LogSink {
    /**
     * This stays uninitialized if initClient throws, and sendLog checks that before every event.
     */
    private lateinit var logClient: LogProducerClient

    /**
     * The flag is set before the first init attempt, so a failed init is never retried and later
     * events are dropped.
     */
    private val initialized = AtomicBoolean(false)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)

    /**
     * One worker thread serializes client creation and addLog calls.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    private fun initClient() {
        try {
            val endpoint = AppEnvironment.getExtraData("sls_endpoint")
            val project = AppEnvironment.getExtraData("sls_project")
            val logstore = AppEnvironment.getExtraData("sls_logstore")
            val ak = AppEnvironment.getExtraData("sls_ak")
            val sk = AppEnvironment.getExtraData("sls_sk")
            val context = AppEnvironment.getAppContext()
            // 创建 LogProducerConfig
            val config = LogProducerConfig(context, endpoint, project, logstore, ak, sk)

            // Persistence is on and writes to filesDir/log.dat. The limits are 10 files, 1,048,576
            // bytes per file and 65,536 logs.
            config.setPersistent(1)
            config.setPersistentFilePath(context.filesDir.toString() + "/log.dat")
            config.setPersistentForceFlush(1)
            config.setPersistentMaxFileCount(10)
            config.setPersistentMaxFileSize(1024 * 1024)
            config.setPersistentMaxLogCount(64 * 1024)
            // 创建 LogProducerClient
            logClient = LogProducerClient(config, this::logSendResult)
        } catch (e: LogProducerException) {
            // On failure, the error goes to Logcat via Logger.logError, which bypasses sinks, so
            // it cannot loop back here.
            e.printStackTrace()

            Logger.logError("SLSLog", "init sls log store failed: ${e.message}")
        }
    }

    private fun ensureInit() {
        // Only the caller that flips false to true runs initClient.
        if (initialized.compareAndSet(false, true)) {
            initClient()
        }
    }

    fun formatTime(timestamp: Long): String? {
        return try {
            dateFormat.format(Date(timestamp))
        } catch (e: Exception) {
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun sendLog(module: String, point: String, eventId: Int,
                        result: Boolean, level: String, args: Array<out String>) {
        ensureInit()
        if (!::logClient.isInitialized) return

        // One timestamp feeds both "timestamp" and "date", so the two fields always agree.
        val time = System.currentTimeMillis()
        val log = com.aliyun.sls.android.producer.Log()
        log.putContent("appname", DeviceProfile.appName)
        log.putContent("timestamp", time.toString())
        log.putContent("pid", Process.myPid().toString())
        log.putContent("tid", Process.myTid().toString())
        log.putContent("devicemodel", DeviceProfile.deviceModel)
        log.putContent("utdid", DeviceProfile.utdid)
        log.putContent("os", "Android")
        log.putContent("osversion", DeviceProfile.osVersion)
        log.putContent("romversion", DeviceProfile.romVersion)
        log.putContent("appname", DeviceProfile.appName)
        log.putContent("appversion", DeviceProfile.appVersion)
        log.putContent("buildTime", DeviceProfile.apkBuildTime)
        // The "ttid" field is added only when a channel is known.
        DeviceProfile.channel?.let { log.putContent("ttid", it) }
        log.putContent("result", if (result) "T" else "F")
        // formatTime returns null if formatting throws.
        log.putContent("date", formatTime(time))
        log.putContent("level", level)
        log.putContent("traceid", TraceIdManager.getTraceId())
        log.putContent("foreground", LifecycleMonitor.isMonitoring().toString())
        log.putContent("switchtimes", LifecycleMonitor.getCount().toString())
        log.putContent("brand", DeviceProfile.deviceBrand)
        // Uses the same T/F encoding as "result".
        log.putContent("debug", if (!AppEnvironment.isDebuggable) "F" else "T")
        log.putContent("sourcettid", SourceTtidManager.sourceTtid)

        log.putContent("ram", DeviceProfile.memorySize)
        log.putContent("storage", DeviceProfile.storageSize)
        log.putContent("freestorage", DeviceProfile.freeStorage)
        log.putContent("network", NetworkReceiver.networkType)

        // For example, with a 512 MB max, 200 MB total and 50 MB free, used is 150 MB, so the
        // fields read "150MB", "0.29296875" and "512MB".
        val maxSize = Runtime.getRuntime().maxMemory()
        val usedSize = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        log.putContent("usedmem", "${usedSize / 1024 / 1024}MB")
        log.putContent("memratio", "${1.0F * usedSize / maxSize}")
        log.putContent("maxmem", "${maxSize / 1024 / 1024}MB")
        // Optional identity fields are omitted when null. They are read on the worker thread, so
        // they reflect values at send time, not call time.
        DeviceProfile.customTag?.let { log.putContent("nickname", it) }
        DeviceProfile.userId?.let { log.putContent("userid", it) }
        DeviceProfile.phone?.let { log.putContent("phone", it) }
        log.putContent("module", module)
        log.putContent("subpoint", point)
        log.putContent("eventid", eventId.toString())

        // Args are numbered from 1, so ["a", "b"] becomes arg1=a and arg2=b.
        args.forEachIndexed { index, s -> log.putContent("arg${index + 1}", s) }
        logClient.addLog(log)
    }

    /**
     * Each level override only enqueues, so callers never block on log assembly or the client.
     */
    override fun logError(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        enqueue(module, point, eventId, result, "error", *args)
    }

    override fun logWarn(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        enqueue(module, point, eventId, result, "warn", *args)
    }

    override fun logVerbose(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        enqueue(module, point, eventId, result, "verbose", *args)
    }

    override fun logInfo(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        enqueue(module, point, eventId, result, "info", *args)
    }

    override fun logDebug(module: String, point: String, eventId: Int, result: Boolean, vararg args: String) {
        enqueue(module, point, eventId, result, "debug", *args)
    }

    private fun enqueue(module: String, point: String, eventId: Int,
                        result: Boolean, level: String, vararg args: String) {
        // DeviceProfile and memory values are sampled when this task runs, not when the event was
        // logged.
        executor.execute { sendLog(module, point, eventId, result, level, args) }
    }

    private fun logSendResult(result: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int) {
        // Logs the result name, request id, error message, raw byte count and compressed byte
        // count. No retry happens here.
        Log.d("SLSLog", String.format("%s %s %s %s %s", LogProducerResult.fromInt(result), reqId, errorMessage, logBytes, compressedBytes))
    }
}

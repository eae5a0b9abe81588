package host

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import app.privacy.hook.ProxyInstrumentation
import app.privacy.hook.ProcessNameUtil as PrivacyProcessName
import app.common.process.ProcessNameUtil as SchedulerProcessName
import com.tmall.campus.launcher.CampusApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication

/**
 * Plays the Android host around the app under Robolectric, which runs one JVM: a process is a new
 * CampusApp attached to the same base context (data already stored stays), an activity is created
 * through the ActivityThread's instrumentation as Android does, and System.exit ends the process
 * instead of the JVM. Each screen that opens is printed.
 */
class AppHost(private val log: Boolean = false) {
    class ProcessEnded : RuntimeException()

    val screens = ArrayList<String>()
    var app: CampusApp = RuntimeEnvironment.getApplication() as CampusApp
        private set
    var processName: String = app.packageName
        private set
    private val base: Context = app.baseContext
    var current: Activity? = null
        private set
    var controller: ActivityController<Activity>? = null
        private set

    init {
        trapExit()
        startProcess()
    }

    /** Starts a fresh process of the app, as Android does when none is running. */
    fun startProcess(name: String = base.packageName) {
        processName = name
        ShadowApplication.setProcessName(name)
        val am = base.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null)))
        PrivacyProcessName.processName = null
        SchedulerProcessName.processName = null
        resetProcessState()
        val thread = activityThread()
        (instrumentation(thread) as? ProxyInstrumentation)?.let { setInstrumentation(thread, it.base) }
        val next = CampusApp()
        RuntimeEnvironment.setApplicationSupplier { next }
        RuntimeEnvironment.application = next
        // the new process's getApplicationContext() answers the new app
        setField(thread, "mInitialApplication", next)
        setField(field(base, "mPackageInfo")!!, "mApplication", next)
        app = next
        say("process $name started")
        runUntilEnded {
            val attach = CampusApp::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            attach.isAccessible = true
            attach.invoke(next, base)
            next.onCreate()
        }
    }

    /** Opens the intent's activity in its declared process, then follows every activity it starts. */
    fun launch(intent: Intent): Activity? {
        var next: Intent? = intent
        while (next != null) {
            val target = next.component ?: next.resolveActivity(base.packageManager)
            if (target == null || target.packageName != base.packageName) {
                say("system ${next.action}")
                break
            }
            val info = base.packageManager.getActivityInfo(target, PackageManager.GET_META_DATA)
            if (info.processName != processName || ended) startProcess(info.processName)
            ended = false
            val activity = instrumentation(activityThread()).newActivity(base.classLoader, target.className, next)
            say("screen ${activity.javaClass.simpleName}")
            current = activity
            runUntilEnded { controller = ActivityController.of(activity, next).also { it.setup() } }
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return current
    }

    fun launcher(): Activity? = launch(base.packageManager.getLaunchIntentForPackage(base.packageName)!!)

    /** Runs an action of the user; activities it starts are followed. */
    fun act(action: () -> Unit): Activity? {
        runUntilEnded(action)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
        return launch(next)
    }

    var ended = false
        private set

    private fun runUntilEnded(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (generateSequence(e) { it.cause }.none { it is ProcessEnded }) throw e
            ended = true
            say("process $processName ended")
        }
    }

    private fun say(line: String) {
        screens.add(line)
        if (log) println(line)
    }

    companion object {
        /** Statics that a new process starts without: the task runner's and the foreground counter's. */
        fun resetProcessState() {
            com.tmall.ighw.wireless.task.gen2.TaskExecutor.instance = null
            com.tmall.ighw.wireless.task.gen2.TaskLoader.instance = null
            val observer = app.lifecycle2.AppLifecycleObserver
            for ((name, value) in listOf("startedCount" to 0, "foregroundCount" to 0, "inBackground" to false)) {
                observer.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
            observer.callbacks.clear()
            // the update SDK's resumed screen belonged to the old process
            e.o.s.a.b.a().onActivityPaused(e.o.s.a.b.a().b() ?: return)
        }

        @Suppress("DEPRECATION", "removal")
        private fun trapExit() {
            if (System.getSecurityManager() is ExitTrap) return
            System.setSecurityManager(ExitTrap())
        }

        private fun activityThread(): Any =
            Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)

        private fun instrumentation(thread: Any): Instrumentation =
            thread.javaClass.getDeclaredField("mInstrumentation").apply { isAccessible = true }.get(thread) as Instrumentation

        private fun setInstrumentation(thread: Any, value: Instrumentation) = setField(thread, "mInstrumentation", value)

        private fun field(owner: Any, name: String): Any? =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

        private fun setField(owner: Any, name: String, value: Any) =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }

    @Suppress("DEPRECATION", "removal")
    private class ExitTrap : SecurityManager() {
        override fun checkExit(status: Int) {
            // The test runner's own exit goes through.
            if (Thread.currentThread().stackTrace.none { it.className.startsWith("org.apache.maven.surefire") }) throw ProcessEnded()
        }
        override fun checkPermission(perm: java.security.Permission?) {}
        override fun checkPermission(perm: java.security.Permission?, context: Any?) {}
    }
}

/*
 * Sets up updating for the application when run. It calls a_2.b on the app, fills an e.o.s.a_2
 * instance with app identity, config group, icon and UpdatePromptImpl as the prompt class, and
 * passes it to f_2.a().a. After that it initializes EmasPublishService with the same config group
 * and identifier.
 */
package app.update

import app.common.AppEnvironment
import app.update.prompt.UpdatePromptImpl
import com.alibaba.emas.publish.EmasPublishService
import com.tmall.ighw.wireless.task.annotations.Task
import e.o.s.f_2
import e.o.s.l.a_2

@Task(priority = 4, procNamePattern = "[a-zA-Z.4]+", keyJob = false, name = "update")
class UpdateTask(
    private val registerLifecycle: Boolean = false
) : Runnable {
    override fun run() {
        AppEnvironment.getApplication().let { app ->

            a_2.b(app)

            e.o.s.a_2(app).apply {
                c = AppEnvironment.identifier
                d = AppEnvironment.configGroup
                g = true
                e = a_2.a(app)
                f = AppEnvironment.getAppIcon()
                // The class registered here is the one whose a() later shows the download and
                // install dialogs.
                s = UpdatePromptImpl::class.java
            }.also {
                // UpdatePromptImpl and ActivityResumeCallback check this collection and never show
                // a prompt over an activity whose class name is in it.
                e.o.s.a_2.a.add("com.tmall.campus.launcher.SplashActivity")
                f_2.a().a(it, registerLifecycle)
            }

            EmasPublishService.getInstance()
                .init(
                    app,
                    false,
                    AppEnvironment.configGroup,
                    AppEnvironment.identifier
                )
        }
    }

    companion object
}

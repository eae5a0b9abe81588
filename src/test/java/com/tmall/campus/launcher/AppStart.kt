package com.tmall.campus.launcher

import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app as Android would from a fresh install and prints each
 * process and screen: consent on the first run, Agree, then the splash and its routing; then a
 * second start with consent stored, each with the dialogs that the screen shows (the update prompt).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val host = AppHost(log = true)
        println("== first start")
        host.launcher()
        (host.current as? com.tmall.campus.permission.CPrivacyDialogActivity)?.let { dialog ->
            println("== user taps Agree")
            host.act { dialog.supportFragmentManager.executePendingTransactions(); agree(dialog) }
        }
        dialogs(host)
        println("== second start")
        host.startProcess()
        host.launcher()
        dialogs(host)
    }

    /** Waits for the update check, then prints the dialogs that the current screen shows. */
    private fun dialogs(host: AppHost) {
        repeat(30) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        (host.current as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.forEach { println("dialog ${it.javaClass.simpleName} on ${host.current!!.javaClass.simpleName}") }
    }

    private fun agree(dialog: com.tmall.campus.permission.CPrivacyDialogActivity) {
        val fragment = dialog.supportFragmentManager.findFragmentByTag("PrivacyDialog")
            as com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
        fragment.requireDialog().findViewById<android.view.View>(com.tmall.campus.ui.R.id.tv_positive).performClick()
    }
}

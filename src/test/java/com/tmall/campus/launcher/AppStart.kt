package com.tmall.campus.launcher

import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): runs the app as Android would from a fresh install and prints each
 * process and screen: consent on the first run, Agree, then the splash and its routing; then a
 * second start with consent stored.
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
        println("== second start")
        host.startProcess()
        host.launcher()
    }

    private fun agree(dialog: com.tmall.campus.permission.CPrivacyDialogActivity) {
        val fragment = dialog.supportFragmentManager.findFragmentByTag("PrivacyDialog")
            as com.tmall.campus.ui.widget.dialog.NormalConfirmDialog
        fragment.requireDialog().findViewById<android.view.View>(com.tmall.campus.ui.R.id.tv_positive).performClick()
    }
}

/*
 * Handles session-invalid notices sent through the local broadcast manager. Taobao notices are
 * only logged. Campus notices clear the local session, reopen login on a cleared task and show a
 * toast. register must be called before any notice arrives, and notices without an api extra are
 * ignored.
 */
package com.tmall.campus.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.didi.drouter.api.DRouter
import app.login.CampusLogger
import app.login.LoginFacade
import app.common.ToastUtil2
import app.webbridge.launchInContext

import kotlinx.coroutines.Dispatchers

object MtopSessionInvalidReceiver : BroadcastReceiver() {

    fun register(context: Context) {
        val manager = LocalBroadcastManager.getInstance(context)
        val intentFilter = IntentFilter().apply {
            // These two action strings must match the ones onReceive checks, so renaming one means
            // changing both places.
            addAction("taobao.mtop.session.invalid")
            addAction("campus.mtop.session.invalid")
        }
        manager.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val api = intent.getStringExtra("api") ?: return

        when (intent.action) {
            "taobao.mtop.session.invalid" -> {
                onTaobaoSessionInvalid(context, api)
            }

            "campus.mtop.session.invalid" -> {
                // 登出接口本身的失效不再处理
                if (!api.startsWith("mtop.taobao.havana.mlogin.logout")) {
                    // Handling moves onto the main dispatcher, where the activity start and the
                    // toast then run.
                    context.launchInContext(Dispatchers.Main) {
                        handleCampusSessionInvalid(context, api)
                    }
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTaobaoSessionInvalid(context: Context, api: String) {
        CampusLogger.info("onTaobaoSessionInvalid")
    }

    private fun handleCampusSessionInvalid(context: Context, api: String) {
        CampusLogger.info("onCampusSessionInvalid")
        // Returns early when hasCpwToken is false, so no session is cleared and no login screen or
        // toast appears.
        if (!LoginFacade.hasCpwToken()) return
        LoginFacade.clearLocalSession()
        // The clear-task flag makes the login screen replace the existing back stack instead of
        // stacking on it.
        DRouter.build("/user/login")
            .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start(context)

        val tooltip = context.getString(R.string.user_session_invalid_tooltip)
        ToastUtil2.showToast(tooltip)

        CampusLogger.info( "logout, cause: $api")
    }

}

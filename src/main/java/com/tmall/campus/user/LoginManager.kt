/*
 * Receives login broadcasts and reports login success, failure and cancel to the tracker. It then
 * passes each action to the registered listeners, the event bus and any callback stored for that
 * action. Listeners stay registered, while stored callbacks are all dropped after one of them
 * runs.
 */
package com.tmall.campus.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.eventbus.LiveEventBus
import app.login.CampusLogger
import app.login.CampusTracker

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.taobao.login4android.broadcast.LoginAction

import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 登录管理
 */
object LoginManager : BroadcastReceiver() {

    /**
     * A copy-on-write list, so onReceive can iterate while other code adds listeners. Null entries
     * are kept and skipped when called.
     */
    private val listeners = CopyOnWriteArrayList<((LoginAction, Boolean) -> Unit)?>()
    /**
     * Holds at most one callback per action, so a later addActionCallback for the same action
     * replaces the earlier one.
     */
    private val actionCallbacks = WeakHashMap<LoginAction, (() -> Unit)?>()

    /**
     * Copies each bundle entry into JSON for the failed-login report. Entries that fastjson
     * rejects are skipped, and a null bundle gives null.
     */
    private fun bundleToJson(bundle: Bundle?): String? {
        bundle ?: return null
        val jsonObject = JSONObject()
        for (key in bundle.keySet()) {
            var value = bundle[key]
            try {
                jsonObject.put(key, value)
            } catch (e: JSONException) {
            }
        }
        return jsonObject.toString()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        intent.action?.let {
            CampusLogger.info( it)
            // valueOf throws IllegalArgumentException for an action string that is not a
            // LoginAction constant.
            val loginAction = LoginAction.valueOf(it)
            when (loginAction) {
                LoginAction.NOTIFY_LOGIN_SUCCESS -> {
                    CampusTracker.trackLogin(1002)
                }
                LoginAction.NOTIFY_LOGIN_FAILED -> {
                    val params = bundleToJson(intent.extras)
                    CampusTracker.trackLogin(1003, params.toString())
                }
                LoginAction.NOTIFY_LOGIN_CANCEL -> {
                    CampusTracker.trackLogin(1004)
                }
                else -> {
                }
            }
            // Listeners get true only when the loginType extra is exactly "autoLogin". A missing
            // extra gives false.
            val loginType = intent.getStringExtra("loginType")
            listeners.forEach {
                it?.invoke(
                    loginAction,
                    loginType == "autoLogin"
                )
            }
            LiveEventBus.post(loginAction, false)

            actionCallbacks[loginAction]?.run {
                invoke()
                // Running one action's callback also clears the stored callbacks for every other
                // action.
                actionCallbacks.clear()
            }
        }
    }

    @Synchronized
    fun addActionCallback(loginAction: LoginAction, callback: (() -> Unit)?) {
        actionCallbacks[loginAction] = callback
    }

    fun addListener(listener: ((LoginAction, Boolean) -> Unit)?) {
        listeners.add(listener)
    }
}

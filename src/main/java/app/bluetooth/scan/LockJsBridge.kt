/*
 * Handles Bluetooth door lock actions from the web page. execute routes the action name to one
 * handler, and each handler takes the context from callback.c() and runs its work through
 * launchInContext. The four handlers that take params parse them into JSBParams with fastjson and
 * pass them to a new QuabeVelHelper. Each call also passes a listener adapter, which later replies
 * on the same callback. Blank params get HY_PARAM_ERR, and exceptions are sent back through
 * sendMessage.
 */
package app.bluetooth.scan

import a.a.a.o.j
import a.a.a.o.u
import android.util.Log
import app.ble.QuabeVelHelper
import app.webbridge.launchInContext
import app.webbridge.sendError
import app.webbridge.sendMessage
import app.webview.annotation.BridgeRegister
import com.alibaba.fastjson.JSON
import com.tmall.campus.doorlock.JSBParams

/**
 * 门锁授权相关jsapi
 *
 */
@BridgeRegister(1)
class LockJsBridge : j() {

    override fun execute(action: String?, params: String?, callback: u?): Boolean {

        Log.d("QuabeVelJsBridge", "execute: action: $action")
        when (action) {
            "activate" -> activate(params, callback)
            "unlock" -> unlock(params, callback)
            "battery" -> queryBattery(params, callback)
            "reset" -> reset(params, callback)
            "disconnect" -> disconnect(callback)
            else -> callback?.sendError("the method: $action is not supported!")
        }
        // Returns true even for unsupported actions, which are answered through sendError instead.
        return true
    }

    /**
     * 蓝牙门锁激活
     */
    fun activate(params: String?, callback: u?) {
        // A null callback or null context ends the call without any reply.
        val activityContext = callback?.c()?.context ?: return
        activityContext.launchInContext {
            // A blank string such as "  " is rejected with HY_PARAM_ERR before any parsing.
            if (params.isNullOrBlank()) {
                callback.sendError("HY_PARAM_ERR")
                return@launchInContext
            }
            try {
                // A parse failure, or an exception thrown synchronously by the helper call, lands
                // in the catch and is sent as the exception message; later outcomes arrive through
                // ActivateCallback.
                val vocJsbParam = JSON.parseObject(params, JSBParams::class.java)
                //开启VocLockHelper.activate,激活门锁
                QuabeVelHelper().activate(activityContext, vocJsbParam, ActivateCallback(callback))
            } catch (e: Exception) {
                callback.sendMessage(e.message)
            }
        }
    }


    /**
     * Same flow as activate, except that BatteryCallback delivers the result as a "battery" JSON
     * value.
     */
    fun queryBattery(params: String?, callback: u?) {
        val activityContext = callback?.c()?.context ?: return
        activityContext.launchInContext {
            if (params.isNullOrBlank()) {
                callback.sendError("HY_PARAM_ERR")
                return@launchInContext
            }
            try {
                val vocJsbParam = JSON.parseObject(params, JSBParams::class.java)
                QuabeVelHelper().queryBatteryLevel(activityContext, vocJsbParam, BatteryCallback(callback))
            } catch (e: Exception) {
                callback.sendMessage(e.message)
            }
        }
    }

    /**
     * Same flow as activate, except that ResetCallback replies with no payload when the reset
     * completes.
     */
    fun reset(params: String?, callback: u?) {
        val activityContext = callback?.c()?.context ?: return
        activityContext.launchInContext {
            if (params.isNullOrBlank()) {
                callback.sendError("HY_PARAM_ERR")
                return@launchInContext
            }
            try {
                val vocJsbParam = JSON.parseObject(params, JSBParams::class.java)
                QuabeVelHelper().reset(activityContext, vocJsbParam, ResetCallback(callback))
            } catch (e: Exception) {
                callback.sendMessage(e.message)
            }
        }
    }

    //开启VocLockHelper.unlock,开锁
    fun unlock(params: String?, callback: u?) {
        // Same flow as activate, except that UnlockCallback replies once the command is sent or an
        // error reply comes back.
        val activityContext = callback?.c()?.context ?: return

        activityContext.launchInContext {
            if (params.isNullOrBlank()) {
                callback.sendError("HY_PARAM_ERR")
                return@launchInContext
            }
            try {
                val vocJsbParam = JSON.parseObject(params, JSBParams::class.java)
                QuabeVelHelper().unlock(activityContext, vocJsbParam, UnlockCallback(callback))
            } catch (e: Exception) {
                callback.sendMessage(e.message)
            }
        }
    }

    /**
     * Takes no params, so there is no blank check and no try block, and an exception from
     * disconnectAll is not caught here.
     */
    fun disconnect(callback: u?) {
        val activityContext = callback?.c()?.context ?: return

        activityContext.launchInContext {
            QuabeVelHelper().disconnectAll(DisconnectCallback(callback))
        }
    }

    companion object
}

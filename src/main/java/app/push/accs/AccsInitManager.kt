/*
 * Starts the ACCS channel and the Agoo push registration, then keeps the push alias in step with
 * the logged-in user. init sets up the network SDK and environments, creates the "default" ACCS
 * client, binds it with the shared AccsAppReceiver and then registers Agoo. A successful Agoo
 * registration installs a local receiver for login, logout and ID-change broadcasts, and restores
 * the alias from the userId kept in MmkvStore. That stored userId is the shared state: a
 * successful setAlias writes it, while a failed setAlias or a removed alias clears it, and ID
 * changes are compared against it. Failed registrations are retried every three seconds.
 */
package app.push.accs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import anetwork.channel.http.NetworkSdkSetting
import app.common.AppEnvironment
import app.push.assist.AssistManager
import app.push.event.PushEventLogger
import app.push.merchant.MerchantsPushManager
import app.storage.MmkvStore
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.accs.AccsException
import com.taobao.accs.utl.ALog
import com.taobao.agoo.ICallback
import com.taobao.agoo.IRegister
import com.taobao.agoo.TaobaoRegister
import com.tmall.campus.push.agoo.CampusAgooService
import com.tmall.campus.user.MerchantsUserAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Accs初始化与绑定
 *
 */
object AccsInitManager {

    /**
     * Maps ACCS service names to the class names that AccsAppReceiver returns from getService and
     * getAllServices.
     */
    private val services = mutableMapOf(
        "orange" to "com.taobao.orange.accssupport.OrangeAccsService",
        "agooSend" to "org.android.agoo.accs.AgooService"
    )

    /**
     * The same receiver instance is passed to every bindApp call, whether it comes from initAccs
     * or from a reconnect.
     */
    private val receiver: AccsAppReceiver = AccsAppReceiver()

    fun getServices(): Map<String, String> {
        // Returns the mutable map itself through a read-only type, so every caller sees the same
        // table.
        return services
    }

    /**
     * Sets the environments first and only then creates the client and registers, so both later
     * steps use the debug or release setting chosen here.
     */
    fun init() {
        NetworkSdkSetting.init(AppEnvironment.getAppContext())
        ACCSClient.setEnvironment(AppEnvironment.getAppContext(), AppEnvironment.debugEnv)
        TaobaoRegister.setEnv(AppEnvironment.getAppContext(), AppEnvironment.debugEnv)
        if (AppEnvironment.isDebuggable) {
            ALog.setUseTlog(true)
            ALog.setUseTlog(true)
        }
        initAccs()
        initPush()
    }


    private fun initAccs() {
        PushEventLogger.reportInit("init ACCS start")
        val builder = AccsClientConfig.Builder()
            .setAppKey(AppEnvironment.getEnvAppKey())
            .setConfigEnv(if (AppEnvironment.debugEnv == 0) 0 else 1)
            .setTag("default")
        ACCSClient.init(AppEnvironment.getAppContext(), builder.build())
        val accsClient = ACCSClient.getAccsClient("default")
        accsClient?.registerConnectStateListener(AccsConnectListener(accsClient))
        bindApp(accsClient)
    }

    private fun initPush() {
        registerAgoo()
    }

    /**
     * Receives the Agoo registration result: success sets up user tracking and applies the stored
     * alias again, and failure schedules another attempt.
     */
    private val registerCallback: IRegister = object : IRegister {
        override fun onSuccess(deviceToken: String?) {
            registerUserReceiver()
            // Restores the alias for the user saved by an earlier setAlias; an empty stored id
            // makes setAlias do nothing.
            setAlias(MmkvStore.getValue("userId", "") as String?)
            Log.d("ACCSInitManager", "onSuccess: ")
            PushEventLogger.reportInit("register agoo success")
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            PushEventLogger.reportInit("register agoo failed", "errorCode: $errCode, errorDesc: $errDesc")
            retryRegisterLater()
        }
    }

    fun registerCallbacks(){
        // EmptyCallback implements every PushSdk method as a no-op.
        AssistManager.register(AppEnvironment.getAppContext(), EmptyCallback())
    }

    private fun registerAgoo() {
        PushEventLogger.reportInit("register aggo")
        try {
            TaobaoRegister.setEnv(
                AppEnvironment.getAppContext(),
                if (AppEnvironment.debugEnv == 0) 0 else 1
            )
            TaobaoRegister.setAccsConfigTag(AppEnvironment.getAppContext(), "default")
            TaobaoRegister.setAgooMsgReceiveService(CampusAgooService::class.java.name) //注册推送通道监听
            // Results arrive in registerCallback; a thrown AccsException goes to the catch below
            // and is retried the same way as a reported failure.
            TaobaoRegister.register(
                AppEnvironment.getAppContext(),
                "default",
                AppEnvironment.getEnvAppKey(),
                null,
                AppEnvironment.identifier,
                registerCallback
            )
        } catch (e: AccsException) {
            PushEventLogger.reportInit("failed to init agoo", e.message.toString())
            retryRegisterLater()
        }
    }

    private fun retryRegisterLater() {
        // Each retry waits 3000 ms and calls registerAgoo again, which can schedule yet another
        // retry, so attempts repeat every three seconds for as long as failures keep being
        // reported.
        GlobalScope.launch {
            try {
                delay(3000)
                registerAgoo()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun registerUserReceiver() {
        val filter = IntentFilter().apply {
            addAction(MerchantsUserAction.LOGIN.name)
            addAction(MerchantsUserAction.LOGOUT.name)
            addAction(MerchantsUserAction.ID_CHANGED.name)
        }
        // LocalBroadcastManager delivers only broadcasts that are sent in this process through the
        // same manager.
        LocalBroadcastManager.getInstance(AppEnvironment.getAppContext()).registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action
                    if (action == MerchantsUserAction.LOGIN.name) {
                        GlobalScope.launch {
                            // Runs setAlias away from the receiver callback; a missing or blank
                            // userId extra leaves the alias unchanged.
                            setAlias(intent!!.getStringExtra("userId"))
                        }
                    } else if (action == MerchantsUserAction.LOGOUT.name) {
                        PushEventLogger.reportInit("user logout, removeAlias")
                        TaobaoRegister.removeAlias(
                            AppEnvironment.getAppContext(),
                            object : ICallback() {
                                override fun onSuccess() {
                                    MmkvStore.putValue("userId", "")
                                    PushEventLogger.reportInit("removeAlias success")
                                }

                                override fun onFailure(errCode: String?, errDesc: String?) {
                                    PushEventLogger.reportInit("removeAlias failed", "$errCode$errDesc")
                                }
                            })

                        // Runs right after removeAlias is requested, without waiting for its
                        // callback.
                        MerchantsPushManager.setUnReady()
                    } else if (action == MerchantsUserAction.ID_CHANGED.name) {
                        val userId = intent!!.getStringExtra("userId")
                        val oldUserId = MmkvStore.getValue("userId", "")
                        // Example: a stored "A" and an extra "B" remove the old alias, clear the
                        // store, then set and store "B"; equal ids do nothing. After a failed
                        // setAlias the store is empty, so the same id takes this path again.
                        if (userId != oldUserId) {
                            GlobalScope.launch {
                                TaobaoRegister.removeAlias(
                                    AppEnvironment.getAppContext(),
                                    object : ICallback() {
                                        override fun onSuccess() {
                                            MmkvStore.putValue("userId", "")
                                            PushEventLogger.reportInit("removeAlias success")
                                            // Runs only after removal succeeds; if removal fails,
                                            // the new id is not applied and the store keeps the
                                            // old one.
                                            setAlias(intent.getStringExtra("userId"))
                                        }

                                        override fun onFailure(errCode: String?, errDesc: String?) {
                                            PushEventLogger.reportInit(
                                                "removeAlias failed",
                                                "$errCode$errDesc"
                                            )
                                        }
                                    })
                            }
                        }
                    }
                }
            },
            filter
        )
    }

    private fun setAlias(userId: String?) {
        // Null or blank ids skip the call entirely, leaving both the alias and the stored userId
        // untouched.
        if (!userId.isNullOrBlank()) {
            PushEventLogger.reportInit("setAlias $userId")
            TaobaoRegister.setAlias(AppEnvironment.getAppContext(), userId, object : ICallback() {
                override fun onSuccess() {
                    MmkvStore.putValue("userId", userId)
                    PushEventLogger.reportInit("setAlias success")
                }

                override fun onFailure(errCode: String?, errDesc: String?) {
                    // Clearing the store on failure lets a later ID_CHANGED with the same id try
                    // again, because that id no longer matches.
                    MmkvStore.putValue("userId", "")
                    PushEventLogger.reportInit("setAlias failed", "$errCode$errDesc")
                }
            })
        }
    }

    fun bindApp(accsClient: ACCSClient) {
        try {
            // Exceptions are only logged and not retried here; AccsConnectListener may bind again
            // on a later connect.
            accsClient.bindApp(AppEnvironment.identifier, receiver)
        } catch (e: Exception) {
            PushEventLogger.reportInit("bindApp failed", "${e.message}")
        }
    }

}

/*
 * Puts a consent dialog in front of routed navigation to third-party services. The router calls
 * handle with a request whose url may carry a third_service query parameter. With no url, no such
 * parameter, or a context that is not an AppCompatActivity, the request simply continues.
 * Otherwise the service's description is read from remote config as Base64-decoded JSON. A flag
 * stored in MMKV skips the dialog when the service allows one-time agreement. ThirdServiceDialog
 * shows the service's texts with its key linked, and its dismiss result decides whether the
 * request continues or is interrupted.
 */
package com.tmall.campus.user.intercepter

import android.net.Uri
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import app.common.Base64Decoder
import app.core.common.util.LinkClickListener
import app.config.ConfigValues
import app.storage.MmkvStore
import app.campus.web.openUrlInFragment
import app.webbridge.launchInActivity
import com.tmall.campus.ui.widget.dialog.ConfirmDialog
import com.tmall.campus.user.R
import com.tmall.campus.utils.ProtocolUtils
import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pag.ext.setVisible

/**
 * Each branch either continues the request at once or leaves the decision to the dialog's dismiss
 * listener.
 */
class ThirdServiceInterceptor : IRouterInterceptor {
    companion object {}

    override fun handle(request: Request) {
        val url = request.extra.getString("url")
        if (url.isNullOrEmpty()) {
            //没有url，放行
            request.interceptor.onContinue()
            return
        }
        // For a url ending in ?third_service=map the name is map, and both the config lookup and
        // the MMKV flag use the key third_service_map.
        val thirdServiceName = Uri.parse(url).getQueryParameter("third_service")
        if (thirdServiceName.isNullOrEmpty()) {
            request.interceptor.onContinue()//非third_service,放行
            return
        }
        // The dialog is shown through this activity's supportFragmentManager, so any other kind of
        // context skips the consent check.
        val activity = request.context as? AppCompatActivity ?: run {
            //activity为空
            request.interceptor.onContinue()
            return
        }
        // Starts a coroutine on the main dispatcher so the dialog can be shown from it; the reads
        // below switch to IO themselves.
        activity.launchInActivity(Dispatchers.Main) {
            // A missing or unparsable config entry lets the navigation through without asking.
            val thirdServiceInfo = getServiceInfo(thirdServiceName) ?: run {
                request.interceptor.onContinue()//获取信息失败，放行
                return@launchInActivity
            }
            val configKey = "third_service_$thirdServiceName"
            // Read off the main thread; defaults to false, so a service never agreed to shows the
            // dialog. Kept in MMKV: the config key of the same name holds the service info.
            val isAgree = withContext(Dispatchers.IO) {
                MmkvStore.getBoolean(configKey, false)
            }
            // When agreeOnce is null or false, the dialog shows every time, even if a flag was
            // stored earlier.
            if (thirdServiceInfo.agreeOnce == true && isAgree) {
                //本地已经同意过，不用再弹窗
                request.interceptor.onContinue()
                return@launchInActivity
            }
            // The listener is set before show so that the answer from any way of closing reaches
            // the request.
            val dialog = ThirdServiceDialog(thirdServiceInfo)
            dialog.setOnDismissListener {
                // Only an explicit true continues; false from onClose interrupts the route, and so
                // does any other value.
                if (it == true) {
                    request.interceptor.onContinue()
                    // Agreement is stored only when agreeOnce is true.
                    if (thirdServiceInfo.agreeOnce == true) {
                        //同意本次需要记录本条，下次无需再弹提示
                        MmkvStore.putBoolean(configKey, true)
                    }
                } else {
                    //不同意，拦截
                    request.interceptor.onInterrupt()
                }
            }
            dialog.show(activity.supportFragmentManager, "ThirdServiceInterceptor")
        }
    }

    /**
     * When its activity is recreated, the dialog is restored with no service: the route it asked
     * for ended in the old dialog's onClose, so the restored one closes at once.
     */
    class ThirdServiceDialog(private val serviceInfo: ThirdServiceInfo? = null) : ConfirmDialog(),
        LinkClickListener {
        override fun getLayoutId(): Int {
            return R.layout.user_dialog_third_service
        }

        /**
         * After the base class applies the given texts, the service's title and button texts
         * replace them, and the key inside the content is highlighted as a link.
         */
        override fun updateViews(
            title: String?,
            content: String?,
            positiveText: String?,
            negativeText: String?
        ) {
            super.updateViews(title, content, positiveText, negativeText)
            val serviceInfo = serviceInfo ?: run {
                dismiss()
                return
            }
            tvPositive.text = serviceInfo.agreeText
            tvNegative.text = serviceInfo.deniedText
            tvPositive.setVisible()
            tvNegative.setVisible()
            titleView?.text = serviceInfo.title
            titleView?.setVisible()
            // If building the text fails, the content view keeps what the base class set.
            val info = buildRequestInfo(serviceInfo)
            info?.let {
                ProtocolUtils.highlightKeywords(
                    contentView,
                    it.apiVersion,
                    it.keywords,
                    it.color,
                    false,
                    this
                )
            }
        }

        /**
         * Puts the key in place of the $key placeholder in the content and maps the key to its
         * link. Example: content "Read $key", key "Terms" and link L give "Read Terms", with Terms
         * linked to L. Any exception here yields null.
         */
        private fun buildRequestInfo(info: ThirdServiceInfo): KeywordText? {
            return try {
                KeywordText().apply {
                    this.apiVersion = info.content?.replace("\$key", info.key.toString())
                    this.keywords = mapOf(info.key.orEmpty() to info.link.orEmpty())//一个key value
                    color = getString(R.string.privacy_keyword)
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Tapping the highlighted key opens its link in a fragment.
         */
        override fun onLinkClick(url: String, keyword: String) {
            openUrlInFragment(url)
        }

        /** Closing with no answer (back press, or the activity being recreated) ends the route. */
        override fun onClose() {
            onDismissListener?.invoke(false)
        }

    }

    /**
     * Reads the service's config entry on the IO dispatcher, Base64-decodes it and parses it as
     * ThirdServiceInfo. Any decode or parse exception returns null, which handle treats as
     * pass-through.
     */
    private suspend fun getServiceInfo(serviceName: String): ThirdServiceInfo? {
        return withContext(Dispatchers.IO) {
            try {
                JSON.parseObject(
                    Base64Decoder.decodeBase64(
                        ConfigValues.getString(
                            "third_service_$serviceName",
                            ""
                        )
                    ),
                    ThirdServiceInfo::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /** Text with the keywords to highlight in it and their links. */
    class KeywordText(var apiVersion: String? = null, var keywords: Map<String, String> = emptyMap(), var color: String = "")

    @Keep
    data class ThirdServiceInfo(
        val title: String?,
        val content: String?,
        val key: String?,
        val link: String?,
        val agreeText: String?,
        val deniedText: String?,
        val agreeOnce: Boolean?
    )

}

package app.campus.web

import app.config.ConfigValues
import android.net.Uri

/**
 * 路由表，管理所有已注册的 URL 路径
 */
object RouteTable {

    /** 路径标记映射 */
    val tabPathFlags: HashMap<String, Boolean> = hashMapOf(
        "/tools/scan" to true,
        "/map/search" to true,
        "/school/choose" to true,
    )

    /** 系统设置类路径 */
    val interceptPaths: Set<String> = setOf(
        "/system/settings",
        "/system/wifi",
        "/system/bluetooth",
        "/system/location",
    )

    /** 已注册的路由路径集合 */
    val knownPaths: Set<String> = setOf(
        "/",
        "/main/splash",
        "/tools/scan",
        "/main/page",
        "/school/tools",
        "/web/open",
        "/system/web",
        "/base/EmbedWebViewActivity",
        "/profile/settings",
        "/system/settings",
        "/system/bluetooth",
        "/system/location",
        "/system/wifi",
        "/map/search",
        "/user/login",
        "/unionpay/auth",
        "/user/bindTaobao",
        "/chat/list",
        "/chat/customerServiceList",
        "/chat/details",
        "/chat/customerServiceDetails",
        "/jumpLanding/updateGuide",
        "/user/studentAuth",
        "/base/cashier",
        "/cashier/success",
        "/school/choose",
        "/main/allQuickLink",
        "/sign/detail",
        "/profile/post",
        "/wd/auth",
        "/wd/browser",
        "/notification/settings",
        "/member/pay",
        "/search/commodity",
        "/chat/system",
        "/community/message",
        "/post/detail",
        "/publish/post",
        "/main/hotSplash",
        "/community/hotTopic",
        "/topic/detail",
        "/nfc/write",
        "/nfc/readWaterCardCode",
    )

    /** 构建路由 Uri：campusmerchants:/{path} */
    fun buildUri(path: String): Uri = Uri.parse("campusmerchants:/$path")

    /**
     * 根据 URL 内容解析对应的 web 跳转路径
     * 读取配置项 wd_mall_regex 的正则，匹配则走 /wd/browser，否则走 /web/open
     */
    fun resolveWebPath(url: String): String {
        // The pattern is read from configuration on every call, and its default is empty.
        val regex = ConfigValues.getString("wd_mall_regex", "")
        // matches needs the whole address to fit the pattern: the pattern .*mall.* accepts any
        // address containing mall, while mall alone accepts only the exact text mall.
        return if (Regex(regex).matches(url)) "/wd/browser" else "/web/open"
    }
}

/*
 * Builds the fixed web page addresses the app opens, choosing production hosts when
 * AppEnvironment.debugEnv is 0 and pre-release hosts for any other value. The host choice and each
 * stored address are computed once, when the object is first used, so a later change to debugEnv
 * does not alter them. The certification address is the default for
 * WebUrlConfig.studentCertificationUrl, and authenticateUrl reads that configured value back. This
 * loop between the two objects works because authenticateUrl is a getter evaluated on each access
 * rather than during initialization.
 */
package app.campus.web

import android.net.Uri
import app.common.AppEnvironment

/**
 * 应用业务 H5 URL 统一管理
 */
object CampusUrls {

    /** 认证 Host（环境值为 0 时使用正式域名，否则使用预发域名） */
    private val certificationHost: String =
        if (AppEnvironment.debugEnv == 0) "https://certification.myapp.example"
        else "https://pre-certification.myapp.example"

    /** 业务侧 Host（环境值为 0 时使用正式域名，否则使用预发域名） */
    private val bizHost: String =
        if (AppEnvironment.debugEnv == 0) "https://biz.myapp.example"
        else "https://pre-biz.myapp.example"

    /** 分享侧 Host（环境值为 0 时使用正式域名，否则使用预发域名） */
    private val shareHost: String =
        if (AppEnvironment.debugEnv == 0) "https://share.myapp.example"
        else "https://pre-share.myapp.example"

    /** 学生认证流程页面 */
    val certificationFlowUrl: String =
        "$certificationHost/app/myapp/student-certification/certificationflow?loginRequired=true&taobaoIdRequired=true"

    /** 信息编辑页面 */
    val infoEditPageUrl: String =
        "$bizHost/app/myapp/page-m-webview/infoEdit"

    /** 账号与安全设置页面 */
    val accountSecurityUrl: String =
        "$bizHost/app/myapp/page-m-webview/account/security"

    /** 意见反馈页面（需登录） */
    val feedbackPageUrl: String =
        "$bizHost/app/myapp/page-m-webview/feedback?loginRequired=true"

    /** AI 智能助手页面 */
    val aiAssistantUrl: String =
        "https://assistant.myapp.example/intl/index.htm?from=YOUR_APP_ID"

    /** 送花页面 */
    val flowerUrl: String =
        "$bizHost/app/myapp/page-m-webview/flower"

    /** Mini App 通用加载页面 */
    val miniAppUrl: String =
        "$bizHost/app/myapp/page-m-miniapp/index.html?loginRequired=true&taobaoIdRequired=true#/pages/commonLoading/index"

    /** 洗衣设备详情页面 */
    val laundryDeviceUrl: String =
        "$shareHost/app/myapp/myapp-m-share/laundry/deviceDetail?loginRequired=true&taobaoIdRequired=true"

    /** 关于应用页面 */
    val aboutPageUrl: String =
        "$bizHost/app/myapp/page-m-webview/application/about"

    /** 日历引导页面 */
    val calendarGuideUrl: String =
        "$bizHost/app/myapp/page-m-webview/guide/calendar?hideNavigator=true&loginRequired=true"

    /** 举报页面 */
    val reportPageUrl: String =
        "$bizHost/app/myapp/page-m-webview/feedback/report?loginRequired=true"

    /** 管理后台首页 */
    val adminHomeUrl: String =
        "$bizHost/app/myapp/myapp-m-admin/home"

    /**
     * 认证流程跳转 URL
     * 在 student_certification_url 基础上添加 authLink 参数
     */
    val authenticateUrl: String
        get() = try {
            // Appends authLink=appAuthTask to the configured certification address and keeps any
            // query it already has, so a value ending in ?loginRequired=true gains
            // &authLink=appAuthTask.
            Uri.parse(WebUrlConfig.studentCertificationUrl).buildUpon()
                .appendQueryParameter("authLink", "appAuthTask")
                .build().toString()
        } catch (e: Exception) {
            // If parsing or building throws, the configured address is returned unchanged.
            WebUrlConfig.studentCertificationUrl
        }
}

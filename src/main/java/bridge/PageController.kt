/*
 * Extension contract for controlling the pages of an Activity: reading the page id, setting
 * params, title and tab index, and hiding, showing, reloading, closing or skipping pages. Every
 * method takes a nullable Activity, so implementations must handle null.
 */
package bridge

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import extension.Extension

/**
 * 页面控制接口
 */
interface PageController : Extension {
    /**
     * 获取pageId
     */
    fun getPageId(activity: Activity?): String

    /**
     * Page params come either as a JSON object here or as a string map in the next overload, and
     * both may be null.
     */
    fun setPageParams(activity: Activity?, params: JSONObject?)

    fun setPageParams(activity: Activity?, params: Map<String, String>?)

    /**
     * 修改页面标题
     *
     * @param title    页面标题内容
     */
    fun setPageTitle(activity: Activity?, title: String?)

    /**
     * 控制 tab 页面跳转
     */
    fun setTabIndex(activity: Activity?, index: Int)

    fun hidePage(activity: Activity?)

    fun showPage(activity: Activity?, pageId: String?)

    fun reloadPage(activity: Activity?)

    fun closePage(activity: Activity?)

    fun skipPage(activity: Activity?)
}

/*
 * Launches the QQ, WeChat or Weibo app by package name so the user can share from there. Each
 * method asks the PackageManager for that app's launch intent and starts it. Any exception raised
 * along the way is caught and shown as a toast that names the channel.
 */
package app.screenshot

import android.content.Context
import android.content.Intent
import com.tmall.campus.ui.R
import app.common.ToastUtil2

object ShareHelper {
    /**
     * 打开QQ，失败时提示
     */
    fun shareToQq(context: Context) {
        try {
            val packageManager = context.packageManager
            val intent: Intent? =
                packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
            // Any exception here or in the lookup above ends in the catch block, so the caller
            // never sees a failure, only the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            // The failure tip string is used as a format pattern, and the channel's own title
            // string fills it in.
            ToastUtil2.showToast(
                String.format(
                    ResourceUtils.getString2(R.string.share_failed_tip),
                    ResourceUtils.getString2(R.string.share_title_qq)
                )
            )
        }
    }

    fun shareToWechat(context: Context) {
        try {
            val packageManager = context.packageManager
            val intent: Intent? = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil2.showToast(
                String.format(
                    ResourceUtils.getString2(R.string.share_failed_tip),
                    ResourceUtils.getString2(R.string.share_title_wx)
                )
            )
        }
    }

    fun shareToWeibo(context: Context) {
        try {
            val packageManager = context.packageManager
            val intent: Intent? = packageManager.getLaunchIntentForPackage("com.sina.weibo")
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil2.showToast(
                String.format(
                    ResourceUtils.getString2(R.string.share_failed_tip),
                    ResourceUtils.getString2(R.string.share_title_weibo)
                )
            )
        }
    }
}

/*
 * Shows update prompts for download and install actions received through d_2. a() shows a prompt
 * at once when b.a().b() gives a usable activity, and otherwise registers an
 * ActivityResumeCallback that calls handleUpdateAction later. handleUpdateAction chooses the
 * download or install dialog from the action's button text. Both dialogs read remindStrategy from
 * the "main" entry of the cached update info, and a value of 2 makes the dialog forced and
 * non-cancelable.
 */
package app.update.prompt

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.common.ActivityStack
import app.common.NetworkUtils
import app.common.ToastUtil2
import app.screenshot.ResourceUtils
import app.update.UpgradeReporter
import com.tmall.campus.update.R
import com.tmall.campus.update.ui.UpdateUIConfirmDialog
import e.o.s.a.b
import e.o.s.a_2
import e.o.s.b.d_2
import e.o.s.b.j
import e.o.s.g.h_2
import java.math.BigDecimal
import kotlin.system.exitProcess

class UpdatePromptImpl : d_2 {

    /**
     * 交给组件点击下载，安装的CallBack动作
     */
    override fun a(sizeText: String?, action: j?) {
        // An immediate prompt needs a FragmentActivity that is neither finishing nor destroyed and
        // is not listed in a_2.a; a null a_2.a counts as listing nothing.
        var activity: Activity? = b.a().b()
        if (activity != null && activity is FragmentActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                if (a_2.a == null || !a_2.a.contains(activity.javaClass.name)) {
                    val finalActivity: FragmentActivity = activity
                    handleUpdateAction(finalActivity, sizeText, action)
                    return
                }
            }
        }
        // If any check fails, the prompt waits for the next qualifying resume, and the callback
        // unregisters itself before showing it.
        h_2.a().registerActivityLifecycleCallbacks(
            ActivityResumeCallback(this, sizeText, action)
        )
    }

    fun handleUpdateAction(
        activity: FragmentActivity,
        sizeText: String?,
        action: j?
    ) {
        // A null action shows nothing, and so does a button text equal to neither download_now nor
        // install_now.
        if (action == null) {
            return
        }
        val buttonText = action.b()
        if (buttonText == activity.resources.getString(R.string.download_now)) {
            //下载
            showUpdateDialog(activity, action)
        } else if (buttonText == activity.resources.getString(R.string.install_now)) {
            //安装
            showInstallDialog(activity, action)
        }
    }


    private fun showUpdateDialog(activity: FragmentActivity, action: j) {
        val cache = e.o.s.e.d.a_2.a(activity)
        // A null at any step of this chain leaves remindStrategy, size and info null, so the
        // dialog is non-forced and gets a null info.
        val updateInfo = cache?.b()

        val mainInfo = updateInfo?.updateList?.get("main");
        val mainInfoJson = mainInfo?.value
        val remindStrategy = mainInfoJson?.getIntValue("remindStrategy")
        val size = mainInfoJson?.getLong("size")
        val info = mainInfoJson?.getString("info")

        // remindStrategy 为 2 时强制更新
        val isForced = remindStrategy == 2

        // The Wi-Fi tip is passed only on Wi-Fi; on any other network it is null.
        val networkTip =
            if (NetworkUtils.isWifi()) ResourceUtils.getString2(R.string.wifi_download_tips) else null;

        // For a forced update the negative text is null, and isCancelable is set false further
        // down.
        val dialog = UpdateUIConfirmDialog.newInstance(
            activity.resources.getString(R.string.update_title),
            info,
            activity.resources.getString(R.string.update_now),
            if (isForced) null else activity.resources.getString(R.string.not_update),
            isForced,
            networkTip
        )

        dialog.setPositiveCallback {
            // When forced, action.onConfirm() runs here and the dialog stays open. Otherwise the
            // dialog closes and showMobileNetworkDialog decides: it asks again on mobile data,
            // confirms at once on Wi-Fi, and does neither when neither network is reported.
            if (isForced) {
                action.onConfirm()
                UpgradeReporter.reportDownload(2901)
                ToastUtil2.showToast(
                    ResourceUtils.getString2(R.string.new_version_download_tips)
                )
            } else {
                val sizeText = formatSize(size)
                showMobileNetworkDialog(activity, action, sizeText)
                dialog.dismiss()
            }
        }

        dialog.setNegativeCallback {
            UpgradeReporter.reportDownload(2902)
            action.onCancel()
            dialog.dismiss()
        }

        dialog.isCancelable = !isForced

        // Sent each time the dialog is shown; when info is missing, info.toString() sends the text
        // "null".
        UpgradeReporter.reportDownload(
            2900,
            isForced.toString(),
            if (NetworkUtils.isWifi()) "wifi" else "mobile",
            info.toString()
        )

        dialog.show(activity.supportFragmentManager, "UpdateUIConfirmImpl")
    }

    private fun showInstallDialog(activity: FragmentActivity, action: j) {
        val cache = e.o.s.e.d.a_2.a(activity)
        val updateInfo = cache?.b()

        val mainInfo = updateInfo?.updateList?.get("main");
        val mainInfoJson = mainInfo?.value
        val remindStrategy = mainInfoJson?.getIntValue("remindStrategy");

        // The rule matches the download dialog: 2 forces the install, and a missing cache or field
        // leaves it non-forced.
        val isForced = remindStrategy == 2

        val dialog = UpdateUIConfirmDialog.newInstance(
            activity.resources.getString(R.string.update_title),
            ResourceUtils.getString2(R.string.install_tips),
            activity.resources.getString(R.string.local_install_now),
            activity.resources.getString(if (isForced) R.string.close_app else R.string.not_install),
            isForced
        )

        // Accepting a non-forced install confirms the action without dismissing the dialog here; a
        // forced install then ends the process.
        dialog.setPositiveCallback {
            UpgradeReporter.reportInstall(2904)
            action.onConfirm();
            if (isForced) {
                exitApp();
            }
        }

        // Declining a forced install closes the app.
        dialog.setNegativeCallback {
            // Reporting and cancelling run first because exitApp never returns.
            UpgradeReporter.reportInstall(2905)
            action.onCancel()
            dialog.dismiss()
            if (isForced) {
                exitApp()
            }
        }

        dialog.isCancelable = !isForced

        UpgradeReporter.reportInstall(
            2903,
            isForced.toString(),
            if (NetworkUtils.isWifi()) "wifi" else "mobile"
        )

        dialog.show(activity.supportFragmentManager, "UpdateUIConfirmImpl")
    }

    /**
     * Finishes every activity in ActivityStack first, then exits the process with status 0.
     */
    private fun exitApp(): Nothing {
        ActivityStack.finishAll()
        exitProcess(0)   //强退
    }

    private fun showMobileNetworkDialog(
        activity: FragmentActivity, action: j?, sizeText: String?
    ) {

        // On mobile data the user is asked a second time, with the formatted size appended, or
        // nothing appended when sizeText is null; on Wi-Fi the action is confirmed directly.
        if (NetworkUtils.isMobileNetwork()) {
            val dialog = UpdateUIConfirmDialog.newInstance(
                activity.resources.getString(R.string.mobile_network_title),
                activity.resources.getString(R.string.mobile_network_content)
                        + (sizeText ?: ""),
                activity.resources.getString(R.string.update_now),
                activity.resources.getString(R.string.not_update)
            )

            dialog.setNegativeCallback {
                UpgradeReporter.reportDownload(2902)
                action?.onCancel()
                dialog.dismiss()
            }

            dialog.setPositiveCallback {
                UpgradeReporter.reportDownload(2901)
                action?.onConfirm()
                ToastUtil2.showToast(
                    ResourceUtils.getString2(R.string.new_version_download_tips)
                )
                dialog.dismiss()
            }
            dialog.show(activity.supportFragmentManager, "")

        } else if (NetworkUtils.isWifi()) {
            UpgradeReporter.reportDownload(2901)
            action?.onConfirm()
            ToastUtil2.showToast(
                ResourceUtils.getString2(R.string.new_version_download_tips)
            )
        }
    }

    /**
     * Divides by 1024 until the value is below the next unit, then rounds half up to two decimals.
     * For example, 1536 gives kb 1.5 and "1.50KB", and 3145728 gives "3.00MB". A value of 500
     * stays "500B" with no rounding, and a null size gives null.
     */
    private fun formatSize(size: Long?): String? {
        if (size != null) {
            val kb = (size / 1024f).toDouble()
            if (kb < 1) {
                return size.toString() + "B"
            }
            val mb = kb / 1024
            if (mb < 1) {
                val c = BigDecimal(kb.toDouble())
                val newKb = c.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                return "${newKb}KB"
            }
            val gb = mb / 1024
            if (gb < 1) {
                val c = BigDecimal(mb.toDouble())
                val newMb = c.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                return "${newMb}MB"
            }
            val tb = gb / 1024
            if (tb < 1) {
                val c = BigDecimal(gb.toDouble())
                val newGb = c.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                return "${newGb}GB"
            } else {
                val c = BigDecimal(tb.toDouble())
                val newTb = c.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                return "${newTb}TB"
            }
        }
        return null
    }

    companion object
}

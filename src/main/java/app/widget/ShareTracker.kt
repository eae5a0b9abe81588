/*
 * On exposure, logs a Page_Share custom event for the share channel block. The event is built from
 * the share code's tracking fields plus its position and how long it was exposed.
 */
package app.widget

import com.tmall.campus.ui.bean.ShareResourceCode
import com.tmall.campus.ui.enums.BlockEnum
import app.exposure.ExposureListener
import app.device.Logger
import app.screenshot.BeanFieldMapper

class ShareTracker(private val shareCode: ShareResourceCode, private val index: Int) :
    ExposureListener {

    override fun onExposed(durationInMs: Long) {
        var clickShare = BeanFieldMapper.toTrackMap(shareCode)
        // Extra keys are added to a mutable copy, so the mapped result stays unchanged.
        val map = clickShare.toMutableMap()
            .apply {
                put("viewId", "tmindex$index")
                put("duration",durationInMs.toString())
            }
        Logger.trackCustomEvent("Page_Share", BlockEnum.SHARE_CHANNEL.block, "", map)
    }
}

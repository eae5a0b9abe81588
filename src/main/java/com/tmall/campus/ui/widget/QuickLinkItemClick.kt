/*
 * Handles a tap on one quick-link entry as a plain no-argument function. It first logs a tracking
 * event for the home or profile page, then picks one of QuickLinkView's three callbacks by the
 * entry's title.
 */
package com.tmall.campus.ui.widget

import app.device.Logger
import app.screenshot.ResourceUtils
import app.screenshot.TrackParams
import com.tmall.campus.ui.QuickLinkSource
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.QuickLinkResourceCode
import com.tmall.campus.ui.enums.BlockEnum

class QuickLinkItemClick(
    private val source: QuickLinkSource,
    private val index: Int?,
    private val info: QuickLinkResourceCode.QuickLinkInfo,
    private val quickLinkView: QuickLinkView
) : () -> Unit {

    override fun invoke() {
        when (source) {
            QuickLinkSource.MAIN -> {
                // Params are built only when an index was given; with a null index, null is passed
                // in their place.
                Logger.trackControlEvent(
                    "Page_Home", BlockEnum.GRID.block,
                    index?.let { TrackParams.buildParams(it, info) }
                )
            }
            QuickLinkSource.PROFILE -> {
                Logger.trackControlEvent(
                    "Page_Mine", BlockEnum.PROFILEBLOCK2.block,
                    index?.let { TrackParams.buildParams(it, info) }
                )
            }
            else -> {
                // do nothing
            }
        }
        // Entries are matched by localized title text, not by URL, so the school-tools and
        // all-links entries are found by name; any other entry needs a non-null jumpUrl to do
        // anything.
        if (ResourceUtils.getString2(R.string.school_tools) == info.title) {
            quickLinkView.onSchoolToolsItemClickListener?.invoke(info.title)
        } else if (ResourceUtils.getString2(R.string.quick_link_all) == info.title) {
            quickLinkView.onAllQuickLinkClickListener?.invoke()
        } else {
            info.jumpUrl?.let {
                quickLinkView.onItemClickListener?.invoke(it)
            }
        }
    }

}

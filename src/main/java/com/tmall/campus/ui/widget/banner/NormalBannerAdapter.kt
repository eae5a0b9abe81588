/*
 * Shows NormalBannerInfo items as full-size images in a RecyclerView via BaseRecyclerAdapter,
 * which creates each page with createItemView and binds it with bindData. Positions from
 * getItemCount may exceed the item count, and getRealPosition folds them back to data indices.
 * Taps send jumpUrl to the listener set by setJumpListener and log a BANNER block event, while
 * binding also registers exposure.
 */
package com.tmall.campus.ui.widget.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tmall.campus.ui.base.BaseRecyclerAdapter
import com.tmall.campus.ui.bean.NormalBannerResourceCode
import com.tmall.campus.ui.enums.BlockEnum

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.screenshot.BeanFieldMapper
import app.screenshot.CircularIndex
import app.screenshot.TrackParams
import app.device.Logger
import doorlock.voc.image.loadImage
import pag.ext.setClick

class NormalBannerAdapter : BaseRecyclerAdapter<NormalBannerResourceCode.NormalBannerInfo>() {

    private var jumpListener: ((String) -> Unit)? = null

    // Extra items added around the real ones when there is more than one banner
    private val extraItemCount = 2

    override fun getRealCount(): Int = getData().size

    override fun getRealPosition(position: Int): Int {
        return CircularIndex.previousIndex(position, getData().size)
    }

    override fun createItemView(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): View {
        return ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun bindData(
        itemView: View,
        item: NormalBannerResourceCode.NormalBannerInfo,
        viewType: Int,
        position: Int
    ) {
        // The image comes from backgroundUrl; when it is null loadImage is not called, so a
        // recycled view keeps the image it showed before.
        item.backgroundUrl?.let {
            (itemView.rootView as? ImageView)?.loadImage(it, transformation = CenterCrop())
        }
        // Tracking is sent on each tap, while the jump needs both a non-null jumpUrl and a
        // registered listener.
        itemView.rootView.setClick {
            item.jumpUrl?.let {
                getJumpListener()?.invoke(it)
            }
            Logger.trackControlEvent(
                "Page_Home",
                BlockEnum.BANNER.getBlock(),
                TrackParams.buildParams(getRealPosition(position), item)
            )
        }
        // The exposure key is tmindex plus the real index, for example tmindex0 when
        // getRealPosition returns 0.
        Logger.setExposure(
            itemView,
            BlockEnum.BANNER.getBlock(),
            "tmindex${getRealPosition(position)}",
            BeanFieldMapper.toTrackMap(item)
        )
    }

    override fun getItemCount(): Int {
        // Only lists with more than one banner get the extra positions: four banners give six, a
        // single banner stays at one.
        return if (getData().size > 1) getData().size + extraItemCount else getData().size
    }

    fun getJumpListener() = jumpListener

    fun setJumpListener(listener: ((String) -> Unit)?) {
        jumpListener = listener
    }

}

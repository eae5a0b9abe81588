/*
 * Feeds banner images to a RecyclerView through BaseRecyclerAdapter, which builds each page with
 * createItemView and fills it with bindData. getItemCount can report more positions than there are
 * items, and getRealPosition maps each position back to a data index. Taps pass jumpUrl to the
 * listener from setJumpListener and log a tracking event, while binding registers exposure for the
 * view.
 */
package com.tmall.campus.ui.widget.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tmall.campus.ui.base.BaseRecyclerAdapter
import com.tmall.campus.ui.bean.ImageBannerInfo
import com.tmall.campus.ui.enums.BlockEnum

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.screenshot.BeanFieldMapper
import app.screenshot.CircularIndex
import app.screenshot.TrackParams
import app.device.Logger
import doorlock.voc.image.loadImage
import pag.ext.setClick

open class BannerAdapter : BaseRecyclerAdapter<ImageBannerInfo>() {

    private var jumpListener: ((String) -> Unit)? = null

    // Extra items added around the real ones when there is more than one banner
    private val extraItemCount = 2

    override fun getRealCount(): Int = getData().size

    /**
     * Turns an adapter position into an index into getData(); click tracking and exposure both use
     * it, so repeated copies of a banner report the same index.
     */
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

    override fun bindData(itemView: View, item: ImageBannerInfo, viewType: Int, position: Int) {
        item.imgUrl?.let {
            (itemView.rootView as? ImageView)?.loadImage(it, transformation = CenterCrop())
        }
        // The tracking event fires on every tap, but the jump runs only when both jumpUrl and a
        // listener are present.
        itemView.rootView.setClick {
            item.jumpUrl?.let {
                getJumpListener()?.invoke(it)
            }
            Logger.trackControlEvent(
                "Page_Home",
                BlockEnum.WAIST.getBlock(),
                TrackParams.buildParams(getRealPosition(position), item)
            )
        }
        Logger.setExposure(
            itemView,
            BlockEnum.WAIST.getBlock(),
            "tmindex${getRealPosition(position)}",
            BeanFieldMapper.toTrackMap(item)
        )
    }

    override fun getItemCount(): Int {
        // Three banners give five positions, one banner gives one and an empty list gives zero, so
        // a single banner gets no extra copies.
        return if (getData().size > 1) getData().size + extraItemCount else getData().size
    }

    fun getJumpListener() = jumpListener

    fun setJumpListener(listener: ((String) -> Unit)?) {
        jumpListener = listener
    }

}

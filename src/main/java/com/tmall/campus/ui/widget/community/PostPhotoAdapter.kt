/*
 * A RecyclerView adapter that draws photo URLs as square image tiles whose side is derived from
 * the screen width. By default each tile takes a third of the row. When source is POST_DETAIL and
 * expandFlag is false, the row is instead split among all items. Clicks report the tile's adapter
 * position through onItemClickListener.
 */
package com.tmall.campus.ui.widget.community

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.ScreenUtils
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import doorlock.voc.image.loadImage

class PostPhotoAdapter :
    RecyclerView.Adapter<PostPhotoAdapter.ViewHolder>() {

    private val photoUrls = mutableListOf<String>()
    private val paddingLarge = ResourceUtils.getDimension2(R.dimen.dp_24) // 24dp
    private val paddingSmall = ResourceUtils.getDimension2(R.dimen.dp_16) // 16dp
    private val itemSpacing = ResourceUtils.getDimension2(R.dimen.dp_4) // 4dp
    var source: FindPartnerSource? = null
    var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * A null or true value keeps the three-column width; only false, together with POST_DETAIL,
     * splits the row across every item.
     */
    var expandFlag: Boolean? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_photo, parent, false)

        // The click listener is bound once per holder at creation and reads the position at click
        // time, so rebinding to another item needs no new listener.
        return ViewHolder(view).apply { bindClick() }
    }

    override fun getItemCount() = photoUrls.size

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        resizeItem(holder)
        photoUrls[position].run {
            // A blank URL leads to no image request.
            if (isNotBlank()) {
                holder.ivPhoto.loadImage(this, R.drawable.bg_placeholder)
            }
        }
    }

    // 按屏幕宽度计算图片边长
    private fun resizeItem(holder: ViewHolder) {
        val params = holder.ivPhoto.layoutParams
        // With a 1080px screen and dp_24, dp_16 and dp_4 at 72, 48 and 12px, the available width
        // is 960px and a three-column tile is (960 − 24) / 3 = 312px.
        val availableWidth = ScreenUtils.HardwareInfoProvider.getScreenWidth() -
                paddingLarge - paddingSmall
        val itemWidth = ((availableWidth - itemSpacing * 2) / 3).let {
            if (source == FindPartnerSource.POST_DETAIL){
                if (expandFlag == false) {
                    // With two items the split width is (960 − 12) / 2 = 474px; if the calculation
                    // throws, the three-column width is used.
                    try {
                        (availableWidth - itemSpacing * (itemCount - 1)) / itemCount
                    } catch (e: Exception) {
                        it
                    }
                } else {
                    it
                }
            } else {
                it
            }
        }
        // Width and height get the same truncated value, which keeps every tile square.
        params.width = itemWidth.toInt()
        params.height = itemWidth.toInt()
        holder.ivPhoto.layoutParams = params
    }

    private fun ViewHolder.bindClick() {
        itemView.setOnClickListener {
            // If the holder is no longer bound, adapterPosition is -1 and that value is passed on
            // unchanged.
            onItemClickListener?.invoke(adapterPosition)
        }
    }

}

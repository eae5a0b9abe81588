/*
 * A RecyclerView adapter that shows one share-channel cell per ShareResourceCode in shareList.
 * Each bind fills the icon and title and sets a click handler that first reports the channel type
 * to onItemClickListener and then logs a control event. Each bind also sets up exposure tracking
 * through ShareTracker.
 */
package com.tmall.campus.ui.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.Logger
import app.screenshot.TrackParams
import app.widget.ShareTracker
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.ShareResourceCode
import com.tmall.campus.ui.enums.BlockEnum
import com.tmall.campus.ui.enums.ShareChannalEnum
import com.tmall.campus.ui.exposure.ExposureLayout
import pag.ext.setClick

class ShareViewAdapter : RecyclerView.Adapter<ShareViewAdapter.ViewHolder>() {

    var onItemClickListener: ((ShareChannalEnum) -> Unit)? = null
    private val shareList = mutableListOf<ShareResourceCode>()
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.iv_share)
        val titleView: TextView = itemView.findViewById(R.id.tv_share_title)
        val shareLayout: ConstraintLayout = itemView.findViewById(R.id.cl_share)
        val exposureLayout: ExposureLayout = itemView.findViewById(R.id.exposureLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share, parent, false)
        return ViewHolder(view)
    }

    /**
     * The click lambda and the tracker both capture position, so both report the index the item
     * had at bind time.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = shareList[position]
        // A null image or title skips the assignment, so a reused holder keeps what it showed
        // before.
        item.imageResId?.let {
            holder.iconView.setImageResource(it)
        }

        item.title?.let {
            holder.titleView.text = it
        }

        holder.shareLayout.setClick {
            //分享渠道
            onItemClickListener?.invoke(item.type)
            Logger.trackControlEvent(pageName = "Page_Share", viewName = BlockEnum.SHARE_CHANNEL.block, map = TrackParams.buildParams(position, item))
        }

        // The exposure settings are applied again on every bind because holders are reused for
        // other items.
        holder.exposureLayout.setShowRatio(0.5f)
        holder.exposureLayout.setTimeLimit(500)
        holder.exposureLayout.setExposureCallback(ShareTracker(item, position))
    }

    override fun getItemCount(): Int {
        return shareList.size
    }
}

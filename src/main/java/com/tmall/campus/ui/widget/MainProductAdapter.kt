/*
 * Binds a list of banner entries into item_product_banner rows in which at most one entry is
 * selected. The selected row shows its root panel and inner image, and every other row shows only
 * the outside image. setData resets the selection to the first entry and arms a one-shot
 * background report, which updateItemState fires for the selected entry while applying the stored
 * selection to a holder. Tapping an outside image runs selectItem, which hides the old selection
 * through a HIDE_KEY payload, slides the tapped panel in and reports its background image and
 * color. Tapping a panel forwards its jump url and logs a tracking event.
 */
package com.tmall.campus.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import doorlock.voc.image.loadImage
import app.device.Logger
import app.widget.ItemLayoutListener
import pag.ext.setClick
import pag.ext.setGone
import pag.ext.setVisible
import app.screenshot.TrackParams
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.BannerResourceCode.BannerInfo
import com.tmall.campus.ui.enums.BlockEnum

class MainProductAdapter : RecyclerView.Adapter<MainProductAdapter.ViewHolder>() {
    /**
     * Parallel to selectedStates: setData fills both from the same list, so index i in one matches
     * index i in the other.
     */
    private val items: MutableList<BannerInfo> = mutableListOf()
    var onJumpUrlListener: ((url: String ) -> Unit)? = null
    var onItemClickListener: ((position: Int) -> Unit)? = null
    var onBackgroundChangedListener: ((url: String, color: String?, position: Int) -> Unit)? = null
    /**
     * Holds only the most recent slide-in animation and is shared by all holders.
     */
    private var animator: ObjectAnimator? = null

    private val selectedStates = mutableListOf<Boolean>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<BannerInfo>) {
        this.items.clear()
        this.items.addAll(data)
        selectedStates.clear()
        data.forEachIndexed { index, _ ->
            selectedStates.add(index == 0)
        }
        // Cleared in updateItemState once the selected entry reports its background, so each
        // setData yields at most one report from that path.
        needsBackgroundUpdate = true
        notifyDataSetChanged()
    }

    /**
     * The click lambdas below capture this position, so they act on the position the row had when
     * it was bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]

        holder.title.text = item.title
        holder.subtitle.text = item.subTitle
        item.icon?.let {
            holder.image.loadImage(url = it, roundingRadius = 10)
            holder.outsideImage.loadImage(url = it, roundingRadius = 10)
        }

        // 布局完成后再刷新选中状态
        holder.root.viewTreeObserver.addOnGlobalLayoutListener(ItemLayoutListener(holder, this, position))

        holder.root.setClick {
            item.jumpUrl?.let { url ->
                onJumpUrlListener?.invoke(url)
            }

            // Logged on every panel tap, even when jumpUrl is null and nothing is opened.
            Logger.trackControlEvent("Page_Home",BlockEnum.BRANDBANNER.block,
                TrackParams.buildParams(position, item)
            )
        }

        holder.outsideImage.setClick {
            selectItem(position,holder)
            onItemClickListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_banner, parent, false)
        return ViewHolder(view)
    }

    /**
     * Empty payloads mean a full rebind. Otherwise only the first payload is read: HIDE_KEY
     * switches the row to the unselected look without rebinding text or images, and any other
     * payload leaves the row as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position)
        } else {
            if (payloads[0].toString() == HIDE_KEY) {
                holder.root.setGone()
                holder.image.setGone()
                holder.outsideImage.setVisible()
            }
        }
    }

    private var needsBackgroundUpdate = false

    internal fun updateItemState(holder: ViewHolder, position: Int) {
        val info = items[position]

        // 如果需要更新背景色，直接使用 selectedStates 来判断是否是选中项
        if (needsBackgroundUpdate && selectedStates[position]) {
            info.backGroudImg?.let { onBackgroundChangedListener?.invoke(it, info.color, position) }

            // 重置标志
            needsBackgroundUpdate = false
        }

        if (selectedStates[position]) {
            holder.root.visibility = View.VISIBLE
            holder.outsideImage.visibility = View.GONE
            holder.image.visibility = View.VISIBLE
        } else {
            holder.root.visibility = View.GONE
            holder.outsideImage.visibility = View.VISIBLE
            holder.image.visibility = View.GONE
        }
    }

    /**
     * Only a hidden panel is animated. It is made visible and moved from one width to the left
     * back to its place over 300 ms, and an already visible panel is left untouched.
     */
    private fun slideInView(root: View, ) {
        if(root.visibility == View.GONE) {
            root.setVisible()
            animator = ObjectAnimator.ofFloat(root, "translationX", -root.width.toFloat(), 0f).apply {
                duration = 300
            }
            animator?.start()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        animator = null
    }

    /**
     * Example: states [true, false, false] and a tap on position 2 send HIDE_KEY for row 0 and
     * leave [false, false, true]. The tapped row is changed directly through its holder, not
     * through a notify call.
     */
    private fun selectItem(position: Int,viewHolder: ViewHolder) {
        try {

            for (i in selectedStates.indices) {
                if(selectedStates[i] && i != position) {
                    notifyItemChanged(i,HIDE_KEY)
                }
                selectedStates[i] = (i == position)
            }

            slideInView(viewHolder.root)
            viewHolder.image.setVisible()
            viewHolder.outsideImage.setGone()


            // The size check keeps a position beyond the list from being indexed, and the
            // background is reported only when the entry has a background image.
            if(items.isNotEmpty()){
                if(items.size > position){
                    items[position].backGroudImg?.let {
                        onBackgroundChangedListener?.invoke(it,items[position].color,position)
                    }
                }
            }

        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val root: ConstraintLayout = itemView.findViewById(R.id.cl_product)
        val title: TextView = itemView.findViewById(R.id.tv_product_title)
        val subtitle: TextView = itemView.findViewById(R.id.tv_product_subtitle)
        val image: ImageView = itemView.findViewById(R.id.iv_product)
        val outsideImage: ImageView = itemView.findViewById(R.id.iv_outside_product)
    }

    companion object {
        /**
         * Compared against payloads[0].toString() in the payload bind.
         */
        const val  HIDE_KEY = "hide"
    }
}

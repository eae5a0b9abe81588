/*
 * Shows a sectioned list of tools in which each row is either a heading or a tappable tool.
 * getItemViewType maps an item's type field to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches on the holder class to bind it. setData
 * replaces the items and rebinds everything, and tool taps pass the item's jumpUrl to
 * jumpListener.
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
import doorlock.voc.image.loadImage
import pag.ext.setClick
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.SchoolToolsRightInfo

class SchoolRightAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives a tool's jumpUrl on tap; while it is null, taps are ignored.
     */
    var jumpListener: ((String) -> Unit)? = null

    private val data = arrayListOf<SchoolToolsRightInfo>()

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Only a type of 1 is a heading; any other value, e.g. 2 or 0, is shown as a tool.
        return if (data[position].type == 1) {
            // 标题类型
            TITLE_TYPE
        } else {
            // 功能类型
            TOOLS_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (holder) {
            is TitleViewHolder -> bindTitle(holder, position)
            is ToolsDetailViewHolder -> bindToolsDetail(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TITLE_TYPE gets the tool layout.
        return if (viewType == TITLE_TYPE) {
            TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_school_right_title, parent, false)
            )
        } else {
            ToolsDetailViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_school_right, parent, false)
            )
        }
    }

    fun setData(data: List<SchoolToolsRightInfo>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private fun bindTitle(holder: TitleViewHolder, position: Int) {
        holder.titleView.text = data[position].title
    }

    private fun bindToolsDetail(holder: ToolsDetailViewHolder, position: Int) {
        holder.titleView.text = data[position].name
        // No image request is made when iconUrl is null.
        data[position].iconUrl?.let {
            holder.iconView.loadImage(
                it
            )
        }
        // The handler reads data[position] at tap time, so a tool without a jumpUrl does nothing.
        holder.toolLayout.setClick {
            data[position].jumpUrl?.let {
                jumpListener?.invoke(it)
            }
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.tv_title)

    }

    inner class ToolsDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val toolLayout: ConstraintLayout = itemView.findViewById(R.id.cl_tool)

        val titleView: TextView = itemView.findViewById(R.id.tv_tool_title)

        val iconView: ImageView = itemView.findViewById(R.id.iv_tool)

    }

    /**
     * These values only need to differ: getItemViewType returns them and onCreateViewHolder
     * compares against TITLE_TYPE.
     */
    companion object {
        // 标题类型
        private const val TITLE_TYPE = 1

        // 功能类型
        private const val TOOLS_TYPE = 2
    }

}

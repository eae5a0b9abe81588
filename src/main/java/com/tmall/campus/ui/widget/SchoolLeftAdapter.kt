/*
 * Drives a single-selection list of section titles. The row at selectedPosition is drawn in the
 * selected color with its mark shown, and every other row in the content color with its mark
 * hidden. Taps change the selection and tell the listener, while setSelectedPosition changes it
 * from code without telling the listener. Both paths rebind the whole list, so the previously
 * selected row is redrawn too.
 */
package com.tmall.campus.ui.widget

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pag.ext.setGone
import pag.ext.setVisible
import app.screenshot.ResourceUtils
import com.tmall.campus.ui.R
import com.tmall.campus.ui.bean.SchoolToolsLeftInfo

class SchoolLeftAdapter : RecyclerView.Adapter<SchoolLeftAdapter.ViewHolder>() {

    private var onItemSelectedListener: ((position: Int) -> Unit)? = null

    /**
     * Starts at 0, so the first row shows as selected before any tap or call.
     */
    private var selectedPosition: Int = 0

    private val data = arrayListOf<SchoolToolsLeftInfo>()

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Both branches set color and visibility because a recycled holder may still show another
        // row's state.
        if (selectedPosition == position) {
            holder.titleView.setTextColor(
                ResourceUtils.getColor(
                    R.color.ct_tab_selected
                )
            )
            holder.markView.setVisible()
        } else {
            holder.titleView.setTextColor(
                ResourceUtils.getColor(
                    R.color.ct_dialog_content
                )
            )
            holder.markView.setGone()
        }
        holder.titleView.text = data[position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_school_left, parent, false)
        ).also {
            bindItemClick(it)
        }
    }

    fun setData(data: List<SchoolToolsLeftInfo>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private fun bindItemClick(viewHolder: ViewHolder) {
        viewHolder.itemView.setOnClickListener {
            // For example, with row 0 selected, a tap on row 2 sets the selection to 2 and calls
            // the listener with 2; tapping row 2 again only rebinds.
            if (selectedPosition != viewHolder.adapterPosition) {
                selectedPosition = viewHolder.adapterPosition
                onItemSelectedListener?.invoke(viewHolder.adapterPosition)
            }
            notifyDataSetChanged()
        }
    }

    fun setOnItemSelectedListener(listener: (position: Int) -> Unit) {
        onItemSelectedListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.tv_title)

        val markView: ImageView = itemView.findViewById(R.id.iv_mark)

    }

}

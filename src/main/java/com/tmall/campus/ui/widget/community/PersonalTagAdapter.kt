/*
 * Shows a list of string tags in a RecyclerView, with one item_personal_tag row for each. Callers
 * hand a list to setData, which replaces items and redraws every row. onBindViewHolder writes each
 * non-blank tag into the TextView that ViewHolder looks up once, when the row is created.
 */
package com.tmall.campus.ui.widget.community

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tmall.campus.ui.R

class PersonalTagAdapter : RecyclerView.Adapter<PersonalTagAdapter.ViewHolder>() {
    val items = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_personal_tag, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val data = items[position]
        // A blank tag leaves the row's TextView text unchanged.
        if (data.isNotBlank()) {
            holder.tvTag.text = data
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        // Refreshes all rows; changes made directly to items show only after a notify call.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
    }
}

/*
 * Holds a list of items and adapts it to a RecyclerView: subclasses build item views in
 * createItemView and fill them in bindItemView, and the inner ViewHolder chooses which data
 * element each bind receives. setData replaces the whole list and refreshes every row. When a
 * subclass makes itemTotal differ from itemCount, adapter positions are translated through
 * toDataPosition before indexing data, so extra rows can be shown without extra items.
 */
package com.tmall.campus.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter for recycler-view
 */
abstract class BaseRecyclerAdapter<T>: RecyclerView.Adapter<BaseRecyclerAdapter<T>.ViewHolder>() {

    protected val items: MutableList<T> = ArrayList()

    /**
     * Defaults to itemCount, and while the two stay equal positions index data directly.
     */
    open val itemTotal: Int get() = itemCount

    val data: List<T> get() = items

    override fun getItemCount(): Int = items.size

    /**
     * 如果需要添加header，需要设置主要的数据内容
     */
    fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
        // Refreshes every row at once, so no per-item change animations run.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position, getItemViewType(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = createItemView(inflater, parent, viewType)
        return ViewHolder(itemView)
    }

    /**
     * 创建每个Item的布局。
     */
    abstract fun createItemView(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): View

    /**
     * 将数据渲染的界面上
     */
    abstract fun bindItemView(itemView: View, item: T, viewType: Int, position: Int)

    /**
     * Maps an adapter position to the index of its item in [data].
     */
    open fun toDataPosition(position: Int) = position

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItem(position: Int, viewType: Int) {
            // Example: an override of toDataPosition returning position - 1 maps adapter position
            // 3 to data index 2.
            if (itemTotal == itemCount) {
                bindItemView(itemView, data[position], viewType, position)
            } else {
                bindItemView(itemView, data[toDataPosition(position)], viewType, position)
            }
        }
    }
}

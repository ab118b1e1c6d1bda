/*
 * Base RecyclerView adapter that keeps a mutable list of items and inflates one layout for every
 * row. It sends the matching change notification for each add, remove, append and clear.
 * Subclasses create the view holder and bind each item, while the base class sets a click listener
 * that passes the row's item to the callback.
 */
package com.dalnotec.scui.adapters.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(
    var originalList: MutableList<T> = mutableListOf(),
    open var layoutRes: Int,
    open var callback: ((T) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var parentRecyclerView: RecyclerView? = null
    open fun getItem(position: Int) = originalList[position]
    fun getItems() = originalList
    open fun getPosition(item: T) = originalList.indexOf(item)

    open fun add(data: T) {
        originalList.add(data)
        // The new item is the last one, so its index is size minus one.
        notifyItemInserted(originalList.size - 1)
    }

    /**
     * The position must be between 0 and the current size, or the list throws.
     */
    open fun add(position: Int, data: T) {
        originalList.add(position, data)
        notifyItemInserted(position)
    }

    /**
     * Removes only the first equal item and does nothing when none is found.
     */
    open fun remove(data: T) {
        val index = originalList.indexOf(data)
        if (index != -1) {
            remove(index)
        }
    }

    open fun remove(position: Int) {
        originalList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Redraws the whole list, unlike addItemMore, which notifies only the appended range.
     */
    open fun addAll(list: List<T>) {
        originalList.addAll(list)
        notifyDataSetChanged()
    }

    open fun replaceAll(list: List<T>) {
        originalList.clear()
        originalList.addAll(list)
        notifyDataSetChanged()
    }

    open fun addItemMore(list: List<T>) {
        originalList.addAll(list)
        // The page is appended, so its rows are inserted after the ones already shown.
        notifyItemRangeInserted(originalList.size - list.size, list.size)
    }

    open fun clear() {
        // The size is read before clearing, because afterwards it would be 0 and no rows would be
        // reported as removed.
        val size = originalList.size
        originalList.clear()
        notifyItemRangeRemoved(0, size)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)
    abstract fun getViewHolder(view: View): RecyclerView.ViewHolder

    override fun getItemCount(): Int {
        return originalList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parentRecyclerView = recyclerView
    }

    /**
     * viewType is not used, so every row uses layoutRes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        return getViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at bindingAdapterPosition, and the click listener keeps the item found
        // at bind time.
        val item = originalList[holder.bindingAdapterPosition]
        holder.itemView.setOnClickListener { callback?.invoke(item) }
        onBindViewHolder(holder, item, position)
    }
}

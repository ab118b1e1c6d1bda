/*
 * A list adapter for a single row layout whose holders are inner classes, so they can read the
 * adapter's items directly. Subclasses supply the diff callback and build holders in
 * getViewHolder. Every RecyclerView callback casts the holder to BaseInnerViewHolder and forwards
 * bind, attach and detach events to its open hooks.
 */
package com.dalnotec.uikit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewWithInnerViewHolderAdapter<T, V : ViewBinding>(
    diffUtils: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtils) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as BaseRecyclerViewWithInnerViewHolderAdapter<T, V>.BaseInnerViewHolder, position)
    }
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder as BaseRecyclerViewWithInnerViewHolderAdapter<T, V>.BaseInnerViewHolder, position, payloads as List<Any>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        onViewAttachedToWindow(holder as BaseRecyclerViewWithInnerViewHolderAdapter<T, V>.BaseInnerViewHolder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onViewDetachedFromWindow(holder as BaseRecyclerViewWithInnerViewHolderAdapter<T, V>.BaseInnerViewHolder)
    }

    /**
     * The view type is ignored, so every row gets its holder from the same getViewHolder call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseInnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return getViewHolder(inflater, parent)
    }

    fun onBindViewHolder(holder: BaseInnerViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    fun onBindViewHolder(holder: BaseInnerViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, which the base class sends back to the
            // two-argument onBindViewHolder and so to onBind(item).
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.onBind(currentList[position], payloads)
        }
    }

    fun onViewDetachedFromWindow(holder: BaseInnerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    fun onViewAttachedToWindow(holder: BaseInnerViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    abstract fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseInnerViewHolder

    /**
     * As an inner class, each holder keeps a reference to its adapter, and getModel uses that
     * reference to read the item.
     */
    abstract inner class BaseInnerViewHolder(protected val binding: V) : RecyclerView.ViewHolder(binding.root) {

        open fun onViewAttached() = Unit

        abstract fun onBind(item: T)

        /**
         * The partial-update hook does nothing unless overridden, so by default payload-only
         * changes leave the row as it is.
         */
        open fun onBind(item: T, payloads: List<Any>) = Unit

        open fun onViewDetached() = Unit

        /**
         * The bound item as a property; same as getModel().
         */
        val model: T?
            @JvmName("model") get() = getModel()

        /**
         * The binding as the holder's own binding type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmName("getTypedBinding")
        fun <B : ViewBinding> getBinding(): B = binding as B

        /**
         * Returns the item at the holder's current binding position, or null while the holder has
         * no position, for example after its item has been removed.
         */
        fun getModel(): T? {
            val position = bindingAdapterPosition
            return if (position != RecyclerView.NO_POSITION) {
                getItem(position)
            } else {
                null
            }
        }
    }
}

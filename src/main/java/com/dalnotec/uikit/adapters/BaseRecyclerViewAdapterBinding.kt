/*
 * A generic list adapter that delegates view creation to a list of ViewHolderProvider entries, one
 * per layout. getItemViewType picks the first provider whose isRelativeItem accepts the item and
 * returns that provider's layout id. onCreateViewHolder maps the id back to its provider and asks
 * it for a BaseViewHolderBinding, passing getItem so the holder can look up its own item. Each
 * RecyclerView callback casts the holder and forwards bind, attach and detach events to the
 * holder's hooks. The same provider list also builds the DiffUtils callback.
 */
package com.dalnotec.uikit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalnotec.uikit.tools.DiffUtils

/**
 * With this many providers or fewer, there is no per-item lookup and the first provider serves
 * every row; an empty list makes first() throw.
 */
private const val DEFAULT_VIEW_HOLDER_PROVIDER_LIST_SIZE = 1

abstract class BaseRecyclerViewAdapterBinding<T : Any>(
    private val viewHolderProviderList: List<ViewHolderProvider<*, *>>,
) : ListAdapter<T, RecyclerView.ViewHolder>(DiffUtils<T>(viewHolderProviderList)) {

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder as BaseViewHolderBinding<ViewBinding, T>, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder as BaseViewHolderBinding<ViewBinding, T>, position, payloads as List<Any>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        onViewAttachedToWindow(holder as BaseViewHolderBinding<ViewBinding, T>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onViewDetachedFromWindow(holder as BaseViewHolderBinding<ViewBinding, T>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolderBinding<ViewBinding, T> {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolderProvider =
            if (viewHolderProviderList.size > DEFAULT_VIEW_HOLDER_PROVIDER_LIST_SIZE) {
                // Falls back to the first provider if no layout id matches the view type.
                viewHolderProviderList.firstOrNull { viewHolderProvider ->
                    viewHolderProvider.getLayoutId() == viewType
                } ?: viewHolderProviderList.first()
            } else {
                viewHolderProviderList.first()
            }
        // getItem is passed as a function reference, so the holder resolves its item from the
        // adapter's current list by position.
        return (viewHolderProvider as ViewHolderProvider<ViewBinding, T>).getViewHolder(inflater, parent, ::getItem)
    }

    fun onBindViewHolder(holder: BaseViewHolderBinding<out ViewBinding, T>, position: Int) {
        holder.onBind(getItem(position))
    }

    fun onBindViewHolder(
        holder: BaseViewHolderBinding<out ViewBinding, T>,
        position: Int,
        payloads: List<Any>,
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.onBind(getItem(position), payloads)
        }
    }

    fun onViewDetachedFromWindow(holder: BaseViewHolderBinding<out ViewBinding, T>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetached()
    }

    fun onViewAttachedToWindow(holder: BaseViewHolderBinding<out ViewBinding, T>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttached()
    }

    // The provider's layout id doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        if (viewHolderProviderList.size <= DEFAULT_VIEW_HOLDER_PROVIDER_LIST_SIZE) {
            return viewHolderProviderList.first().getLayoutId()
        }

        val currentItem = getItem(position)
        // Throws for an item that no provider claims, for example an item type added to the list
        // without a matching provider.
        val viewHolderProvider = viewHolderProviderList.firstOrNull { viewHolderProvider ->
            viewHolderProvider.isRelativeItem(currentItem)
        } ?: throw IllegalArgumentException("View type not found: $currentItem")
        return viewHolderProvider.getLayoutId()
    }
}

package com.dalnotec.uikit.tools

import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Diffs a list of mixed items: two items are compared by the diff rules of the provider that
 * handles both; items of different providers are never the same.
 */
class DiffUtils<T : Any>(
    private val viewHolderProviderList: List<ViewHolderProvider<*, *>>,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        providerOf(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: false

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        providerOf(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: false

    override fun getChangePayload(oldItem: T, newItem: T): Any? =
        providerOf(oldItem, newItem)?.getChangePayload(oldItem, newItem)

    @Suppress("UNCHECKED_CAST")
    private fun providerOf(oldItem: T, newItem: T): DiffUtil.ItemCallback<T>? =
        viewHolderProviderList.firstOrNull { it.isRelativeItem(oldItem) && it.isRelativeItem(newItem) }
            ?.getDiffUtil() as DiffUtil.ItemCallback<T>?
}

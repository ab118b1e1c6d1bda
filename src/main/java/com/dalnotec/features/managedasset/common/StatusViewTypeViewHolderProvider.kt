/*
 * Supplies the list adapter with the paging placeholder row: it claims items of type
 * PagingState.Placeholder, inflates the status layout, and builds a holder that gets the retry
 * callback and a position-to-item lookup.
 */
package com.dalnotec.features.managedasset.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemPagingStatusViewBinding
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * Serves the PagingState.Placeholder row (a status view with a retry button that calls onRetry).
 */
class StatusViewTypeViewHolderProvider(
    private val onRetry: () -> Unit
) : ViewHolderProvider<ItemPagingStatusViewBinding, PagingState.Placeholder> {

    /**
     * Only the type check decides ownership, so every placeholder is routed here whatever its
     * content.
     */
    override fun isRelativeItem(item: Any): Boolean {
        return item is PagingState.Placeholder
    }

    override fun getLayoutId(): Int {
        return R.layout.item_paging_status_view
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> PagingState.Placeholder?
    ): BaseViewHolderBinding<ItemPagingStatusViewBinding, PagingState.Placeholder> {
        val binding = ItemPagingStatusViewBinding.inflate(layoutInflater, parent, false)
        return StatusViewTypeViewHolder(onRetry, binding, getItemByPosition)
    }

    override fun getDiffUtil() = object : DiffUtil.ItemCallback<PagingState.Placeholder>() {

        override fun areContentsTheSame(oldItem: PagingState.Placeholder, newItem: PagingState.Placeholder) =
            oldItem == newItem

        // Any two placeholders count as the same row, so a changed placeholder diffs as a content
        // change on one row (checked with == above) rather than a removal plus an insert.
        override fun areItemsTheSame(oldItem: PagingState.Placeholder, newItem: PagingState.Placeholder) =
            true

    }

}

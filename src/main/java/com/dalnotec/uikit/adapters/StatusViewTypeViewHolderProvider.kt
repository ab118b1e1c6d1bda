/*
 * Supplies the paging status row to the multi-type adapter. isRelativeItem claims every
 * PagingState.Placeholder, getViewHolder binds a fresh layout to a StatusViewTypeViewHolder wired
 * to the retry callback, and getDiffUtil gives the rules DiffUtils applies once both compared
 * items are placeholders.
 */
package com.dalnotec.uikit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitItemPagingStatusViewBinding

class StatusViewTypeViewHolderProvider(
    private val onRetry: () -> Unit,
) : ViewHolderProvider<ScuikitItemPagingStatusViewBinding, PagingState.Placeholder> {

    override fun isRelativeItem(item: Any): Boolean = item is PagingState.Placeholder

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> PagingState.Placeholder?
    ): BaseViewHolderBinding<ScuikitItemPagingStatusViewBinding, PagingState.Placeholder> {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ScuikitItemPagingStatusViewBinding.inflate(layoutInflater, parent, false)
        return StatusViewTypeViewHolder(onRetry, binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<PagingState.Placeholder> {
        return object : DiffUtil.ItemCallback<PagingState.Placeholder>() {
            /**
             * Only one status row is shown at a time, so any two placeholders are the same row.
             */
            override fun areItemsTheSame(oldItem: PagingState.Placeholder, newItem: PagingState.Placeholder): Boolean = true

            /**
             * Because areItemsTheSame is always true, a difference reported here rebinds the
             * single row in place instead of removing and inserting it.
             */
            override fun areContentsTheSame(oldItem: PagingState.Placeholder, newItem: PagingState.Placeholder): Boolean =
                oldItem == newItem
        }
    }

    override fun getLayoutId(): Int = R.layout.scuikit_item_paging_status_view
}

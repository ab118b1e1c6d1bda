/*
 * Supplies the single loading row for the paging state adapter. It claims only PagingState.Loading
 * items, inflates the loading binding for them and reports the matching layout and diff rules.
 */
package com.dalnotec.uikit.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitItemPagingLoadingBinding

class LoadingViewTypeViewHolderProvider :
    ViewHolderProvider<ScuikitItemPagingLoadingBinding, PagingState.Loading> {

    override fun isRelativeItem(item: Any): Boolean = item is PagingState.Loading

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> PagingState.Loading?
    ): BaseViewHolderBinding<ScuikitItemPagingLoadingBinding, PagingState.Loading> {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ScuikitItemPagingLoadingBinding.inflate(layoutInflater, parent, false)
        return LoadingViewTypeViewHolder(binding, getItemByPosition)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<PagingState.Loading> {
        return object : DiffUtil.ItemCallback<PagingState.Loading>() {
            /**
             * Loading is one object, so any two loading items count as the same row with the same
             * content, and DiffUtil reports no change between them.
             */
            override fun areItemsTheSame(oldItem: PagingState.Loading, newItem: PagingState.Loading): Boolean = true

            override fun areContentsTheSame(oldItem: PagingState.Loading, newItem: PagingState.Loading): Boolean = true
        }
    }

    override fun getLayoutId(): Int = R.layout.scuikit_item_paging_loading
}

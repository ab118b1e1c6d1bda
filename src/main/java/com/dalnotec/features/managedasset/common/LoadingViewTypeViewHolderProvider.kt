/*
 * Plugs the paging loading row into the shared adapter. isRelativeItem routes PagingState.Loading
 * items to this provider, and getViewHolder inflates the binding without attaching it. That
 * binding is wrapped in a LoadingViewTypeViewHolder.
 */
package com.dalnotec.features.managedasset.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemPagingLoadingBinding
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

class LoadingViewTypeViewHolderProvider : ViewHolderProvider<ItemPagingLoadingBinding, PagingState.Loading> {

    override fun isRelativeItem(item: Any): Boolean {
        return item is PagingState.Loading
    }

    override fun getLayoutId(): Int {
        return R.layout.item_paging_loading
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> PagingState.Loading?
    ): BaseViewHolderBinding<ItemPagingLoadingBinding, PagingState.Loading> {
        val binding = ItemPagingLoadingBinding.inflate(layoutInflater, parent, false)
        return LoadingViewTypeViewHolder(binding, getItemByPosition)
    }

    /**
     * Loading is a single object, so any two instances are treated as the same item with unchanged
     * contents, and updates never rebind the row.
     */
    override fun getDiffUtil() = object : DiffUtil.ItemCallback<PagingState.Loading>() {

        override fun areContentsTheSame(oldItem: PagingState.Loading, newItem: PagingState.Loading) =
            true

        override fun areItemsTheSame(oldItem: PagingState.Loading, newItem: PagingState.Loading) =
            true

    }

}

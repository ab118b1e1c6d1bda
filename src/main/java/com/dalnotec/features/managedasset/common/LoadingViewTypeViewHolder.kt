/*
 * Holds the paging loading row. Loading carries no data, so onBind does nothing and the inflated
 * layout is shown unchanged.
 */
package com.dalnotec.features.managedasset.common

import com.dalnotec.databinding.ItemPagingLoadingBinding
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class LoadingViewTypeViewHolder(
    binding: ItemPagingLoadingBinding,
    getItemByPosition: (position: Int) -> PagingState.Loading?
) : BaseViewHolderBinding<ItemPagingLoadingBinding, PagingState.Loading>(binding, getItemByPosition) {

    override fun onBind(item: PagingState.Loading) = Unit

}

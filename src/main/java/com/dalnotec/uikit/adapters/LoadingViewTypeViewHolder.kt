/*
 * Holder for the paging loading row; it has nothing to bind, so the inflated layout is shown as
 * is.
 */
package com.dalnotec.uikit.adapters

import com.dalnotec.uikit.databinding.ScuikitItemPagingLoadingBinding

class LoadingViewTypeViewHolder(
    binding: ScuikitItemPagingLoadingBinding,
    getItemByPosition: (Int) -> PagingState.Loading?,
) : BaseViewHolderBinding<ScuikitItemPagingLoadingBinding, PagingState.Loading>(
    binding,
    getItemByPosition
) {
    override fun onBind(item: PagingState.Loading) = Unit
}

/*
 * Binds a Placeholder to the status view row. Its retry click calls the onRetry callback from the
 * constructor, and each bind applies the placeholder's UI plus three visibility flags.
 */
package com.dalnotec.features.managedasset.common

import com.dalnotec.databinding.ItemPagingStatusViewBinding
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class StatusViewTypeViewHolder(
    onRetry: () -> Unit,
    binding: ItemPagingStatusViewBinding,
    getItemByPosition: (position: Int) -> PagingState.Placeholder?
) : BaseViewHolderBinding<ItemPagingStatusViewBinding, PagingState.Placeholder>(binding, getItemByPosition) {

    /**
     * Registered once per holder rather than per bind, so the retry callback does not depend on
     * which item is bound.
     */
    init {
        binding.statusView.setOnRetryClick { onRetry() }
    }

    /**
     * All four fields are applied on every bind, so a recycled row never keeps the visibility from
     * an earlier placeholder.
     */
    override fun onBind(item: PagingState.Placeholder) {
        with(binding.statusView) {
            updateStatusViewUi(item.statusViewUi)
            setRetryActionVisible(item.isRetryVisible)
            setStatusLabelVisible(item.isStatusLabelVisible)
            setStatusTitleVisible(item.isStatusTitleVisible)
        }
    }

}

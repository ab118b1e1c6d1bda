/*
 * Shows a PagingState.Placeholder in a paging row by pushing its status content and its three
 * visibility flags into the status view.
 */
package com.dalnotec.uikit.adapters

import com.dalnotec.uikit.databinding.ScuikitItemPagingStatusViewBinding

class StatusViewTypeViewHolder(
    onRetry: () -> Unit,
    binding: ScuikitItemPagingStatusViewBinding,
    getItemByPosition: (position: Int) -> PagingState.Placeholder?
) :
    BaseViewHolderBinding<ScuikitItemPagingStatusViewBinding, PagingState.Placeholder>(binding, getItemByPosition) {

    init {
        // Registered once when the holder is created, so the same onRetry runs for whichever
        // placeholder this holder later shows.
        binding.statusView.setOnRetryClick {
            onRetry()
        }
    }

    override fun onBind(item: PagingState.Placeholder) {
        binding.statusView.apply {
            updateStatusViewUi(item.statusViewUi)
            setRetryActionVisible(item.isRetryVisible)
            setStatusLabelVisible(item.isStatusLabelVisible)
            setStatusTitleVisible(item.isStatusTitleVisible)
        }
    }
}

/*
 * Shows each AssetTabInfoUi tab as a page holding its own asset list, a paging-state footer and
 * swipe-to-refresh. Each page holder routes user actions back through the adapter's callbacks,
 * tagging refresh, retry and scroll-down with the bound tab's tabId. The diff callback compares
 * tabs by content. When only the loading flag or paging state changes, it sends a Pair payload so
 * the page updates its spinner and footer without resubmitting the asset list.
 */
package com.dalnotec.features.managedasset.assets.validationOn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemWorkOrderAssetListBinding
import com.dalnotec.extensions.getRecyclerDivider
import com.dalnotec.features.managedasset.assets.common.adapter.AssetListAdapter
import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.assets.validationOn.model.AssetTabInfoUi
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.features.managedasset.common.PagingStateAdapter
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter
import com.dalnotec.uikit.extensions.onLastItemVisibility

/**
 * onAssetClick and onValidateClick go straight to each page's AssetListAdapter; the tabId
 * callbacks are resolved per page at the moment they fire.
 */
class WorkOrderAssetWithValidationStatusesAdapter(
    private val onAssetClick: (position: Int, status: AssetStatusView.AssetStatusUi) -> Unit,
    private val onValidateClick: (AssetDataUi) -> Unit,
    private val onRefresh: (tabId: String) -> Unit,
    private val onRetry: (tabId: String) -> Unit,
    private val onScrollDown: (tabId: String) -> Unit,
    private val onScroll: () -> Unit
) : BaseRecyclerViewWithInnerViewHolderAdapter<AssetTabInfoUi, ItemWorkOrderAssetListBinding>(diffUtil) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseInnerViewHolder {
        return WorkOrderAssetViewPagerViewHolder(
            ItemWorkOrderAssetListBinding.inflate(inflater, parent, false)
        )
    }

    inner class WorkOrderAssetViewPagerViewHolder(
        binding: ItemWorkOrderAssetListBinding
    ) : BaseInnerViewHolder(binding) {

        /**
         * Each page owns its own asset and footer adapters, so tabs never share list state.
         */
        private val adapter = AssetListAdapter(onAssetClick, onValidateClick)
        private val pagingStateAdapter = PagingStateAdapter {
            // The model is read when retry is pressed, not when the holder is created, so a
            // recycled holder reports the tab it currently shows.
            onRetry.invoke((model as AssetTabInfoUi).tabId)
        }

        init {
            binding.assetList.run {
                // ConcatAdapter places the asset rows first and the paging-state footer after
                // them.
                adapter = ConcatAdapter(this@WorkOrderAssetViewPagerViewHolder.adapter, pagingStateAdapter)
                addItemDecoration(
                    itemView.context.getRecyclerDivider(marginLeftId = R.dimen.margin_default)
                )
                // As with retry, the tabId is taken from the model bound at the time the callback
                // runs.
                onLastItemVisibility { onScrollDown.invoke((model as AssetTabInfoUi).tabId) }
                addOnScrollListener(OnScrollStateListener(onScroll))
            }

            binding.swipeRefresh.setOnRefreshListener {
                // Skipped when no model is bound, so a refresh gesture on an unbound page triggers
                // nothing.
                model?.let { tabInfoUi -> onRefresh.invoke(tabInfoUi.tabId) }
            }
        }

        override fun onBind(item: AssetTabInfoUi) {
            // A full bind pushes all three parts; the payload path below updates only the spinner
            // and footer.
            adapter.submitList(item.assets)
            binding.swipeRefresh.isRefreshing = item.isInitialLoading
            pagingStateAdapter.submitList(item.pagingState)
        }

        override fun onBind(item: AssetTabInfoUi, payloads: List<Any>) {
            super.onBind(item, payloads)
            // Only the last payload is applied. Each payload carries the complete
            // (isInitialLoading, pagingState) pair, so the newest one supersedes any earlier ones
            // queued before the bind.
            payloads.last().let {
                // The cast relies on getChangePayload being the only source of payloads for this
                // adapter.
                val (isInitialLoading, pagingState) = it as Pair<Boolean, List<PagingState>>
                binding.swipeRefresh.isRefreshing = isInitialLoading
                pagingStateAdapter.submitList(pagingState)
            }
        }

        override fun onViewDetached() {
            super.onViewDetached()
            // Clears the spinner while the page is off screen; onViewAttached restores it from the
            // model.
            binding.swipeRefresh.isRefreshing = false
        }

        override fun onViewAttached() {
            super.onViewAttached()
            // Falls back to false when nothing is bound.
            binding.swipeRefresh.isRefreshing = model?.isInitialLoading ?: false
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<AssetTabInfoUi>() {

            // Always true, so DiffUtil never treats a tab as moved or replaced; any difference
            // becomes an in-place change that can carry a payload.
            override fun areItemsTheSame(
                oldItem: AssetTabInfoUi,
                newItem: AssetTabInfoUi
            ): Boolean = true

            override fun areContentsTheSame(
                oldItem: AssetTabInfoUi,
                newItem: AssetTabInfoUi
            ): Boolean = oldItem == newItem

            // When only the loading or paging state changed, send it as a partial payload
            override fun getChangePayload(oldItem: AssetTabInfoUi, newItem: AssetTabInfoUi): Any? {
                // If assets differ, super is called and a full rebind follows. Otherwise, for
                // example with old (true, [Loading]) and new (false, []), the payload is false to
                // [], which stops the spinner and empties the footer.
                return when {
                    oldItem.assets != newItem.assets -> super.getChangePayload(oldItem, newItem)
                    oldItem.pagingState != newItem.pagingState ||
                            oldItem.isInitialLoading != newItem.isInitialLoading -> {
                        newItem.isInitialLoading to newItem.pagingState
                    }
                    else -> super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}

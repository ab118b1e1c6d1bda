/*
 * Binds the service history row through a nested list: each holder owns a
 * ServiceHistoryItemAdapter and, on bind, submits either the lead entry alone or the lead entry
 * plus the rest. The expand flag lives in ServiceHistoryUi and the holder never changes it, so a
 * new item must arrive before the list changes.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemAssetFirstServiceHistoryBinding
import com.dalnotec.features.assetfirst.assetdetails.model.ServiceHistoryUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The service history section: the latest entry, and the older ones once expanded. "See more"
 * hands the section to onServiceHistoryItemClick, which toggles it.
 */
class ServiceHistoryViewHolderProvider(
    private val onServiceHistoryItemClick: (ServiceHistoryUi) -> Unit
) : ViewHolderProvider<ItemAssetFirstServiceHistoryBinding, ServiceHistoryUi> {

    override fun isRelativeItem(item: Any): Boolean = item is ServiceHistoryUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> ServiceHistoryUi?
    ): BaseViewHolderBinding<ItemAssetFirstServiceHistoryBinding, ServiceHistoryUi> =
        ServiceHistoryViewHolder(
            ItemAssetFirstServiceHistoryBinding.inflate(layoutInflater, parent, false),
            getItemByPosition
        )

    override fun getDiffUtil(): DiffUtil.ItemCallback<ServiceHistoryUi> =
        object : DiffUtil.ItemCallback<ServiceHistoryUi>() {
            // Identity is the lead entry's id, so toggling isExpanded keeps the same row and
            // counts only as a content change.
            override fun areItemsTheSame(oldItem: ServiceHistoryUi, newItem: ServiceHistoryUi): Boolean =
                oldItem.serviceHistory.id == newItem.serviceHistory.id

            // A toggled copy must compare unequal here for the row to rebind and the nested list
            // to be resubmitted.
            override fun areContentsTheSame(oldItem: ServiceHistoryUi, newItem: ServiceHistoryUi): Boolean =
                oldItem == newItem
        }

    override fun getLayoutId(): Int = R.layout.item_asset_first_service_history

    inner class ServiceHistoryViewHolder(
        binding: ItemAssetFirstServiceHistoryBinding,
        getItemByPosition: (position: Int) -> ServiceHistoryUi?
    ) : BaseViewHolderBinding<ItemAssetFirstServiceHistoryBinding, ServiceHistoryUi>(binding, getItemByPosition) {

        private val itemsAdapter = ServiceHistoryItemAdapter()

        init {
            binding.expandableItemsList.adapter = itemsAdapter
            // Reads the item at click time, so a recycled holder reports the item it currently
            // shows; if the lookup gives null, the click does nothing.
            binding.buttonSeeMore.setOnClickListener { getItem()?.let(onServiceHistoryItemClick) }
        }

        override fun onBind(item: ServiceHistoryUi) = with(binding) {
            // For example, lead A with expandable [B, C] gives [A] when collapsed and [A, B, C]
            // when expanded.
            itemsAdapter.submitList(
                if (item.isExpanded) listOf(item.serviceHistory) + item.expandableItems else listOf(item.serviceHistory)
            )
            // Does not depend on isExpanded, so the same button both expands and collapses; a
            // history of one entry shows no button.
            buttonSeeMore.isVisible = item.expandableItems.isNotEmpty()
        }
    }
}

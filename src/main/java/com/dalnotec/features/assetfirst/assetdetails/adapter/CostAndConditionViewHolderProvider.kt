/*
 * Plugs CostAndConditionUi rows into the shared list adapter: items are claimed by type, shown
 * through the inflated ItemAssetFirstCostAndConditionBinding, and compared for DiffUtil.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemAssetFirstCostAndConditionBinding
import com.dalnotec.features.assetfirst.assetdetails.model.CostAndConditionUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The CostAndConditionUi section of the asset details list.
 */
class CostAndConditionViewHolderProvider : ViewHolderProvider<ItemAssetFirstCostAndConditionBinding, CostAndConditionUi> {

    override fun isRelativeItem(item: Any): Boolean = item is CostAndConditionUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> CostAndConditionUi?
    ): BaseViewHolderBinding<ItemAssetFirstCostAndConditionBinding, CostAndConditionUi> =
        CostAndConditionViewHolder(ItemAssetFirstCostAndConditionBinding.inflate(layoutInflater, parent, false), getItemByPosition)

    override fun getDiffUtil(): DiffUtil.ItemCallback<CostAndConditionUi> = object : DiffUtil.ItemCallback<CostAndConditionUi>() {
        // Identity is fixed as true, so an updated cost and condition item replaces the old one in
        // the same row. This relies on the list holding at most one of them, as
        // AssetDetailsViewModel's list does.
        override fun areItemsTheSame(oldItem: CostAndConditionUi, newItem: CostAndConditionUi): Boolean = true

        // Uses the model's equals; an unequal pair triggers a rebind of the row.
        override fun areContentsTheSame(oldItem: CostAndConditionUi, newItem: CostAndConditionUi): Boolean = oldItem == newItem
    }

    override fun getLayoutId(): Int = R.layout.item_asset_first_cost_and_condition
}

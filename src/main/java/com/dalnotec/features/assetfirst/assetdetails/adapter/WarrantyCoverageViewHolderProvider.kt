/*
 * Plugs AssetWarrantyUi rows into the shared list adapter as the warranty coverage section, by
 * claiming items of that type, inflating their binding and supplying DiffUtil rules.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.R
import com.dalnotec.databinding.ItemAssetFirstWarrantyCoverageBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AssetWarrantyUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding
import com.dalnotec.uikit.adapters.ViewHolderProvider

/**
 * The AssetWarrantyUi section of the asset details list.
 */
class WarrantyCoverageViewHolderProvider : ViewHolderProvider<ItemAssetFirstWarrantyCoverageBinding, AssetWarrantyUi> {

    override fun isRelativeItem(item: Any): Boolean = item is AssetWarrantyUi

    /**
     * The holder receives the position lookup rather than a fixed item, so it can read whichever
     * item is at its position.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        getItemByPosition: (position: Int) -> AssetWarrantyUi?
    ): BaseViewHolderBinding<ItemAssetFirstWarrantyCoverageBinding, AssetWarrantyUi> =
        WarrantyCoverageViewHolder(ItemAssetFirstWarrantyCoverageBinding.inflate(layoutInflater, parent, false), getItemByPosition)

    override fun getDiffUtil(): DiffUtil.ItemCallback<AssetWarrantyUi> = object : DiffUtil.ItemCallback<AssetWarrantyUi>() {
        // All warranty items are treated as one row, so a fresh item is diffed as a content change
        // of that row.
        override fun areItemsTheSame(oldItem: AssetWarrantyUi, newItem: AssetWarrantyUi): Boolean = true

        override fun areContentsTheSame(oldItem: AssetWarrantyUi, newItem: AssetWarrantyUi): Boolean = oldItem == newItem
    }

    override fun getLayoutId(): Int = R.layout.item_asset_first_warranty_coverage
}

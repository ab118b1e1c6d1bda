/*
 * Binds one AssetWarrantyUi to the warranty-coverage row of the asset details list, filling its
 * five labelled fields.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import com.dalnotec.databinding.ItemAssetFirstWarrantyCoverageBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AssetWarrantyUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class WarrantyCoverageViewHolder(
    binding: ItemAssetFirstWarrantyCoverageBinding,
    getItemByPosition: (position: Int) -> AssetWarrantyUi?
) : BaseViewHolderBinding<ItemAssetFirstWarrantyCoverageBinding, AssetWarrantyUi>(
    binding,
    getItemByPosition
) {
    /**
     * Each field takes the item value of the same name, except that the provider field shows
     * providerName. Nothing is formatted here.
     */
    override fun onBind(item: AssetWarrantyUi) = with(binding) {
        statusView.setValue(item.status)
        endDateView.setValue(item.endDate)
        priorityView.setValue(item.priority)
        providerView.setValue(item.providerName)
        nteView.setValue(item.nte)
    }
}

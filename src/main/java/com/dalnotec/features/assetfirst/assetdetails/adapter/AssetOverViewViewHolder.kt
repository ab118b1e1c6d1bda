/*
 * Binds one AssetOverViewUi to the overview row of the asset details list, putting four values
 * into labelled fields.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import com.dalnotec.databinding.AssetOverviewViewBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AssetOverViewUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class AssetOverViewViewHolder(
    binding: AssetOverviewViewBinding,
    getItemByPosition: (position: Int) -> AssetOverViewUi?
) : BaseViewHolderBinding<AssetOverviewViewBinding, AssetOverViewUi>(
    binding,
    getItemByPosition
) {
    /**
     * The tagId field shows item.tag, and the other three fields take the values of the same name.
     */
    override fun onBind(item: AssetOverViewUi) = with(binding) {
        tagId.setValue(item.tag)
        assetTag.setValue(item.assetTag)
        assetType.setValue(item.assetType)
        trade.setValue(item.trade)
    }
}

/*
 * Binds one CostAndConditionUi to the cost-and-condition row of the asset details list, putting
 * five values into labelled fields.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import com.dalnotec.databinding.ItemAssetFirstCostAndConditionBinding
import com.dalnotec.features.assetfirst.assetdetails.model.CostAndConditionUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class CostAndConditionViewHolder(
    binding: ItemAssetFirstCostAndConditionBinding,
    getItemByPosition: (position: Int) -> CostAndConditionUi?
) : BaseViewHolderBinding<ItemAssetFirstCostAndConditionBinding, CostAndConditionUi>(
    binding,
    getItemByPosition
) {
    /**
     * Each field takes the item value of the same name unchanged. No formatting or calculation
     * happens here.
     */
    override fun onBind(item: CostAndConditionUi) = with(binding) {
        age.setValue(item.age)
        life.setValue(item.life)
        originalCost.setValue(item.originalCost)
        spend.setValue(item.spend)
        condition.setValue(item.condition)
    }
}

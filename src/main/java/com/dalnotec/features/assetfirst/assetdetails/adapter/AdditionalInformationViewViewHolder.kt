/*
 * Binds one AdditionalInformationUi to the five labelled fields of the additional-information row
 * in the asset details list.
 */
package com.dalnotec.features.assetfirst.assetdetails.adapter

import com.dalnotec.databinding.ItemAssetFirstAdditionalInformationBinding
import com.dalnotec.features.assetfirst.assetdetails.model.AdditionalInformationUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class AdditionalInformationViewViewHolder(
    binding: ItemAssetFirstAdditionalInformationBinding,
    getItemByPosition: (position: Int) -> AdditionalInformationUi?
) : BaseViewHolderBinding<ItemAssetFirstAdditionalInformationBinding, AdditionalInformationUi>(
    binding,
    getItemByPosition
) {
    /**
     * Each field receives the matching item value unchanged, in this order: area, brand, model
     * number, serial number, install date.
     */
    override fun onBind(item: AdditionalInformationUi) = with(binding) {
        area.setValue(item.area)
        // The brand field shows the manufacturer value, and the model and serial fields below take
        // modelNo and serialNo.
        brand.setValue(item.manufacturer)
        modelNumber.setValue(item.modelNo)
        serialNumber.setValue(item.serialNo)
        installDate.setValue(item.installDate)
    }
}

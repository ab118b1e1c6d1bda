package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.CustomAttributesData
import com.dalnotec.scsdk.data.dto.managedasset.asset.CustomAttributesRemote
import javax.inject.Inject

internal class CustomAttributeDataMapper @Inject constructor() {

    /**
     * Every null turns into a default, so a missing attribute reads as not required, not editable
     * and not visible.
     */
    fun map(remote: CustomAttributesRemote): CustomAttributesData {
        return CustomAttributesData(
            isCustom = remote.isCustom ?: false,
            allowChanges = remote.editable ?: false,
            assetId = remote.equipmentAttributeId ?: 0,
            assetStatus = remote.equipmentId ?: 0,
            assetTypeId = remote.equipmentTypeAttributeId ?: 0,
            attributeLabel = remote.name.orEmpty(),
            isRequired = remote.required ?: false,
            attributeValue = remote.value.orEmpty(),
            attributeValueText = remote.valueText.orEmpty(),
            attributeSelectedOptionText = remote.selectedOptionsText.orEmpty(),
            attributeValueType = remote.valueType ?: 0,
            isVisible = remote.visible ?: false
        )
    }
}

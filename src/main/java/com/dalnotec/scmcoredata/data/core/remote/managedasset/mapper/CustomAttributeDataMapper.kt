/*
 * Converts a CustomAttributesRemote into CustomAttributesData and replaces every missing value
 * with a fixed default, so none of the resulting fields is null.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.CustomAttributesData
import com.dalnotec.scsdk.data.dto.managedasset.asset.CustomAttributesRemote
import javax.inject.Inject

internal class CustomAttributeDataMapper @Inject constructor() {

    /**
     * Flags (isCustom, editable, required, visible) default to false, ids and valueType default to
     * 0, and text fields default to empty. As a result, an attribute with no visible value is
     * treated as hidden, and a missing valueType cannot be told apart from a real 0.
     */
    fun map(remote: CustomAttributesRemote): CustomAttributesData {
        return CustomAttributesData(
            isCustom = remote.isCustom ?: false,
            editable = remote.editable ?: false,
            equipmentAttributeId = remote.equipmentAttributeId ?: 0,
            equipmentId = remote.equipmentId ?: 0,
            equipmentTypeAttributeId = remote.equipmentTypeAttributeId ?: 0,
            name = remote.name.orEmpty(),
            required = remote.required ?: false,
            value = remote.value.orEmpty(),
            valueText = remote.valueText.orEmpty(),
            selectedOptionsText = remote.selectedOptionsText.orEmpty(),
            valueType = remote.valueType ?: 0,
            visible = remote.visible ?: false
        )
    }
}

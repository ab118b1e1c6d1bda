/*
 * Converts one CustomAttributesData entry into the domain CustomAttributes. AssetMapper applies it
 * to every entry in an asset's customAttributes list.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.CustomAttributesData
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.CustomAttributes

import javax.inject.Inject

class CustomAttributeMapper @Inject constructor() {

    /**
     * value, valueText and selectedOptionsText are carried separately alongside valueType, and the
     * stored value is never reformatted here. The editable, required and visible flags pass
     * through untouched.
     */
    fun map(data: CustomAttributesData) = CustomAttributes(
            isCustom = data.isCustom,
            editable = data.editable,
            equipmentAttributeId = data.equipmentAttributeId,
            equipmentId = data.equipmentId,
            equipmentTypeAttributeId = data.equipmentTypeAttributeId,
            name = data.name,
            required = data.required,
            value = data.value,
            valueText = data.valueText,
            selectedOptionsText = data.selectedOptionsText,
            valueType = data.valueType,
            visible = data.visible
    )
}

/*
 * Picks how an attribute is shown from its editable flag and its value type. Boolean is always a
 * Switcher. Every other type is a Text field when editable and Uneditable when not.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import javax.inject.Inject

class AttributeViewTypeUiMapper @Inject constructor() {

    fun map(domain: AssetTypeAttribute): AttributeViewTypeUi {
        val attributeType = domain.attributeType
        // Editable attributes of every non-Boolean type, including Date, Money and both choice
        // types, share the plain Text view.
        return if (domain.editable) {
            when (attributeType) {
                AssetAttributeValueTypes.String -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.Integer -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.Date -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.Money -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.Choice -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.MultiplyChoice -> AttributeViewTypeUi.Text
                AssetAttributeValueTypes.Boolean -> AttributeViewTypeUi.Switcher
            }
        } else {
            // A read-only Boolean still gets a Switcher rather than Uneditable.
            when (attributeType) {
                AssetAttributeValueTypes.Boolean -> AttributeViewTypeUi.Switcher
                else -> AttributeViewTypeUi.Uneditable
            }
        }
    }
}

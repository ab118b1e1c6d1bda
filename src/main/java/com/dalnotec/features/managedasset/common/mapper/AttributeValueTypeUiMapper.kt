/*
 * Translates a domain attribute value type into the UI value type, with one fixed case each; Money
 * becomes NumberDecimal, Integer becomes Number and Boolean becomes Switch.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import javax.inject.Inject

class AttributeValueTypeUiMapper @Inject constructor() {

    fun map(domain: AssetAttributeValueTypes): AttributeValueTypeUi =
        when (domain) {
            AssetAttributeValueTypes.String -> AttributeValueTypeUi.Text
            AssetAttributeValueTypes.Integer -> AttributeValueTypeUi.Number
            AssetAttributeValueTypes.Date -> AttributeValueTypeUi.Date
            AssetAttributeValueTypes.Money -> AttributeValueTypeUi.NumberDecimal
            AssetAttributeValueTypes.Choice -> AttributeValueTypeUi.Choice
            AssetAttributeValueTypes.MultiplyChoice -> AttributeValueTypeUi.MultipleChoice
            AssetAttributeValueTypes.Boolean -> AttributeValueTypeUi.Switch
        }
}

/*
 * Builds a RefrigerantDetailsParams from the refrigeration attributes of an asset form. Text and
 * numeric fields are read straight from the attribute list. Each select field is resolved by
 * finding the option in its TextSelect list whose name equals the attribute's string value, then
 * taking that option's id. If no option name matches, that id is null.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.extensions.setMiddleOfTheDay
import com.dalnotec.features.managedasset.common.extensions.findAttributeById
import com.dalnotec.features.managedasset.common.extensions.findAttributeValueById
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.toolskit.extensions.toBooleanStrictIgnoreCaseOrDefault
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can map any number of forms.
 */
class RefrigerationDescriptionUiParamsMapper @Inject constructor() {

    /**
     * Arguments go to RefrigerantDetailsParams by position, so their order must follow its
     * constructor; the literal zeros are fixed values not read from any attribute. Charge values
     * parse only as whole numbers, so 12.5 becomes null, and an effective date whose raw value is
     * not a Date also becomes null.
     */
    fun map(
        attributes: List<AssetAttributeUi>,
        rackTypes: List<TextSelect>,
        chargeDescriptions: List<TextSelect>,
        refrigerantTypes: List<TextSelect>,
        refrigerantUsageTypes: List<TextSelect>,
        refrigerantRackConnections: List<TextSelect>,
        systemLocations: List<TextSelect>,
        operationalStatuses: List<TextSelect>
    ) = RefrigerantDetailsParams(
        0,
        0,
        findAttributeValueById(AttributeId.CARB_ID, attributes) { "" }.toString(),
        // select attributes hold the option name, which is matched to the option id
        chargeDescriptions.find {
            // Matching is exact and case-sensitive: an attribute value of R-404A finds no option
            // named r-404a, which leaves the id null.
            it.name == findAttributeValueById(AttributeId.REFRIGERANT_DESCRIPTION, attributes) { "" }.toString()
        }?.id,
        findAttributeValueById(AttributeId.VENDOR, attributes) { null }.toString(),
        findAttributeValueById(AttributeId.TOTAL_CHARGE_LSB, attributes) { null }
            ?.toString()?.toIntOrNull(),
        findAttributeValueById(AttributeId.TOTAL_CHARGE_OZ, attributes) { null }
            ?.toString()?.toIntOrNull(),
        (findAttributeById(AttributeId.EFFECTIVE_DATE, attributes)?.rawValue as? Date)?.setMiddleOfTheDay(),
        findAttributeValueById(AttributeId.HAS_LEAK_DETECTOR, attributes) { "" }
            .toBooleanStrictIgnoreCaseOrDefault(),
        0,
        findAttributeValueById(AttributeId.IS_TRACKED_BY_CARB, attributes) { "" }
            .toBooleanStrictIgnoreCaseOrDefault(),
        operationalStatuses.find {
            // The attribute value is read again for each option compared, until one matches.
            it.name == findAttributeValueById(AttributeId.OPERATION_STATUS, attributes) { null }.toString()
        }?.id,
        refrigerantTypes.find {
            it.name == findAttributeValueById(AttributeId.REFRIGERANT_TYPE, attributes) { null }.toString()
        }?.id,
        0,
        findAttributeValueById(AttributeId.RACK_ID, attributes) { null }.toString(),
        rackTypes.find {
            it.name == findAttributeValueById(AttributeId.RACK_TYPE, attributes) { null }.toString()
        }?.id,
        refrigerantUsageTypes.find {
            it.name == findAttributeValueById(AttributeId.REFRIGERANT_USAGE_TYPE, attributes) { null }.toString()
        }?.id,
        refrigerantRackConnections.find {
            it.name == findAttributeValueById(AttributeId.RACK_CONNECTION, attributes) { "" }.toString()
        }?.id,
        systemLocations.find {
            it.name == findAttributeValueById(AttributeId.SYSTEM_LOCATION, attributes) { null }.toString()
        }?.id
    )
}

/*
 * Rebuilds the refrigerant part of an asset's attribute list from fresh asset-type data while
 * keeping the values already entered. map first collects the current refrigerant entries. It then
 * maps the new standard attributes and three titled sections through AssetAttributeUiMapper, and
 * savePreviousValues copies over any old value whose id matches. Finally it drops the old
 * refrigerant entries and splices the standard block and each non-empty section back in, in a
 * fixed order, before the additional-fields title.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.features.managedasset.common.model.isRefrigerantAttribute
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeRefrigerantAttributes
import javax.inject.Inject

class AssetTypeRefrigerantAttributesUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val assetAttributeUiMapper: AssetAttributeUiMapper
) {

    /**
     * Every non-refrigerant entry keeps its relative position; only the refrigerant block is
     * replaced. Example: input [A, R1, Below, B], two standard attributes, a rack section of title
     * plus one row and two empty sections gives [A, S1, S2, RackTitle, Rack1, Below, B]. S1 takes
     * R1's value if their ids match.
     */
    fun map(
        attributes: List<AssetAttributeUi>,
        refrigerantAttributes: AssetTypeRefrigerantAttributes,
        isDateFormatMobileEnabled: Boolean
    ): List<AssetAttributeUi> {
        // filter all refrigerant attributes from provided list, they will be replaced with updated data from .refrigerantAttributes
        val currentRefrigerantAttributes = attributes.filter { isRefrigerantAttribute(it.id) }

        // map standard attributes
        val standardRefrigerantAttributes: List<AssetAttributeUi> = refrigerantAttributes
            .standardAttributes
            .map { assetAttributeUiMapper.map(it, isDateFormatMobileEnabled) }
        // restore values from the current refrigerant attributes with the same id
        val savedStandardRefrigerantAttributes =
            savePreviousValues(standardRefrigerantAttributes, currentRefrigerantAttributes)

        // every section starts with a title; a section holding only its title is not added below
        val savedRackConnectionAttributes = savePreviousValues(
            listOfAttributesMap(
                resourceProvider.getString(R.string.managed_asset__asset_attribute_category_init_rack_connection),
                AttributeId.TITLE_RACK_CONNECTION,
                refrigerantAttributes.rackConnectionAttributes,
                isDateFormatMobileEnabled
            ),
            currentRefrigerantAttributes
        )
        val savedRefrigerantPropertiesAttributes = savePreviousValues(
            listOfAttributesMap(
                resourceProvider.getString(R.string.managed_asset__asset_attribute_category_init_refrigerant_properties),
                AttributeId.TITLE_REFRIGERANT_PROPERTIES,
                refrigerantAttributes.refrigerantPropertiesAttributes,
                isDateFormatMobileEnabled
            ),
            currentRefrigerantAttributes
        )
        val savedInitialChargeInfoAttributes = savePreviousValues(
            listOfAttributesMap(
                resourceProvider.getString(R.string.managed_asset__asset_attribute_category_init_charge_info),
                AttributeId.TITLE_INITIAL_CHARGE_INFO,
                refrigerantAttributes.initialChargeInfoAttributes,
                isDateFormatMobileEnabled
            ),
            currentRefrigerantAttributes
        )

        // remove all previous refrigerant attributes widgets from the list and keep all others
        val result = attributes.filter { !isRefrigerantAttribute(it.id) }.toMutableList()
        // A missing title gives -1 here, and the next step turns that into the end of the list.
        val refrigerantAttributesTitleFullIndex = result.indexOfFirst {
            it.id == AttributeId.TITLE_ADDITIONAL_FIELDS_BELOW
        }

        // insert saved attributes/sections right before the additional fields title, or at the end
        // of the list when there is no such title
        var insertionIndex = refrigerantAttributesTitleFullIndex.takeIf { it >= 0 } ?: result.size
        // insertionIndex advances by each inserted block's size, so the blocks stay in the order
        // standard, rack connection, refrigerant properties, initial charge info. The standard
        // block is added even when it is empty, which changes nothing.
        result.addAll(insertionIndex, savedStandardRefrigerantAttributes)
        insertionIndex += savedStandardRefrigerantAttributes.size
        val savedRackConnectionAttributesSize = savedRackConnectionAttributes.size
        // A section that holds only its title, because its domain list was empty, is skipped and
        // does not advance insertionIndex.
        if (savedRackConnectionAttributes.isAttributeSectionHasValues()) {
            result.addAll(insertionIndex, savedRackConnectionAttributes)
            insertionIndex += savedRackConnectionAttributesSize
        }
        val savedRefrigerantPropertiesAttributesSize = savedRefrigerantPropertiesAttributes.size
        if (savedRefrigerantPropertiesAttributes.isAttributeSectionHasValues()) {
            result.addAll(insertionIndex, savedRefrigerantPropertiesAttributes)
            insertionIndex += savedRefrigerantPropertiesAttributesSize
        }
        val savedInitialChargeInfoAttributesSize = savedInitialChargeInfoAttributes.size
        if (savedInitialChargeInfoAttributes.isAttributeSectionHasValues()) {
            result.addAll(insertionIndex, savedInitialChargeInfoAttributes)
        }

        return result
    }

    /**
     * True when the list has more than the leading title row; a size of 1 means the section has no
     * attributes.
     */
    private fun List<AssetAttributeUi>.isAttributeSectionHasValues(): Boolean = size > 1

    /**
     * Keeps the newly mapped structure but takes value from the first current attribute with the
     * same id. Items with no match stay as mapped, and that includes every item when there are no
     * current refrigerant entries. Only value is carried over; all other fields come from the new
     * data.
     */
    private fun savePreviousValues(
        sectionAttributes: List<AssetAttributeUi>,
        currentRefrigerantAttributes: List<AssetAttributeUi>
    ): List<AssetAttributeUi> =
        sectionAttributes
            .map { item ->
                currentRefrigerantAttributes
                    .firstOrNull { it.id == item.id }
                    ?.let { item.copy(value = it.value) }
                    ?: item
            }

    /**
     * Builds one section: a Text-typed Title row with the given id, the localized text in both
     * title fields and an empty value, followed by the mapped domain attributes in their original
     * order.
     */
    private fun listOfAttributesMap(
        title: String,
        titleId: AttributeId,
        list: List<AssetTypeAttribute>,
        isDateFormatMobileEnabled: Boolean,
    ): List<AssetAttributeUi> =
        listOf(
            AssetAttributeUi(
                id = titleId,
                viewType = AttributeViewTypeUi.Title,
                valueType = AttributeValueTypeUi.Text,
                title = title,
                titleForUi = title,
                value = ""
            )
        ) + list.map { assetAttributeUiMapper.map(it, isDateFormatMobileEnabled) }
}

/*
 * Turns an asset type's attribute groups into one flat list of UI rows for the asset form, with a
 * title row ahead of each section. map gathers the standard, standard-required and custom-required
 * attributes under an overview title. Then, only when any exist, it adds the standard-optional and
 * custom-optional attributes under an additional-fields title. listOfAttributesMap builds each
 * section and hands every attribute to AssetAttributeUiMapper, passing the date-format flag
 * through unchanged.
 */
package com.dalnotec.features.managedasset.common.mapper

import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.features.managedasset.common.model.AttributeId
import com.dalnotec.features.managedasset.common.model.AttributeValueTypeUi
import com.dalnotec.features.managedasset.common.model.AttributeViewTypeUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import javax.inject.Inject

class AssetAttributesUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val assetAttributeUiMapper: AssetAttributeUiMapper
) {

    /**
     * Section order in the result is fixed: the overview section first, then the optional section.
     * The overview title row is emitted even when all three of its source lists are empty, so the
     * result always has at least one row. For example, two required attributes and no optional
     * ones give three rows: the title and the two mapped attributes.
     */
    fun map(attributes: AssetTypeAttributes, isDateFormatMobileEnabled: Boolean): List<AssetAttributeUi> {

        val result = mutableListOf<AssetAttributeUi>()

        result.addAll(
            listOfAttributesMap(
                resourceProvider.getString(R.string.managed_asset__create_asset_asset_overview),
                AttributeId.TITLE_ASSET_OVERVIEW,
                listOf(
                    attributes.standardAttributes,
                    attributes.standardRequiredAttributes,
                    attributes.customRequiredAttributes
                ).flatten(),
                isDateFormatMobileEnabled
            )
        )

        val optionalAttributes = listOf(
            attributes.standardOptionalAttributes,
            attributes.customOptionalAttributes
        ).flatten()

        // Leaving out an empty optional section keeps a bare additional-fields title out of the
        // form.
        if (optionalAttributes.isNotEmpty()) {
            result.addAll(
                listOfAttributesMap(
                    resourceProvider.getString(R.string.managed_asset__asset_attribute_category_additional),
                    AttributeId.TITLE_ADDITIONAL_FIELDS_BELOW,
                    optionalAttributes,
                    isDateFormatMobileEnabled
                )
            )
        }

        return result
    }

    /**
     * Builds one section: a title row followed by every attribute mapped through
     * AssetAttributeUiMapper, keeping the input order.
     */
    private fun listOfAttributesMap(
        title: String,
        titleId: AttributeId,
        list: List<AssetTypeAttribute>,
        isDateFormatMobileEnabled: Boolean
    ): List<AssetAttributeUi> {

        val attributes = mutableListOf<AssetAttributeUi>()

        // The title row has attributeId and attributeType 0 and an empty value and hint. It is
        // told apart from real attributes by its AttributeId and its Title view type.
        attributes.add(
            AssetAttributeUi(
                id = titleId,
                attributeId = 0,
                attributeType = 0,
                viewType = AttributeViewTypeUi.Title,
                valueType = AttributeValueTypeUi.Text,
                title = title,
                titleForUi = title,
                hintValue = "",
                value = ""
            )
        )

        attributes.addAll(list.map {
            assetAttributeUiMapper.map(
                it,
                isDateFormatMobileEnabled
            )
        })

        return attributes
    }
}

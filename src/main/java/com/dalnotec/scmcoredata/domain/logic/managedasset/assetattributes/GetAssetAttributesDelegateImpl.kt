package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

import com.dalnotec.scmcoredata.api.features.managedasset.types.AssetFieldsTitles
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository

class GetAssetAttributesDelegateImpl(
    private val managedAssetsRepository: ManagedAssetsRepository,
) : GetAssetAttributesDelegate {

    override suspend fun getPreparedAssetAttributes(
        assetTypeId: Int,
        isEdit: Boolean
    ) : List<AssetTypeAttribute> {
        val preparedFields = arrayListOf<AssetTypeAttribute>()

        val attributes = managedAssetsRepository.getAssetTypeAttributes(assetTypeId)

        attributes.forEach {
            // Outside edit mode every attribute is forced visible; in edit mode the repository's
            // visibility is kept.
            val item = if (isEdit) it else it.copy(isVisible = true)

            // Regular choice attributes always become Choice type; only BRAND keeps a default, and
            // every other choice default is cleared to an empty string.
            if (isRegularChoiceAttribute(item.id)) {
                // A brand's default value holds a manufacturer id, resolved through the repository.
                val defaultValue = when (item.name.uppercase()) {
                    "BRAND" -> if (item.defaultValue.isNotEmpty()) {
                        // Throws NumberFormatException if a non-empty brand default is not an
                        // integer.
                        managedAssetsRepository.getManufacturer(item.defaultValue.toInt())
                    } else ""

                    else -> ""
                }

                preparedFields.add(item.copy(
                    defaultValue = defaultValue,
                    valueType = AssetAttributeValueTypes.Choice
                ))
            } else {
                // Attributes whose id is a regular float id become Money; all others keep their
                // repository value type.
                preparedFields.add(
                    item.copy(valueType = when(isRegularFloatAttribute(item.id)) {
                        true -> AssetAttributeValueTypes.Money
                        else -> item.valueType
                    })
                )
            }
        }

        return preparedFields
    }

    /**
     * Inserts three read-only display fields at the head of the list in this order.
     */
    override fun modifyStandardAttributes(standardAttributes: List<AssetTypeAttribute>): MutableList<AssetTypeAttribute> {
        val mutableAttributes = standardAttributes.toMutableList()

        val physicalArea = AssetTypeAttribute(
            id = 0,
            name = AssetFieldsTitles.PHYSICAL_AREA.value,
            defaultValue = "",
            dynamicLookupKey = "",
            isAutofilled = false,
            isReadOnly = true,
            isRequired = false,
            isVisible = true,
            isWildcard = false,
            valueType = AssetAttributeValueTypes.String,
            emptyList(),
            emptyList(),
            0
        )
        // Each insert shifts later items, so the indexes must be applied in ascending order:
        // physical area at 0, work order area at 1, asset tag at 2, and the original first item
        // ends up at 3.
        mutableAttributes.add(AREA_INDEX, physicalArea)

        val woArea = AssetTypeAttribute(
            id = 0,
            name = AssetFieldsTitles.WORK_ORDER_AREA.value,
            defaultValue = "",
            dynamicLookupKey = "",
            isAutofilled = false,
            isReadOnly = true,
            isRequired = false,
            isVisible = true,
            isWildcard = false,
            valueType = AssetAttributeValueTypes.Choice,
            emptyList(),
            emptyList(),
            0
        )
        // Index 1 is valid even for an empty input, because physical area was already inserted at
        // 0.
        mutableAttributes.add(WORK_ORDER_AREA_INDEX, woArea)

        val assetTag = AssetTypeAttribute(
            id = 0,
            name = AssetFieldsTitles.ASSET_TAG.value,
            defaultValue = "",
            dynamicLookupKey = "",
            isAutofilled = false,
            isReadOnly = true,
            isRequired = false,
            isVisible = true,
            isWildcard = false,
            valueType = AssetAttributeValueTypes.String,
            emptyList(),
            emptyList(),
            0
        )
        mutableAttributes.add(ASSET_TAG_INDEX, assetTag)

        return mutableAttributes
    }

    private fun isRegularChoiceAttribute(id: Int): Boolean {
        // Linear scan over the enum ids; an id that matches none of them falls through to the
        // float check.
        return RegularChoiceAttribute.values().any { it.id == id }
    }

    private fun isRegularFloatAttribute(id: Int): Boolean {
        return RegularFloatAttributes.values().any { it.id == id }
    }

    companion object {
        const val AREA_INDEX = 0
        const val WORK_ORDER_AREA_INDEX = 1
        const val ASSET_TAG_INDEX = 2
        const val TRADE_INDEX = 0
    }
}

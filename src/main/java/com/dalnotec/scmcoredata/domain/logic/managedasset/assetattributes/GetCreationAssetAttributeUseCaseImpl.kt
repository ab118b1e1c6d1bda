/*
 * Builds the grouped attribute set for the asset-creation form from the attributes the shared
 * delegate prepares for an asset type. The asset-tag attribute is removed, and hidden entries are
 * skipped. Every other attribute goes into exactly one of five lists: standard, required, required
 * custom, optional, and optional custom. A synthetic description entry is appended to the optional
 * list. Only the standard group is passed through modifyStandardAttributes before the lists are
 * wrapped in AssetTypeAttributes.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

import com.dalnotec.scmcoredata.api.features.managedasset.types.AssetFieldsTitles
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetCreationAssetAttributeUseCase
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository

import javax.inject.Inject

class GetCreationAssetAttributeUseCaseImpl @Inject constructor(
    private val managedAssetsRepository: ManagedAssetsRepository
): GetCreationAssetAttributeUseCase,
    GetAssetAttributesDelegate by GetAssetAttributesDelegateImpl(managedAssetsRepository) {

    /**
     * A single instance is created per use case and appended to a fresh list on every execute
     * call, so it is shared by all results.
     */
    private val descriptionField = AssetTypeAttribute(
                0,
                AssetFieldsTitles.DESCRIPTION.value,
                "",
                "",
                false,
                true,
                false,
                true,
                false,
                AssetAttributeValueTypes.String,
                emptyList(),
                emptyList(),
                0
            )

    override suspend fun execute(params: GetCreationAssetAttributeUseCase.Params): AssetTypeAttributes {

        // Matching is by name, so every entry titled as the asset tag is dropped, whatever its id.
        val list = getPreparedAssetAttributes(params.assetTypeId, false).toMutableList()
            .also { it.removeIf { attr -> attr.name == AssetFieldsTitles.ASSET_TAG.value } }

        val standard = mutableListOf<AssetTypeAttribute>()
        val required = mutableListOf<AssetTypeAttribute>()
        val requiredCustom = mutableListOf<AssetTypeAttribute>()
        val regular = mutableListOf<AssetTypeAttribute>()
        val regularCustom = mutableListOf<AssetTypeAttribute>()

        list.forEach {
            when {
                // The first matching branch wins, so a hidden attribute is dropped even if its id
                // is standard. For example, a visible id 2 or 13 lands in standard regardless of
                // its required or custom flags.
                it.hidden -> Unit
                isStandard(it.id) -> standard.add(it)
                !isStandard(it.id) && it.isRequired && !it.isCustom -> required.add(it)
                !isStandard(it.id) && it.isRequired && it.isCustom -> requiredCustom.add(it)
                !isStandard(it.id) && !it.isRequired && !it.isCustom -> regular.add(it)
                !isStandard(it.id) && !it.isRequired && it.isCustom -> regularCustom.add(it)
            }
        }
        // Its id 0 matches no StandardAttributes entry, but it is added directly here.
        regular.add(descriptionField)

        return AssetTypeAttributes(
            standardAttributes = modifyStandardAttributes(standard),
            standardRequiredAttributes = required,
            customRequiredAttributes = requiredCustom,
            standardOptionalAttributes = regular,
            customOptionalAttributes = regularCustom
        )
    }

    /**
     * Scans all five StandardAttributes values linearly on each call.
     */
    private fun isStandard(attrId: Int) = StandardAttributes.values().any { it.id == attrId }
}

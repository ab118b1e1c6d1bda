/*
 * Produces the flat attribute list for the edit form. The delegate is called with true instead of
 * false, and hidden and asset-tag entries are removed. A synthetic TRADE entry is then placed
 * first, and the whole list, not just one group, goes through modifyStandardAttributes.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributes

import com.dalnotec.scmcoredata.api.features.managedasset.types.AssetFieldsTitles
import com.dalnotec.scmcoredata.api.features.managedasset.usecase.GetEditAssetAttributeUseCase
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetAttributeValueTypes
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttribute
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository

import javax.inject.Inject

class GetEditAssetAttributeUseCaseImpl @Inject constructor(
    private val managedAssetsRepository: ManagedAssetsRepository
): GetEditAssetAttributeUseCase,
    GetAssetAttributesDelegate by GetAssetAttributesDelegateImpl(managedAssetsRepository) {

    override suspend fun execute(params: GetEditAssetAttributeUseCase.Params): List<AssetTypeAttribute> {
        return getPreparedAssetAttributes(params.assetTypeId, true)
            .toMutableList()
            .also { it.removeIf { attr -> attr.hidden } }
            .also { it.removeIf { attr -> attr.name == AssetFieldsTitles.ASSET_TAG.value } }
            .let {
                // A new instance is built on every call and inserted at index 0, so it precedes
                // all fetched attributes.
                it.add(0, AssetTypeAttribute(
                    0,
                    AssetFieldsTitles.TRADE.value,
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
                ))
                // As the last expression of let, its result is what execute returns.
                modifyStandardAttributes(it)
            }
    }
}

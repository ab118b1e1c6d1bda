/*
 * Suspending loader that fetches AssetTypeAttributes for one asset type id through the view
 * model's assetAttributesInteractor.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeAttributes
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelLoadAssetTypeAttributesAttributesClosure2x1(
    private val model: CreateAssetViewModel,
    private val selectedItemId: Int
) : suspend (CoroutineScope) -> AssetTypeAttributes {

    /**
     * The scope argument is unused, and the id comes from the constructor, so each instance always
     * loads the same type.
     */
    override suspend fun invoke(scope: CoroutineScope): AssetTypeAttributes {
        return model.assetAttributesInteractor.getAssetTypeAttributes(selectedItemId)
    }

}

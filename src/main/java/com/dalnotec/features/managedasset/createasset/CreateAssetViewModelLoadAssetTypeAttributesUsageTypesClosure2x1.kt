/*
 * Suspending loader that fetches the refrigerant use types for one asset type id through the view
 * model's assetAttributesInteractor.
 */
package com.dalnotec.features.managedasset.createasset

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetViewModelLoadAssetTypeAttributesUsageTypesClosure2x1(
    private val model: CreateAssetViewModel,
    private val selectedItemId: Int
) : suspend (CoroutineScope) -> List<TextSelect> {

    /**
     * The scope argument is unused, and the id is fixed at construction, so repeated calls always
     * ask for the same type.
     */
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        return model.assetAttributesInteractor.getRefrigerantUseTypes(selectedItemId)
    }

}

package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

/**
 * Loads brand options for the asset type currently selected in the view model state. With no type
 * selected, the id falls back to zero instead of null.
 */
internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadBrandsDeferredClosure2x1(
    private val model: CreateAssetViewModel
) : suspend (CoroutineScope) -> List<TextSelect> {

    // getBrands is an extension on the view model that the view model itself provides
    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> = with(model) {
        // The state is read when the closure runs, not when it is built, so a later type change is
        // picked up.
        model.getBrands(model.stateValue.selectedAssetType?.id.orZero())
    }
}

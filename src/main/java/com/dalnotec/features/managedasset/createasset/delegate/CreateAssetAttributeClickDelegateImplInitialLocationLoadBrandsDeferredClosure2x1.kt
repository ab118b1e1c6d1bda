/*
 * Loads the brand options for the asset type that is currently selected in the view model.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.features.managedasset.createasset.CreateAssetViewModel
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadBrandsDeferredClosure2x1(
	private val viewModel: CreateAssetViewModel
) : suspend (CoroutineScope) -> List<TextSelect> {

	override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {

		// The id is read when this block runs, not when it is built, and orZero supplies a
		// fallback when no asset type is selected.
		val assetTypeId = viewModel.stateValue.selectedAssetType?.id.orZero()

		return with(viewModel) { getBrands(assetTypeId) }
	}

}

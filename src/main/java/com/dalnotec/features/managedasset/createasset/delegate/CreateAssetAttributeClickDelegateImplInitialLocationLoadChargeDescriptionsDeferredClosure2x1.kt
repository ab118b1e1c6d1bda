/*
 * A suspend block that fetches the charge description options through the delegate's asset
 * attributes interactor and returns them as a list of selections. The coroutine scope argument is
 * not used.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadChargeDescriptionsDeferredClosure2x1(
	private val delegate: CreateAssetAttributeClickDelegateImpl
) : suspend (CoroutineScope) -> List<TextSelect> {

	override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
		return delegate.assetAttributesInteractor.getChargeDescriptions()
	}

}

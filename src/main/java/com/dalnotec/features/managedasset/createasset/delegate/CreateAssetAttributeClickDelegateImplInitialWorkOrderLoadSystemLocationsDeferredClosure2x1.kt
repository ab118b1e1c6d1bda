/*
 * Produces the system location options as a suspending function value: invoking it with a
 * coroutine scope asks the delegate's asset attributes interactor for the list and returns that
 * result directly.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialWorkOrderLoadSystemLocationsDeferredClosure2x1(
    private val impl: CreateAssetAttributeClickDelegateImpl
) : suspend (CoroutineScope) -> List<TextSelect> {

    override suspend fun invoke(scope: CoroutineScope): List<TextSelect> {
        return impl.assetAttributesInteractor.getSystemLocations()
    }
}

/*
 * Suspending closure that asks the view model's store locations interactor whether the
 * address-format feature is enabled and returns that answer.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StoreLocationsMapViewModelInitDataIsLocalizationAddressFormatV1EnabledClosure2x1(
    private val model: StoreLocationsMapViewModel
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        model.storeLocationsInteractor.isAddressFormatFeatureEnabled()
}

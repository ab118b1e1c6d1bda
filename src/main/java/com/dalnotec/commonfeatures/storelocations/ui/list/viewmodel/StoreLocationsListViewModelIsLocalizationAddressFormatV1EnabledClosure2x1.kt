/*
 * Suspends while it asks the view model's interactor whether the address format feature is
 * enabled; the coroutine scope argument is not used.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StoreLocationsListViewModelIsLocalizationAddressFormatV1EnabledClosure2x1(
    private val viewModel: StoreLocationsListViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.storeLocationsInteractor.isAddressFormatFeatureEnabled()
    }
}

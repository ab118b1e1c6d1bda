/*
 * Suspends while it asks the view model's interactor whether the mobile radius measure feature is
 * enabled; the scope argument is ignored.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StoreLocationsListViewModelIsMobileRadiusMeasureEnabledClosure2x1(
    private val viewModel: StoreLocationsListViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.storeLocationsInteractor.isMobileRadiusMeasureEnabled()
    }
}

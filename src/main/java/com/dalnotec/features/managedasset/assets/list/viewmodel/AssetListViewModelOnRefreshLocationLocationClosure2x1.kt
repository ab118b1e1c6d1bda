/*
 * Suspends to fetch the location with the stored id from the view model's store location
 * interactor. It unwraps the lookup result with getOrThrow and returns the location.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

internal class AssetListViewModelOnRefreshLocationLocationClosure2x1(
    private val viewModel: AssetListViewModel,
    private val locationId: Int
) : suspend (CoroutineScope) -> LocationsPage.Location {
    override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location =
        viewModel.storeLocationInteractor.getLocationById(locationId).getOrThrow()
}

/*
 * Wraps a suspend lookup of a location by id, taking the id from the asset in the view model's
 * params.
 */
package com.dalnotec.features.assetfirst.adddescription.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

// Loads the location of the asset being described.
internal class AddDescriptionViewModelLocationClosure2x1(
    private val viewModel: AddDescriptionViewModel
) : suspend (CoroutineScope) -> Result<LocationsPage.Location> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<LocationsPage.Location> {
        // The scope argument is unused, and the interactor's Result is returned unchanged.
        return viewModel.storeInteractor.getLocationById(viewModel.params.asset.locationId)
    }
}

/*
 * Fetches the store location of the asset being edited as a suspending step run in a coroutine
 * scope.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the location of the managed asset, throwing on failure.
 */
internal class SingleLineChooseViewModelLocationClosure2x1(private val viewModel: SingleLineChooseViewModel) :
    suspend (CoroutineScope) -> LocationsPage.Location {
    override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location {
        // The cast throws ClassCastException unless managedAssetType is a Location, so this step
        // is only valid for location assets.
        return viewModel.storeLocationInteractor.getLocationById((viewModel.params.managedAssetType as ManagedAssetType.Location).locationId)
            .getOrThrow()
    }
}

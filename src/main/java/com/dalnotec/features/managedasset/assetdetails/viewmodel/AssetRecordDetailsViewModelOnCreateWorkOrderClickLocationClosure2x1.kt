/*
 * Suspending loader that fetches the store location matching the view model's location type id and
 * unwraps the result with getOrThrow, so a failed lookup is thrown rather than returned.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordDetailsViewModelOnCreateWorkOrderClickLocationClosure2x1(private val model: AssetRecordDetailsViewModel) :
    suspend (CoroutineScope) -> LocationsPage.Location {
    override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location =
        model.storeLocationInteractor.getLocationById(model.locationType.locationId).getOrThrow()
}

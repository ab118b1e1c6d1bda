/*
 * Packages a location lookup as a suspending function value: it takes the id from the captured
 * managed-asset location and fetches that location through the delegate's store interactor.
 */
package com.dalnotec.features.managedasset.assetdetails.delegate

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class AssetRecordInitialLoadDelegateImplInitialLocationLoadLocationClosure2x1 internal constructor(
    private val impl: AssetRecordInitialLoadDelegateImpl,
    private val locationManagedType: ManagedAssetType.Location
) : suspend (CoroutineScope) -> LocationsPage.Location {

    override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location {
        // The scope argument is unused, so the result depends only on the captured location.
        val locationId = locationManagedType.locationId
        // The interactor returns a Result; a failure is rethrown here
        return impl.storeLocationInteractor.getLocationById(locationId).getOrThrow()
    }
}

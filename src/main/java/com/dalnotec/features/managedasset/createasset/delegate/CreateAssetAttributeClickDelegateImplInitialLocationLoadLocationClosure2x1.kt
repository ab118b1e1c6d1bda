/*
 * Resolves the location that the managed asset type refers to through the delegate's store
 * location interactor.
 */
package com.dalnotec.features.managedasset.createasset.delegate

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import kotlinx.coroutines.CoroutineScope

internal class CreateAssetAttributeClickDelegateImplInitialLocationLoadLocationClosure2x1(
	private val delegate: CreateAssetAttributeClickDelegateImpl,
	private val locationManagedType: ManagedAssetType.Location
) : suspend (CoroutineScope) -> LocationsPage.Location {

	override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location {

		val locationId = locationManagedType.locationId

		// getOrThrow turns a failed lookup into a thrown exception, so the caller gets either the
		// location or a failure.
		return delegate.storeLocationInteractor.getLocationById(locationId).getOrThrow()
	}

}

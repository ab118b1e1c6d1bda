/*
 * Wraps the ScmLocations SDK so that every SDK call runs on the background dispatcher from
 * DispatcherProvider, and its Result is passed back unchanged. Most methods forward their
 * arguments as they stand; getLocationByStoreId turns a null store id into an empty string.
 * onSingleLocationCheck combines getFirstLocationOrNull and updateStoreLocation to sort the
 * account into zero, one or more locations. When there is exactly one, it saves that location
 * under the request key, where getStoreLocation reads it back.
 */
package com.dalnotec.scmcoredata.domain.logic.storelocations

import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scmcoredata.api.features.storelocations.MORE_THAN_ONE_LOCATION
import com.dalnotec.scmcoredata.api.features.storelocations.SINGLE_LOCATION
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.ZERO_LOCATIONS
import com.dalnotec.scmcoredata.api.features.storelocations.ZERO_LOCATION_ID
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.FirstLocation
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject
import kotlinx.coroutines.withContext

class StoreLocationInteractorImpl @Inject constructor(
    private val scmLocations: ScmLocations,
    private val dispatcherProvider: DispatcherProvider
) : StoreLocationInteractor {

    override suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String,
        latitude: Double?,
        longitude: Double?,
    ): Result<LocationsPage> = withContext(dispatcherProvider.background()) {
        scmLocations.getLocationsPage(page, pageSize, search, latitude, longitude)
    }

    override suspend fun getLocationById(
        locationId: Int
    ): Result<LocationsPage.Location> = withContext(dispatcherProvider.background()) {
        scmLocations.getLocationById(locationId)
    }

    override suspend fun getLocationByStoreId(
        storeId: String?
    ): Result<LocationsPage.Location> = withContext(dispatcherProvider.background()) {
        // A null storeId reaches the SDK as an empty string.
        scmLocations.getLocationByStoreId(storeId.orEmpty())
    }

    override suspend fun updateStoreLocation(
        requestKey: String,
        location: LocationsPage.Location
    ) {
        withContext(dispatcherProvider.background()) {
            scmLocations.updateStoreLocation(requestKey, location)
        }
    }

    override suspend fun getDistrictsPage(
        page: Int,
        pageSize: Int,
        search: String
    ) : Result<DistrictsPage> = withContext(dispatcherProvider.background()) {
        scmLocations.getDistrictsPage(page, pageSize, search)
    }

    override suspend fun getFirstLocationOrNull() : Result<FirstLocation?> = withContext(dispatcherProvider.background()) {
        scmLocations.getFirstLocationOrNull()
    }

    override suspend fun onSingleLocationCheck(
        requestKey: String
    ) : Result<Pair<Int, Int>> {
        // getOrNull turns both a failed fetch and a successful null into null, so both take the
        // zero-locations branch.
        val firstLocation = getFirstLocationOrNull().getOrNull()
        val modePair = when {
            firstLocation == null -> ZERO_LOCATIONS to ZERO_LOCATION_ID //server return error
            // hasNext set on the first location means at least one more exists, so no location is
            // chosen and the id stays ZERO_LOCATION_ID.
            firstLocation.hasNext -> MORE_THAN_ONE_LOCATION to ZERO_LOCATION_ID // more than one location
            else -> {
                // The single location is stored under requestKey before its id is returned, so a
                // later getStoreLocation with the same key can find it.
                updateStoreLocation(requestKey, firstLocation.location)
                SINGLE_LOCATION to firstLocation.location.id
            } // only one location
        }
        // Always a success; failures show up only as the ZERO_LOCATIONS mode.
        return Result.success(modePair)
    }

    override suspend fun getStoreLocation(
        requestKey: String
    ): Result<LocationsPage.Location?> = withContext(dispatcherProvider.background()) {
        scmLocations.getStoreLocationByFeatureKey(requestKey)
    }
}

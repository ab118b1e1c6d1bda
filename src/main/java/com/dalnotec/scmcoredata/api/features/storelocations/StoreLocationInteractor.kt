/*
 * Declares suspending store-location operations whose outcomes mostly come back wrapped in Result.
 * They cover paging districts and locations by search text, with optional coordinates for
 * locations, and fetching one location by id or store id. Other members read, update or check a
 * location tied to a request key.
 */
package com.dalnotec.scmcoredata.api.features.storelocations

import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.FirstLocation
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage

interface StoreLocationInteractor {

    /**
     * Unlike getLocationById, the success value here may be null.
     */
    suspend fun getStoreLocation(requestKey: String): Result<LocationsPage.Location?>

    suspend fun getFirstLocationOrNull(): Result<FirstLocation?>

    suspend fun getDistrictsPage(
        page: Int,
        pageSize: Int,
        search: String
    ): Result<DistrictsPage>

    suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String,
        latitude: Double?,
        longitude: Double?
    ): Result<LocationsPage>

    suspend fun getLocationById(locationId: Int): Result<LocationsPage.Location>

    suspend fun getLocationByStoreId(storeId: String?): Result<LocationsPage.Location>

    /**
     * Returns no Result, so callers get no success or failure value from the update.
     */
    suspend fun updateStoreLocation(requestKey: String = "", location: LocationsPage.Location)

    suspend fun onSingleLocationCheck(requestKey: String = ""): Result<Pair<Int, Int>>
}

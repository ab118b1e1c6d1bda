package com.dalnotec.scmsdk.api.features.locations

import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.FirstLocation
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note

/**
 * Every call returns a Result, so a failed lookup or update comes back as a failure value for the
 * caller to check rather than being thrown.
 */
interface ScmLocations {

    /**
     * Load Location by ref Id
     */
    suspend fun getLocationById(locationId: Int): Result<LocationsPage.Location>

    /**
     * Load Location by store ID
     */
    suspend fun getLocationByStoreId(storeId: String): Result<LocationsPage.Location>

    /**
     * Load Assignment Location
     */
    suspend fun getStoreLocationByFeatureKey(featureKey: String): Result<LocationsPage.Location?>

    /**
     * Update store Location
     */
    suspend fun updateStoreLocation(
        featureKey: String,
        location: LocationsPage.Location
    ): Result<Unit>

    /**
     * @param search                get locations containing the text
     */
    suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        latitude: Double?,
        longitude: Double?
    ): Result<LocationsPage>


    /**
     * The name suggests an empty case, but the return type holds a non-null location, so having no
     * location can only show up as a failed Result. hasNext tells whether more locations exist
     * after this one.
     */
    suspend fun getFirstLocationOrNull(): Result<FirstLocation?>


    /** get notes for location */
    suspend fun getLocationNotes(locationId: Int): Result<List<Note>>

    /** update notes for location. */
    suspend fun updateLocationNotes(
        locationId: Int, locNoteHeader: Pair<String, String>
    ): Result<Unit>

    /**
     * @param search filter by District Name
     */
    suspend fun getDistrictsPage(
        page: Int,
        pageSize: Int,
        search: String?
    ): Result<DistrictsPage>
}

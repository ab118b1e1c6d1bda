/*
 * Declares location and district lookups. It offers location pages filtered by optional search
 * text and coordinates, single locations by id or store id, district pages, a location stored
 * under a feature key, and location notes.
 */
package com.dalnotec.scmsdk.domain.repositories.locations

import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note

interface LocationsRepository {
    /**
     * search, latitude and longitude are nullable, so a page can be requested without text or
     * position.
     */
    suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        latitude: Double?,
        longitude: Double?,
        isOnlyOpened: Boolean
    ): LocationsPage

    suspend fun getLocationById(locationId: Int): LocationsPage.Location

    suspend fun getLocationByStoreId(storeId: String): LocationsPage.Location

    suspend fun getDistrictsPage(page: Int, pageSize: Int, search: String?): DistrictsPage

    suspend fun getStoreLocationByFeatureKey(featureKey: String): LocationsPage.Location?

    suspend fun updateStoreLocation(
        featureKey: String,
        location: LocationsPage.Location
    )

    suspend fun getLocationNotes(locationId: Int): List<Note>

    suspend fun updateLocationNotes(
        locationId: Int,
        locNoteHeader: Pair<String, String>
    )
}

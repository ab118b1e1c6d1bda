/*
 * Declares suspend calls that page through districts and locations with a search string, fetch one
 * location by numeric id or by nullable store id, and read or replace a location's notes.
 */
package com.dalnotec.scmsdk.data.datasources.remote.locations

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.NoteParamsRemote
import com.dalnotec.scmsdk.data.model.locations.DistrictsPageData
import com.dalnotec.scmsdk.data.model.locations.LocationsPageData
import com.dalnotec.scmsdk.data.model.locations.NoteData

interface LocationsRemoteDataSource {
    suspend fun getDistrictsPage(
        page: Int,
        pageSize: Int,
        search: String
    ): DistrictsPageData
    /**
     * Omitting isOnlyOpened passes true, and latitude and longitude are each nullable, so a caller
     * may send no coordinates at all.
     */
    suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String,
        latitude: Double?,
        longitude: Double?,
        isOnlyOpened: Boolean = true
    ): LocationsPageData
    suspend fun getLocationById(locationId: Int): LocationsPageData.LocationData
    suspend fun getLocationNotes(locationId: Int): List<NoteData>
    suspend fun updateLocationNotes(locationId: Int, locNoteHeader: NoteParamsRemote)
    suspend fun getLocationByStoreId(storeId: String?): LocationsPageData.LocationData
}

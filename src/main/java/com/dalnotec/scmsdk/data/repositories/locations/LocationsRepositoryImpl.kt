/*
 * Serves location data by combining a remote data source, a local store of locations and two
 * mappers that convert their models to and from the domain types. Lookups by location id or store
 * id ask the local store first and call the remote source only when the local lookup returns null.
 * The feature-key lookup and the update use only the local store. Location pages, district pages
 * and notes come only from the remote source.
 */
package com.dalnotec.scmsdk.data.repositories.locations

import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.NoteParamsRemote
import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.locations.LocationsRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.locations.LocationsMapper
import com.dalnotec.scmsdk.data.mapper.locations.NotesMapper
import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository

internal class LocationsRepositoryImpl(
    private val locationsRemoteDataSource: LocationsRemoteDataSource,
    private val locationsMapper: LocationsMapper,
    private val notesMapper: NotesMapper,
    private val storeLocationsLocalDataSource: StoreLocationsLocalDataSource
) : LocationsRepository {

    override suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        latitude: Double?,
        longitude: Double?,
        isOnlyOpened: Boolean
    ): LocationsPage {
        // A null search is sent as an empty string, so the remote source never receives null here.
        return locationsMapper.map(
            locationsRemoteDataSource.getLocationsPage(
                page, pageSize, search.orEmpty(),
                latitude, longitude, isOnlyOpened
            )
        )
    }

    override suspend fun getLocationById(locationId: Int): LocationsPage.Location {
        // When the local store has the location, it is mapped and returned without any remote
        // call.
        return storeLocationsLocalDataSource.getStoreLocation(locationId)?.let {
            locationsMapper.map(it)
        } ?: locationsMapper.map(locationsRemoteDataSource.getLocationById(locationId))
    }

    override suspend fun getLocationByStoreId(storeId: String): LocationsPage.Location {
        return storeLocationsLocalDataSource.getStoreLocationByStoreId(storeId)?.let {
            locationsMapper.map(it)
        } ?: locationsMapper.map(locationsRemoteDataSource.getLocationByStoreId(storeId))
    }

    override suspend fun getDistrictsPage(page: Int, pageSize: Int, search: String?): DistrictsPage {
        val response = locationsRemoteDataSource.getDistrictsPage(page, pageSize, search.orEmpty())

        // Converting districts to a set drops duplicate entries. hasNext is true while pages
        // remain: page 2 with totalPage 3 gives true, and page 3 with totalPage 3 gives false.
        return DistrictsPage(
            page = response.page,
            districts = response.districts.toSet(),
            hasNext = response.totalPage > response.page
        )
    }

    override suspend fun getStoreLocationByFeatureKey(featureKey: String): LocationsPage.Location? {
        // Returns null when nothing is stored locally, with no remote fallback.
        return storeLocationsLocalDataSource.getStoreLocationByFeatureKey(featureKey)
            ?.let { locationsMapper.map(it) }
    }

    override suspend fun updateStoreLocation(
        featureKey: String,
        location: LocationsPage.Location
    ) {
        // The mapper combines featureKey with the domain location to build the record that is
        // written locally.
        return storeLocationsLocalDataSource
            .updateStoreLocation(locationsMapper.map(featureKey, location))
    }

    override suspend fun getLocationNotes(locationId: Int): List<Note> {
        return locationsRemoteDataSource.getLocationNotes(locationId).map {
            notesMapper.map(it)
        }
    }

    override suspend fun updateLocationNotes(
        locationId: Int,
        locNoteHeader: Pair<String, String>
    ) {
        // The pair's first element becomes the note header and its second element becomes the
        // value.
        val noteParams =
            NoteParamsRemote(header = locNoteHeader.first, value = locNoteHeader.second)
        locationsRemoteDataSource.updateLocationNotes(locationId, noteParams)
    }

}

/*
 * Fetches paged locations, single locations, district pages and location notes over HTTP with a
 * Ktor client, and posts note updates. Each call takes a base URL from the URL provider, adds
 * query parameters or path segments, decodes the JSON body into a remote model and turns it into a
 * data model through the matching mapper. Request, decoding and mapping all sit inside one try
 * block per call, so any Throwable is rethrown as whatever the exception mapper returns. All
 * dependencies are constructor vals, and the class keeps no other state between calls.
 */
package com.dalnotec.scmsdk.data.core.remote.locations

import com.dalnotec.scmsdk.data.core.providers.LocationUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.DistrictsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.LocationsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.locations.NotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.DistrictsPageRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.LocationMainRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.LocationRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.NoteParamsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.NoteRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.locations.StoreMainRemote
import com.dalnotec.scmsdk.data.datasources.remote.locations.LocationsRemoteDataSource
import com.dalnotec.scmsdk.data.model.locations.DistrictsPageData
import com.dalnotec.scmsdk.data.model.locations.LocationsPageData
import com.dalnotec.scmsdk.data.model.locations.NoteData

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom

internal class LocationsRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: LocationUrlProviderDelegate,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val locationsRemoteMapper: LocationsRemoteMapper,
    private val districtsRemoteMapper: DistrictsRemoteMapper,
    private val notesRemoteMapper: NotesRemoteMapper
) : LocationsRemoteDataSource {

    override suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String,
        latitude: Double?,
        longitude: Double?,
        isOnlyOpened: Boolean
    ): LocationsPageData = try {
        val response = client.get {
            url {
                takeFrom(urlProvider.provideLocations())
                parameter(KEY_PAGE, page)
                parameter(KEY_PAGE_SIZE, pageSize)

                // Coordinates are sent only as a pair: latitude 52.1 with a null longitude sends
                // neither parameter.
                if (latitude != null && longitude != null) {
                    parameter(KEY_LATITUDE, latitude)
                    parameter(KEY_LONGITUDE, longitude)
                }
                // Always sent, as true or false, unlike the search and coordinate parameters.
                parameter(KEY_ONLY_OPENED, isOnlyOpened)
                // An empty or whitespace-only search is left out. A non-blank value is sent
                // exactly as given, without trimming.
                if (!search.isBlank()) {
                    parameter(KEY_SEARCH, search)
                }
            }
        }.body<LocationMainRemote>()
        // Page and totalPages are copied from the response unchanged, and each location is mapped
        // one by one.
        LocationsPageData(
            locations = response.locations.map(locationsRemoteMapper::map),
            page = response.page,
            totalPages = response.totalPages
        )
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getLocationById(locationId: Int): LocationsPageData.LocationData = try {
        client.get {
            url {
                takeFrom(urlProvider.provideLocationById())
                // The id becomes its own path segment after the base, so id 42 yields base/42.
                appendPathSegments(locationId.toString())
            }
        }.body<LocationRemote>()
            .let(locationsRemoteMapper::map)
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getLocationByStoreId(storeId: String?): LocationsPageData.LocationData =
        try {
            // Only the first location in the response is used. An empty list makes first() throw,
            // and the catch passes that error to the exception mapper.
            client.get {
                url {
                    takeFrom(urlProvider.provideLocationByStoreId())
                    // Ktor's parameter helper adds nothing for a null value, so a null storeId
                    // sends the request without this query parameter.
                    parameter(KEY_STORE_ID, storeId)
                }
            }.body<StoreMainRemote>()
                .let { remote -> locationsRemoteMapper.map(remote.locations.first()) }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }

    override suspend fun getDistrictsPage(
        page: Int,
        pageSize: Int,
        search: String
    ): DistrictsPageData = try {
        // Same paging and blank-search rules as the locations page, but with no coordinates or
        // open filter. The whole page goes to the districts mapper.
        client.get {
            url {
                takeFrom(urlProvider.provideDistricts())
                parameter(KEY_PAGE, page)
                parameter(KEY_PAGE_SIZE, pageSize)
                if (!search.isBlank()) {
                    parameter(KEY_SEARCH, search)
                }
            }
        }.body<DistrictsPageRemote>()
            .let(districtsRemoteMapper::map)
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getLocationNotes(locationId: Int): List<NoteData> {
        // Built by string concatenation, so base B and id 7 give B/7/notes. Because it sits
        // outside the try, a failure from the provider is not passed through the exception mapper.
        val path = "${urlProvider.provideLocationById()}/$locationId$NOTES_PATH"
        return try {
            // The body must decode as a JSON array of notes, and each entry is mapped separately.
            client.get(path)
                .body<List<NoteRemote>>()
                .map(notesRemoteMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun updateLocationNotes(locationId: Int, locNoteHeader: NoteParamsRemote) {
        // Same path as the notes read; only the HTTP method and the JSON body differ.
        val path = "${urlProvider.provideLocationById()}/$locationId$NOTES_PATH"
        try {
            // The response is decoded into NoteParamsRemote and then discarded. A body that does
            // not decode still throws, and that error goes through the exception mapper.
            client.post(urlString = path) {
                contentType(ContentType.Application.Json)
                setBody(locNoteHeader)
            }.body<NoteParamsRemote>()
        }catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * These are the query parameter names used by the request builders. NOTES_PATH is appended
     * directly after the location id in both notes calls.
     */
    companion object {
        private const val KEY_PAGE = "page"
        private const val KEY_PAGE_SIZE = "pageSize"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"
        private const val KEY_ONLY_OPENED = "onlyOpened"
        private const val KEY_SEARCH = "searchExpression"
        private const val KEY_STORE_ID = "storeIdentifier"

        private const val NOTES_PATH = "/notes"
    }
}

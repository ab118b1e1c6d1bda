/*
 * Checks the single-location step of StoreLocationInteractorImpl against a fake ScmLocations. The
 * fake answers the first-location lookup with a fixed Result and records each store update by
 * feature key. Each case builds a fresh fake and runs the check for the key "badges" on a blocking
 * coroutine. It then compares both the returned pair and the stored map, so a case where nothing
 * is stored shows up as an empty map.
 */
package com.dalnotec.scmcoredata.domain.logic.storelocations

import com.dalnotec.platformtoolskit.providers.DispatcherProviderImpl
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.FirstLocation
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreLocationInteractorImplTest {

    /**
     * The one location every case returns. Its first argument, 41, is the number the
     * single-location case expects back as the second value of the pair.
     */
    private val store = LocationsPage.Location(
        41, 1, "S-41", "Store", 0.0, 0.0, "", "", "", "", "", "", "", "", "", "", "", "", emptyList(), null
    )

    /** Answers getFirstLocationOrNull with [first] and records what is stored. */
    private class Locations(private val first: Result<FirstLocation>) : ScmLocations {
        // Written only by updateStoreLocation and keyed by feature key, so a repeated key keeps
        // only the last location.
        val stored = mutableMapOf<String, LocationsPage.Location>()
        override suspend fun getFirstLocationOrNull() = first
        override suspend fun updateStoreLocation(featureKey: String, location: LocationsPage.Location): Result<Unit> {
            stored[featureKey] = location
            return Result.success(Unit)
        }
        override suspend fun getLocationById(locationId: Int): Result<LocationsPage.Location> = TODO()
        override suspend fun getLocationByStoreId(storeId: String): Result<LocationsPage.Location> = TODO()
        override suspend fun getStoreLocationByFeatureKey(featureKey: String): Result<LocationsPage.Location> = TODO()
        override suspend fun getLocationsPage(page: Int, pageSize: Int, search: String?, latitude: Double?, longitude: Double?): Result<LocationsPage> = TODO()
        override suspend fun getLocationNotes(locationId: Int): Result<List<Note>> = TODO()
        override suspend fun updateLocationNotes(locationId: Int, locNoteHeader: Pair<String, String>): Result<Unit> = TODO()
        override suspend fun getDistrictsPage(page: Int, pageSize: Int, search: String?): Result<DistrictsPage> = TODO()
    }

    /**
     * Returns the interactor's result together with the fake's stored map. getOrThrow makes a
     * failed Result throw here, so the third case can only pass if the failed lookup comes back as
     * a success value.
     */
    private fun check(first: Result<FirstLocation>): Pair<Pair<Int, Int>, Map<String, LocationsPage.Location>> {
        val locations = Locations(first)
        val mode = runBlocking {
            StoreLocationInteractorImpl(locations, DispatcherProviderImpl()).onSingleLocationCheck("badges").getOrThrow()
        }
        return mode to locations.stored
    }

    @Test
    fun singleLocationCheckPicksTheOnlyStoreAndReportsTheOtherCases() {
        // exactly one location: it becomes the stored location for the key
        assertEquals((1 to 41) to mapOf("badges" to store), check(Result.success(FirstLocation(store, hasNext = false))))
        // more than one: nothing is stored
        assertEquals((2 to 0) to emptyMap<String, LocationsPage.Location>(), check(Result.success(FirstLocation(store, hasNext = true))))
        // a failed lookup is folded into mode 0 instead of an error
        assertEquals((0 to 0) to emptyMap<String, LocationsPage.Location>(), check(Result.failure(IllegalStateException())))
    }
}

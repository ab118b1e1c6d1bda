/*
 * Exposes the locations feature to SDK callers. Each method first requires an authorized user,
 * then delegates to LocationsRepository and wraps the outcome in a Result. Any Throwable,
 * including the authorization exception, is turned by FailureMapper into the failure value, so
 * repository and authorization errors reach callers as Result.failure. The two location-list
 * queries also ask the user features use case whether closed locations are excluded.
 */
package com.dalnotec.scmsdk.domain.logic.locations

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.DistrictsPage
import com.dalnotec.scmsdk.api.features.locations.model.FirstLocation
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.locations.LocationsRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/**
 * Page size used by getFirstLocationOrNull, so only a single location is requested and the page's
 * hasNext tells whether more exist.
 */
private const val SINGLE_VALUE = 1

/**
 * Keeps no state beyond its four collaborators, so calls are independent of each other and
 * authorization is re-checked on every call.
 */
internal class LocationsInteractor(
    private val locationsRepository: LocationsRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
    private val userFeaturesUseCase: UserFeaturesUseCase
) : ScmLocations {

    override suspend fun getLocationsPage(
        page: Int,
        pageSize: Int,
        search: String?,
        latitude: Double?,
        longitude: Double?
    ): Result<LocationsPage> {
        return try {
            // Checked before any repository access. Throwing here lands in the catch below, so an
            // unauthorized caller gets a mapped failure and the repository is not called.
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // The feature flag is inverted: if SCM_CLOSED_LOCATIONS is enabled for the user,
            // closed locations are included; otherwise the repository is asked to exclude them.
            val excludeClosedLocations = userFeaturesUseCase(FeatureParams.SCM_CLOSED_LOCATIONS).not()
            val pageResult = locationsRepository
                .getLocationsPage(page, pageSize, search, latitude, longitude, excludeClosedLocations)
            Result.success(pageResult)
        } catch (t: Throwable) {
            // Catches every Throwable, including the authorization exception above, and returns
            // the mapped error as the failure.
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun getLocationById(locationId: Int): Result<LocationsPage.Location> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            val locationResult = locationsRepository.getLocationById(locationId)
            Result.success(locationResult)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun getLocationByStoreId(storeId: String): Result<LocationsPage.Location> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            val locationResult = locationsRepository.getLocationByStoreId(storeId)
            Result.success(locationResult)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    /**
     * Unlike the location queries, districts are fetched without the closed-locations flag.
     */
    override suspend fun getDistrictsPage(page: Int, pageSize: Int, search: String?): Result<DistrictsPage> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            val pageResult = locationsRepository.getDistrictsPage(page, pageSize, search)
            Result.success(pageResult)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun getFirstLocationOrNull(): Result<FirstLocation?> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            val excludeClosedLocations = userFeaturesUseCase(FeatureParams.SCM_CLOSED_LOCATIONS).not()
            // Requests page 1 with a page size of one, an empty search and no coordinates, under
            // the same closed-locations rule as getLocationsPage.
            val page = locationsRepository.getLocationsPage(1, SINGLE_VALUE, "", null, null, excludeClosedLocations)
            // An empty page is a success holding null, not a failure. Example: one location
            // returned with hasNext true gives FirstLocation(thatLocation, true).
            val result = if (page.locations.isNotEmpty()) {
                FirstLocation(page.locations.first(), page.hasNext)
            } else {
                null
            }
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun getStoreLocationByFeatureKey(featureKey: String): Result<LocationsPage.Location?> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // A null from the repository passes through as a successful null result.
            val locationResult = locationsRepository.getStoreLocationByFeatureKey(featureKey)
            Result.success(locationResult)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun updateStoreLocation(
        featureKey: String,
        location: LocationsPage.Location
    ): Result<Unit> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            locationsRepository.updateStoreLocation(featureKey, location)
            // Success carries Unit and is returned only after the repository update finished
            // without throwing.
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun getLocationNotes(locationId: Int): Result<List<Note>> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            val noteResult = locationsRepository.getLocationNotes(locationId)
            Result.success(noteResult)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }

    override suspend fun updateLocationNotes(
        locationId: Int,
        locNoteHeader: Pair<String, String>
    ): Result<Unit> {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // The note header pair is forwarded unchanged, and this layer does not check its two
            // strings.
            locationsRepository.updateLocationNotes(locationId, locNoteHeader)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(failureMapper.map(t))
        }
    }
}

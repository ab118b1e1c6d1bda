/*
 * Loads store location pages from the core-data interactor and maps them to domain locations. It
 * keeps a running list in a StateFlow that subscribers observe. Page one replaces the list and any
 * other page appends to it, so pages must arrive in order. It also sends a chosen location back to
 * the SDK under a request key and answers two feature-flag questions through ScmUserAccess.
 */
package com.dalnotec.features.storelocations.domain.interactor

import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.domain.model.StoreLocations
import com.dalnotec.features.storelocations.common.mapper.LocationMapper
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

private const val FIRST_PAGE = 1

class StoreLocationsInteractorImpl @Inject constructor(
    private val storeLocationInteractor: StoreLocationInteractor,
    private val scmUserAccess: ScmUserAccess,
    private val locationMapper: LocationMapper,
    private val sdkLocationMapper: SdkLocationMapper
) : StoreLocationsInteractor {

    /**
     * Starts empty, on page 0, with no next page. getStoreLocations is its only writer here.
     */
    private val storeLocations = MutableStateFlow(StoreLocations(emptyList(), 0, false))

    override fun subscribeStoreLocations(): Flow<StoreLocations> = storeLocations

    override suspend fun getStoreLocations(
        query: String,
        pageNumber: Int,
        pageSize: Int,
        latitude: Double?,
        longitude: Double?
    ): StoreLocations {
        // getOrThrow rethrows a failed result, so on error nothing is emitted and the flow keeps
        // its last value.
        val locationsPage = storeLocationInteractor.getLocationsPage(
            pageNumber,
            pageSize,
            query,
            latitude,
            longitude
        ).getOrThrow()

        val currentLocations = StoreLocations(
            locations = locationsPage.locations.map { locationMapper.map(it) },
            page = locationsPage.page,
            hasNext = locationsPage.hasNext
        )

        // For example, page 1 with 20 items emits those 20. Page 2 with 20 more then emits 40,
        // while page and hasNext come from page 2. If page 2 arrives before page 1, it is appended
        // to whatever the flow already holds.
        val locations = if (currentLocations.page == FIRST_PAGE) {
            currentLocations
        } else {
            currentLocations.copy(locations = storeLocations.value.locations + currentLocations.locations)
        }
        storeLocations.emit(locations)
        // Returns only the page just fetched, not the accumulated list the flow carries.
        return currentLocations
    }

    override suspend fun onSelectLocation(requestKey: String, location: Location) {
        // The domain location is mapped back to the SDK model before being stored under
        // requestKey.
        storeLocationInteractor.updateStoreLocation(requestKey, sdkLocationMapper.map(location))
   }

    override suspend fun isAddressFormatFeatureEnabled(): Boolean {
        return scmUserAccess.isFeatureEnabled(FeatureParams.LOCALIZATION_ADDRESS_FORMAT_V1)
    }

    override suspend fun isMobileRadiusMeasureEnabled(): Boolean {
        return scmUserAccess.isFeatureEnabled(FeatureParams.SCM_MOBILE_RADIUS_MEASURE)
    }
}

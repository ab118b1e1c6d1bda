/*
 * Declares the store-location operations a caller needs: a stream of location pages, a paged
 * search with an optional position, reporting a chosen location under a request key, and two
 * feature-flag checks.
 */
package com.dalnotec.commonfeatures.storelocations.domain

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.domain.model.StoreLocations
import kotlinx.coroutines.flow.Flow

interface StoreLocationsInteractor {
    fun subscribeStoreLocations(): Flow<StoreLocations>
    suspend fun getStoreLocations(
        query: String,
        pageNumber: Int,
        pageSize: Int,
        latitude: Double?,
        longitude: Double?,
    ): StoreLocations

    suspend fun onSelectLocation(requestKey: String, location: Location)
    suspend fun isMobileRadiusMeasureEnabled(): Boolean
    suspend fun isAddressFormatFeatureEnabled(): Boolean
}

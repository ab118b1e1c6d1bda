/*
 * Implements the store-location local data source by passing each call straight to the injected
 * query object, and turns the multi-row lookup results into a single optional row.
 */
package com.dalnotec.scmsdk.data.core.local.storelocations

import com.dalnotec.scmsdk.data.datasources.local.StoreLocationsLocalDataSource
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocalQueries

internal class StoreLocationsLocalDataSourceImpl(
    private val storeLocationLocalQueries: StoreLocationLocalQueries,
) : StoreLocationsLocalDataSource {

    override suspend fun updateStoreLocation(
        storeLocationLocal: StoreLocationLocal
    ) {
        // The update goes through the insert query, so how an existing row is handled depends on
        // that query's SQL.
        storeLocationLocalQueries.insertStoreLocation(storeLocationLocal)
    }

    override suspend fun getStoreLocation(
        locationId : Int
    ): StoreLocationLocal? {
        // All matching rows are loaded and only the first is kept; with no match the result is
        // null.
        return storeLocationLocalQueries
            .getStoreLocation(locationId)
            .executeAsList()
            .firstOrNull()
    }

    override suspend fun getStoreLocationByFeatureKey(
        featureKey : String
    ): StoreLocationLocal? {
        return storeLocationLocalQueries
            .getStoreLocationByFeatureKey(featureKey)
            .executeAsList()
            .firstOrNull()
    }

    override suspend fun getStoreLocationByStoreId(
        storeId: String
    ): StoreLocationLocal? {
        return storeLocationLocalQueries
            .getStoreLocationByStoreId(storeId)
            .executeAsList()
            .firstOrNull()
    }

    override suspend fun deleteAll() {
        // Clears every stored location row.
        storeLocationLocalQueries.deleteAll()
    }
}

/*
 * Declares suspend operations to read one locally stored store location by Int id, feature key or
 * store id, to update one, and to delete all.
 */
package com.dalnotec.scmsdk.data.datasources.local

import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal

internal interface StoreLocationsLocalDataSource {

    suspend fun getStoreLocation(locationId: Int): StoreLocationLocal?
    suspend fun getStoreLocationByFeatureKey(featureKey: String): StoreLocationLocal?
    suspend fun getStoreLocationByStoreId(storeId: String): StoreLocationLocal?

    suspend fun updateStoreLocation(storeLocationLocal: StoreLocationLocal)
    suspend fun deleteAll()

}

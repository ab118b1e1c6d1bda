/*
 * Builds a StoreLocationLocal from 21 values passed one by one, handing each argument to the
 * constructor in the order it arrives. Its parameter list and types match the mapper taken by
 * StoreLocationLocalQueriesImplGetStoreLocationByFeatureKeyClosure, so it can serve as that mapper
 * and yield typed rows.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.dalnotec.scmsdk.db.storelocations.StoreLocationLocal

internal object StoreLocationLocalQueriesImplGetStoreLocationByFeatureKeyClosure2 : Function21<String, Int, Int, String, String, Double, Double, String, String, String, String, String, String, String, String, String, String, String, String, List<StoreLocationNoteDataLocal>, Double, StoreLocationLocal> {
    /**
     * Arguments reach the constructor by position, not by name. If two parameters of the same type
     * swapped places, such as city and state, the code would still compile but would store each
     * value in the other field.
     */
    override fun invoke(
        featureKey: String,
        id: Int,
        subscriberId: Int,
        storeId: String,
        name: String,
        latitude: Double,
        longitude: Double,
        address1: String,
        address2: String,
        city: String,
        state: String,
        region: String,
        district: String,
        zip: String,
        country: String,
        phone: String,
        contact: String,
        openDate: String,
        closeDate: String,
        notes: List<StoreLocationNoteDataLocal>,
        distance: Double
    ): StoreLocationLocal = StoreLocationLocal(
        featureKey,
        id,
        subscriberId,
        storeId,
        name,
        latitude,
        longitude,
        address1,
        address2,
        city,
        state,
        region,
        district,
        zip,
        country,
        phone,
        contact,
        openDate,
        closeDate,
        notes,
        distance
    )
}

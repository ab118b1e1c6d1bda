/*
 * Declares store location lookups by Int id, by featureKey and by storeId, plus insert and
 * deleteAll. Each lookup comes in a mapper form with 21 parameters matching StoreLocationLocal and
 * a form returning that class. The mapper receives notes already typed as a List, so the stored
 * String must be decoded through a notes ColumnAdapter before the mapper runs.
 */
package com.dalnotec.scmsdk.db.storelocations

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter


interface StoreLocationLocalQueries : Transacter {
  fun <T : Any> getStoreLocation(id: Int, mapper: (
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
  ) -> T): Query<T>

  fun getStoreLocation(id: Int): Query<StoreLocationLocal>

  /**
   * featureKey and storeId are String keys, while id is an Int. The first value the mapper
   * receives is featureKey, not id.
   */
  fun <T : Any> getStoreLocationByFeatureKey(featureKey: String, mapper: (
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
  ) -> T): Query<T>

  fun getStoreLocationByFeatureKey(featureKey: String): Query<StoreLocationLocal>

  fun <T : Any> getStoreLocationByStoreId(storeId: String, mapper: (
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
  ) -> T): Query<T>

  fun getStoreLocationByStoreId(storeId: String): Query<StoreLocationLocal>

  /**
   * Takes a whole StoreLocationLocal, including its notes list and distance.
   */
  fun insertStoreLocation(local: StoreLocationLocal)

  fun deleteAll()
}

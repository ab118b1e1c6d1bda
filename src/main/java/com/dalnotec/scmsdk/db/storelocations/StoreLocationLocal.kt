/*
 * Holds one store location row: coordinates, address and contact text, open and close dates, a
 * list of notes and a distance value. The notes list is not a plain column type, so Adapter
 * carries the ColumnAdapter that converts it to and from a String for storage.
 */
package com.dalnotec.scmsdk.db.storelocations

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationNoteDataLocal
import com.squareup.sqldelight.ColumnAdapter

data class StoreLocationLocal(
  val featureKey: String,
  val id: Int,
  val subscriberId: Int,
  val storeId: String,
  val name: String,
  val latitude: Double,
  val longitude: Double,
  val address1: String,
  val address2: String,
  val city: String,
  val state: String,
  val region: String,
  val district: String,
  val zip: String,
  val country: String,
  val phone: String,
  val contact: String,
  val openDate: String,
  val closeDate: String,
  val notes: List<StoreLocationNoteDataLocal>,
  val distance: Double
) {
  override fun toString(): String = """
  |StoreLocationLocal [
  |  featureKey: $featureKey
  |  id: $id
  |  subscriberId: $subscriberId
  |  storeId: $storeId
  |  name: $name
  |  latitude: $latitude
  |  longitude: $longitude
  |  address1: $address1
  |  address2: $address2
  |  city: $city
  |  state: $state
  |  region: $region
  |  district: $district
  |  zip: $zip
  |  country: $country
  |  phone: $phone
  |  contact: $contact
  |  openDate: $openDate
  |  closeDate: $closeDate
  |  notes: $notes
  |  distance: $distance
  |]
  """.trimMargin()

  /**
   * notesAdapter's encode turns the list into the stored String, and decode rebuilds the list when
   * rows are read. The two must be inverses, or notes change on a round trip.
   */
  class Adapter(
    val notesAdapter: ColumnAdapter<List<StoreLocationNoteDataLocal>, String>
  )
}

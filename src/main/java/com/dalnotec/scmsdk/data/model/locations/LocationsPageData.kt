/*
 * Bundles one page of locations with its page number and total page count, and each location nests
 * its address, coordinates, contact fields and a list of notes. All are data classes, so equality
 * and copy cover every field.
 */
package com.dalnotec.scmsdk.data.model.locations

data class LocationsPageData(
    val locations: List<LocationData>,
    val page: Int,
    val totalPages: Int
) {
    /**
     * Only distance is nullable, so every other field must be given a non-null value.
     */
    data class LocationData(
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
        val notes: List<NoteData>,
        val distance: Double?
    ) {
        data class NoteData(
            val id: Int,
            val headerId: Int,
            val value: String,
            val header: String
        )
    }
}

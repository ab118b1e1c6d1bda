/*
 * One page of locations with its page number and a flag for further pages; the location record and
 * its notes are nested here.
 */
package com.dalnotec.scmsdk.api.features.locations.model

data class LocationsPage(
    val locations: List<Location>,

    val page: Int,
    val hasNext: Boolean
) {
    /**
     * One location record; distance is its only nullable field, so every other field must always
     * hold a value.
     */
    data class Location(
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
        val notes: List<Notes>,

        val distance: Double?
    ) {
        /**
         * Has the same fields as the top-level Note class but is a separate type.
         */
        data class Notes(
            val id: Int,
            val headerId: Int,
            val value: String,
            val header: String
        )
    }
}

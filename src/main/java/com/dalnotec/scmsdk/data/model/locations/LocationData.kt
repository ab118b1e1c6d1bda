/*
 * Describes one store location, with coordinates, postal address fields and contact details.
 */
package com.dalnotec.scmsdk.data.model.locations

/**
 * Only notes holds a MutableList, so its entries can change in place. Every other field is a
 * read-only value.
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
    val notes: MutableList<NoteData>
)

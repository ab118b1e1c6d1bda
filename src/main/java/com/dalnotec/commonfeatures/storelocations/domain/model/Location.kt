/*
 * Holds one store location as a plain value: identifiers, coordinates, address parts, contact
 * details, open and close dates as text, a distance and its attached notes.
 */
package com.dalnotec.commonfeatures.storelocations.domain.model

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
    val distance: Double,
    val zip: String,
    val country: String,
    val phone: String,
    val contact: String,
    val closeDate: String,
    val openDate: String,
    val notes: List<Note>,
)

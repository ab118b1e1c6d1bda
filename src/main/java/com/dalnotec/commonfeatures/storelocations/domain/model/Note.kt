/*
 * Holds one note attached to a location, pairing a header with its value.
 */
package com.dalnotec.commonfeatures.storelocations.domain.model

data class Note(
    val id: Int,
    val headerId: String,
    val value: String,
    val header: String,
)

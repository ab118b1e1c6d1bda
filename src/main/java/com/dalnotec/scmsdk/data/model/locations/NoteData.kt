/*
 * Has the same four fields as the NoteData nested in LocationsPageData.LocationData, but it is a
 * separate type.
 */
package com.dalnotec.scmsdk.data.model.locations

data class NoteData(
    val id: Int,
    val headerId: Int,
    val value: String,
    val header: String
)

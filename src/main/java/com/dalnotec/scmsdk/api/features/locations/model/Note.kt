/*
 * A header-and-value note carrying its own id and header id, separate from Location.Notes.
 */
package com.dalnotec.scmsdk.api.features.locations.model

data class Note(
    val id: Int,
    val headerId: Int,
    val value: String,
    val header: String
)

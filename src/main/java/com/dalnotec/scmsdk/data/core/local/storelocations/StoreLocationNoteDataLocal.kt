/*
 * Serializable record pairing a note's value and header text with their ids.
 */
package com.dalnotec.scmsdk.data.core.local.storelocations

import kotlinx.serialization.Serializable

@Serializable
data class StoreLocationNoteDataLocal(
    val id: Int,
    val headerId: Int,
    val value: String,
    val header: String,
)

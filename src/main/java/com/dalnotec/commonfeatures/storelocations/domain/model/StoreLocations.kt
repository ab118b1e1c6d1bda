/*
 * Holds one page of locations, its page number and whether another page follows.
 */
package com.dalnotec.commonfeatures.storelocations.domain.model

data class StoreLocations(
    val locations: List<Location>,
    val page: Int,
    val hasNext: Boolean,
)

/*
 * Holds display-ready text and flags for one row of the store locations list.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.model

data class StoreLocationsListUi(
    val id: Int,
    val codeName: String,
    val address: String,
    val countryInfo: String,
    val distance: String,
    val isDistanceVisible: Boolean,
    val isClosed: Boolean,
    val filter: String
)

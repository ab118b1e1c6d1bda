/*
 * Display text and coordinates for the location selected on the map.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.model

data class SelectedLocationInfoUi(
    val codeName: String,
    val address: String,
    val phone: String,
    val locationId: Int,
    val latitude: Double,
    val longitude: Double
)

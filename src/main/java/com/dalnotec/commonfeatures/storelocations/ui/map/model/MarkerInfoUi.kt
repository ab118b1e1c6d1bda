/*
 * Map marker data: a location id and its map coordinates.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.model

import com.google.android.gms.maps.model.LatLng

data class MarkerInfoUi(
    val locationId: Int,
    val coordinates: LatLng
)

/*
 * Turns a domain Location into a map marker model, pairing its id with a LatLng built from its
 * latitude and longitude.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.mapper

import com.google.android.gms.maps.model.LatLng
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.map.model.MarkerInfoUi
import javax.inject.Inject

class MarkerInfoUiMapper @Inject constructor() {

    fun map(location: Location) = MarkerInfoUi(
        locationId = location.id,
        coordinates = LatLng(location.latitude, location.longitude)
    )
}

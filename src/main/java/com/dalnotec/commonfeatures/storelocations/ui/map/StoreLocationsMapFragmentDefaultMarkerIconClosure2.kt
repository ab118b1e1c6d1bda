/*
 * Builds a BitmapDescriptor from the gray marker mipmap resource, creating a new descriptor each
 * time it is invoked.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dalnotec.commonfeatures.R

/**
 * @suppress
 */
internal object StoreLocationsMapFragmentDefaultMarkerIconClosure2 : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_gray)
}

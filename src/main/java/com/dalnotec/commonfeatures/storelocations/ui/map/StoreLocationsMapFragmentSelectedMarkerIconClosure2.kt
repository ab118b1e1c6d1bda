/*
 * Supplies the red map marker icon as a BitmapDescriptor, loading it from the mipmap resource
 * again on every call.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dalnotec.commonfeatures.R

internal object StoreLocationsMapFragmentSelectedMarkerIconClosure2 : () -> BitmapDescriptor {

    override fun invoke(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_red)
    }
}

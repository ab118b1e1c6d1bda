/*
 * Builds an scsdk Store from an SDK location. Plain fields are copied directly, while the address
 * strings and coordinates come from extension functions on the location. Notes are converted one
 * by one through StoreNoteMapper.
 */
package com.dalnotec.features.storelocations.common.mapper

import com.dalnotec.features.storelocations.common.extensions.getAddress
import com.dalnotec.features.storelocations.common.extensions.getCityStateZip
import com.dalnotec.features.storelocations.common.extensions.getLatLng
import com.dalnotec.features.storelocations.common.extensions.getNameStateZip
import com.dalnotec.features.storelocations.common.extensions.getShortAddress
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.store.Store
import javax.inject.Inject

/**
 * This is the placeholder contact text that map turns into an empty string.
 */
private const val NA = "N/A"

class StoreMapper @Inject constructor(
    private val storeNoteMapper: StoreNoteMapper
) {

    /**
     * Used as the Store distance when the SDK distance is null; otherwise the Double distance is
     * narrowed to Float.
     */
    private var zeroFlot: Float = 0F

    /**
     * with exposes the location's members and apply exposes the Store's, so this@with marks every
     * read taken from the location.
     */
    fun map(location: LocationsPage.Location): Store = with(location){
        Store().apply {
            id = this@with.id
            code = this@with.storeId
            name = this@with.name
            address = this@with.getAddress()
            shortAddress = this@with.getShortAddress()
            cityStateZip = this@with.getCityStateZip()
            nameStateZip = this@with.getNameStateZip()
            // Only a contact equal to exactly "N/A" is blanked; any other value is kept.
            contact = if (this@with.contact == NA) "" else this@with.contact
            phone = this@with.phone
            latLng = this@with.getLatLng()
            subscriberId = this@with.subscriberId
            // Each SDK note becomes a StoreNote, and toMutableList gives the Store a fresh list.
            noteList = this@with.notes.map { notes -> storeNoteMapper.map(notes) }.toMutableList()
            address1 = this@with.address1
            address2 = this@with.address2
            state = this@with.state
            city = this@with.city
            country = this@with.country
            zip = this@with.zip
            region = this@with.region
            district = this@with.district
            distance = this@with.distance?.toFloat() ?: zeroFlot
        }
    }

}

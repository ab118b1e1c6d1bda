/*
 * Turns a Location into one display address string, choosing between the toolkit's localized
 * formatter and a hand-built format based on a flag the caller passes.
 */
package com.dalnotec.commonfeatures.storelocations.ui.common.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.toolskit.extensions.getFormattedAddress

import javax.inject.Inject

class LocationAddressMapper @Inject constructor() {

    /**
     * The caller supplies the flag on each call; the mapper reads no flag state of its own.
     */
    fun map(location: Location, isLocalizationAddressFormatV1Enabled: Boolean): String {
        return if (isLocalizationAddressFormatV1Enabled) mapAddress(location) else mapDefaultAddress(location)
    }

    /**
     * Passes only city, state, zip and country; address1 and address2 are not part of this format.
     */
    private fun mapAddress(location: Location): String {
        return getFormattedAddress(
            city = location.city,
            state = location.state,
            postalCode = location.zip,
            countryCode = location.country
        )
    }

    /**
     * Appends each non-empty part in order, for example zip "10001", address1 and address2 both
     * "Main St 1", city "Springfield", state "IL", country "US" gives "10001, Main St 1
     * Springfield IL, US".
     */
    private fun mapDefaultAddress(location: Location): String {
        return buildString {
            if (location.zip.isNotEmpty()) {
                append(location.zip + ", ")
            }
            if (location.address1.isNotEmpty()) {
                append(location.address1 + " ")
            }
            // address2 is skipped when it repeats address1, so a duplicated street line prints
            // once.
            if (location.address2.isNotEmpty() && location.address1 != location.address2) {
                append(location.address2 + " ")
            }
            if (location.city.isNotEmpty()) {
                append(location.city + " ")
            }
            if (location.state.isNotEmpty()) {
                append(location.state)
            }
            if (location.country.isNotEmpty()) {
                append(", " + location.country)
            }
        }
    }
}

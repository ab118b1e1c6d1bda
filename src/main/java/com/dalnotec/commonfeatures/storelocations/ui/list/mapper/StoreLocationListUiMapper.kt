/*
 * Builds the list-row model for one store location. map works out a distance label and whether to
 * show it, then fills the row with a name line, a street line from mapAddress, a city and region
 * line chosen by a flag, and a closed flag. The helpers read only the given Location and the
 * injected resource provider, so map can be called repeatedly and in any order.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper

import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUi
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.getFormattedAddress
import com.dalnotec.uikit.extensions.distanceformats.Mile
import com.dalnotec.uikit.extensions.distanceformats.getDistanceByRegion

import java.time.LocalDateTime
import java.util.Locale

import javax.inject.Inject

class StoreLocationListUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    fun map(
        domain: Location, filter: String,
        isLocalizationAddressFormatV1Enabled: Boolean,
        isMobileRadiusMeasureEnabled: Boolean,
    ): StoreLocationsListUi {
        // A zero distance hides the label. Nonzero coordinates with a distance below
        // Double.MAX_VALUE get a formatted value. Anything else, such as a zero latitude or a
        // distance of Double.MAX_VALUE, shows the not-available string.
        val (distance, isDistanceShown) = when {
            domain.distance == MIN_DISTANCE -> {
                Pair("", false)
            }
            domain.latitude != MIN_DISTANCE && domain.longitude != MIN_DISTANCE
                    && !(domain.distance >= Double.MAX_VALUE) -> {
                val formattedDistance = if (isMobileRadiusMeasureEnabled) {
                    getDistanceByRegion(resourceProvider, Mile(domain.distance)).formattedDistanceString
                } else {
                    // Locale.US keeps a dot as the decimal separator, so 3.456 becomes "3.5 "
                    // followed by the miles string.
                    String.format(
                        Locale.US,
                        "$DISTANCE_FORMAT_PATTERN${
                            resourceProvider.getString(
                                R.string.scfeatures_store_locations__mi
                            )
                        }",
                        domain.distance
                    )
                }
                Pair(formattedDistance, true)
            }
            else -> Pair(
                resourceProvider.getString(R.string.scfeatures_store_locations__na), true
            )
        }
        return StoreLocationsListUi(
            id = domain.id,
            codeName = "${domain.storeId} ${domain.name}",
            address = mapAddress(domain),
            countryInfo = this.mapCountryInfo(domain, isLocalizationAddressFormatV1Enabled),

            distance = distance,
            isDistanceVisible = isDistanceShown,

            isClosed = this.isLocationClosed(domain.closeDate),
            filter = filter
        )
    }

    private fun mapCountryInfo(
        domain: Location,
        isLocalizationAddressFormatV1Enabled: Boolean,
    ): String {
        // The flag chooses the shared formatter over the fixed city, country, state, zip layout
        // below.
        return if (isLocalizationAddressFormatV1Enabled) {
            getFormattedAddress(
                city = domain.city,
                state = domain.state,
                postalCode = domain.zip,
                countryCode = domain.country
            )
        } else {
            getStandardAddress(domain)
        }
    }

    /**
     * The order is city, country, state, zip, and empty parts are skipped. When zip is empty a
     * trailing space remains, so Austin, US, TX gives "Austin US TX ".
     */
    private fun getStandardAddress(domain: Location): String {
        return StringBuilder().apply {
            if (domain.city.isNotEmpty()) {
                append("${domain.city} ")
            }
            if (domain.country.isNotEmpty()) {
                append("${domain.country} ")
            }
            if (domain.state.isNotEmpty()) {
                append("${domain.state} ")
            }
            if (domain.zip.isNotEmpty()) {
                append(domain.zip)
            }
        }.toString()
    }

    /**
     * address2 is dropped when it repeats address1, and district gets no trailing space.
     */
    private fun mapAddress(domain: Location): String {
        return StringBuilder().apply {
            if (domain.address1.isNotEmpty()) {
                append("${domain.address1} ")
            }
            if (domain.address2.isNotEmpty() && domain.address1 != domain.address2) {
                append("${domain.address2} ")
            }
            if (domain.district.isNotEmpty()) {
                append(domain.district)
            }
        }.toString()
    }

    /**
     * A null or empty value means open. Otherwise the text must be in ISO local date-time form or
     * parse throws, and the location counts as closed only once the device's local clock is
     * strictly past it.
     */
    private fun isLocationClosed(closeDate: String?): Boolean {
        return if (closeDate?.isNotEmpty() == true) {
            val currentTime = LocalDateTime.now()
            val closeTime = LocalDateTime.parse(closeDate)
            currentTime > closeTime
        } else {
            false
        }
    }


}

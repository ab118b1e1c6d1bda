/*
 * Builds the text shown for a selected store location based on the address-format flag. When the
 * flag is on, the formatted address from LocationAddressMapper goes into codeName and address is
 * left empty. When it is off, codeName holds the store id and name, and address holds the
 * formatted address.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.common.mapper.LocationAddressMapper
import com.dalnotec.commonfeatures.storelocations.ui.map.model.SelectedLocationInfoUi
import javax.inject.Inject

class SelectedLocationInfoUiMapper @Inject constructor(
    private val locationAddressMapper: LocationAddressMapper
) {

    fun map(location: Location, isLocalizationAddressFormatV1Enabled: Boolean): SelectedLocationInfoUi =
        with(location) {
            val locationAddress = locationAddressMapper.map(location, isLocalizationAddressFormatV1Enabled)

            SelectedLocationInfoUi(
                codeName = if (isLocalizationAddressFormatV1Enabled) {
                    locationAddress
                } else {
                    location.mapCodeName()
                },
                address = if (isLocalizationAddressFormatV1Enabled) {
                    ""
                } else {
                    locationAddress
                },
                phone = location.phone,
                locationId = location.id,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }

    /**
     * Puts a space after a non-empty storeId and then appends name, so "12" and "Main" give "12
     * Main". Empty fields are skipped, so if both are empty the result is an empty string.
     */
    private fun Location.mapCodeName(): String {
        val locationInfo = StringBuilder()

        if (storeId.isNotEmpty()) {
            locationInfo.append("$storeId ")
        }

        if (name.isNotEmpty()) {
            locationInfo.append(name)
        }

        return locationInfo.toString()
    }
}

package com.dalnotec.presentation.mappers

import com.dalnotec.features.storelocations.common.extensions.getShortAddressWithoutZip
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.store.Store
import javax.inject.Inject

/**
 * The only state it holds is the resource provider, so one instance can be reused across calls.
 */
class WorkOrderAddressMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * City, state, zip, region, district and country are read through ?.isNotEmpty() == true, so a
     * null value writes nothing, the same as an empty one. A Store whose fields are all empty
     * yields an empty string.
     */
    fun mapLegacy(location: Store, isLocalizationEnabled: Boolean): String{
        val address = StringBuilder()
        // Built once per call and shared by both layouts: the label followed by a colon and a
        // space.
        val addressTitle = resourceProvider.getString(R.string.Address) + ": "

        val storeId = location.code

        // Only the flag chooses the layout. The branches use different labels for store ID, state
        // and zip, and only the non-localized branch writes Region and District.
        when {
            isLocalizationEnabled -> {
                //FIELD: Store ID
                if (storeId.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.localized_address__location_id))
                        .append(": ").append(storeId)
                    address.append("\n")
                }

                //FIELD: Address Line 1
                if (location.address1.isNotEmpty()) {
                    address.append(addressTitle)
                    address.append(location.address1)
                }

                //FIELD: Address Line 2
                if (location.address2.isNotEmpty()) {
                    if (location.address1.isEmpty()) {
                        address.append(addressTitle)
                    }

                    if (location.address1 != location.address2) {
                        address.append(" ").append(location.address2)
                    }
                }

                // The Address line gets no newline above, so a single newline closes it here once
                // either address line was written. When both lines are empty, nothing is written,
                // not even the title.
                if (location.address1.isNotEmpty() || location.address2.isNotEmpty()) {
                    address.append("\n")
                }

                //FIELD: City
                if (location.city?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.City)).append(": ")
                        .append(location.city)
                    address.append("\n")
                }

                //FIELD: State
                if (location.state?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.localized_address__state_province))
                            .append(": ").append(location.state)
                    address.append("\n")
                }

                //FIELD: Zip
                if (location.zip?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.localized_address__zip_postal_code))
                            .append(": ").append(location.zip)
                    address.append("\n")
                }

                //FIELD: Country
                if (location.country?.isNotEmpty() == true) {
                    // Country is written last with no trailing newline. When it is empty, the
                    // string ends with the newline of the last field that was present.
                    address.append(resourceProvider.getString(R.string.localized_address__country))
                            .append(": ").append(location.country)
                }
            }
            else -> {
                //FIELD: Store ID
                if (storeId.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.Store)).append(": ").append(storeId)
                    address.append("\n")
                }

                //FIELD: Address
                if (getShortAddressWithoutZip(location).isNotEmpty()) {
                    address.append(addressTitle)
                    address.append(getShortAddressWithoutZip(location))
                    address.append("\n")
                }

                //FIELD: City
                if (location.city?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.City)).append(": ")
                            .append(location.city)
                    address.append("\n")
                }

                //FIELD: State
                if (location.state?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.State)).append(": ")
                            .append(location.state)
                    address.append("\n")
                }

                //FIELD: Zip
                if (location.zip?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.Zip_Code)).append(": ")
                            .append(location.zip)
                    address.append("\n")
                }

                //FIELD: Region
                if (location.region?.isNotEmpty() == true) {
                    // Region and District are written only in this non-localized layout.
                    address.append(resourceProvider.getString(R.string.Region)).append(": ")
                            .append(location.region)
                    address.append("\n")
                }

                //FIELD: District
                if (location.district?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.District)).append(": ")
                            .append(location.district)
                    address.append("\n")
                }

                //FIELD: Country
                if (location.country?.isNotEmpty() == true) {
                    address.append(resourceProvider.getString(R.string.localized_address__country))
                            .append(": ").append(location.country)
                }
            }
        }

        // Example, localized: storeId "12", address1 "1 Main", address2 "", city "Springfield",
        // all else empty. The result is the location ID label, ": 12", newline, the Address label,
        // ": 1 Main", newline, the City label, ": Springfield", newline.
        return address.toString()
    }

    /**
     * Follows the same steps and produces the same output shape as mapLegacy. Here every field is
     * checked with a plain isNotEmpty, and the store ID comes from storeId instead of code.
     */
    fun map(location: LocationsPage.Location, isLocalizationEnabled: Boolean): String{
        val address = StringBuilder()
        val addressTitle = resourceProvider.getString(R.string.Address) + ": "

        val storeId = location.storeId

        when {
            isLocalizationEnabled -> {
                //FIELD: Store ID
                if (storeId.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.localized_address__location_id))
                        .append(": ").append(storeId)
                    address.append("\n")
                }

                //FIELD: Address Line 1
                if (location.address1.isNotEmpty()) {
                    address.append(addressTitle)
                    address.append(location.address1)
                }

                //FIELD: Address Line 2
                if (location.address2.isNotEmpty()) {
                    if (location.address1.isEmpty()) {
                        address.append(addressTitle)
                    }

                    if (location.address1 != location.address2) {
                        address.append(" ").append(location.address2)
                    }
                }

                // One newline ends the joined Address line, and only if some address text was
                // written.
                if (location.address1.isNotEmpty() || location.address2.isNotEmpty()) {
                    address.append("\n")
                }

                //FIELD: City
                if (location.city.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.City)).append(": ")
                        .append(location.city)
                    address.append("\n")
                }

                //FIELD: State
                if (location.state.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.localized_address__state_province))
                        .append(": ").append(location.state)
                    address.append("\n")
                }

                //FIELD: Zip
                if (location.zip.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.localized_address__zip_postal_code))
                        .append(": ").append(location.zip)
                    address.append("\n")
                }

                //FIELD: Country
                if (location.country.isNotEmpty()) {
                    // Country is the last field and gets no trailing newline.
                    address.append(resourceProvider.getString(R.string.localized_address__country))
                        .append(": ").append(location.country)
                }
            }
            else -> {
                //FIELD: Store ID
                if (storeId.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.Store)).append(": ").append(storeId)
                    address.append("\n")
                }

                //FIELD: Address
                if (getShortAddressWithoutZip(location).isNotEmpty()) {
                    address.append(addressTitle)
                    address.append(getShortAddressWithoutZip(location))
                    address.append("\n")
                }

                //FIELD: City
                if (location.city.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.City)).append(": ")
                        .append(location.city)
                    address.append("\n")
                }

                //FIELD: State
                if (location.state.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.State)).append(": ")
                        .append(location.state)
                    address.append("\n")
                }

                //FIELD: Zip
                if (location.zip.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.Zip_Code)).append(": ")
                        .append(location.zip)
                    address.append("\n")
                }

                //FIELD: Region
                if (location.region.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.Region)).append(": ")
                        .append(location.region)
                    address.append("\n")
                }

                //FIELD: District
                if (location.district.isNotEmpty()) {
                    address.append(resourceProvider.getString(R.string.District)).append(": ")
                        .append(location.district)
                    address.append("\n")
                }

                //FIELD: Country
                if (location.country.isNotEmpty()) {
                    // Apart from Address and City, this country label is the only label the two
                    // layouts share.
                    address.append(resourceProvider.getString(R.string.localized_address__country)).append(": ")
                        .append(location.country)
                }
            }
        }

        // An empty result means every field was empty, since no placeholder text is ever added.
        return address.toString()
    }
}

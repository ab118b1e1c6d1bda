/*
 * Turns a LocationsPage.Location into the LocationInfoUi shown for a work order's store. It
 * combines an address mapper, a store-notes mapper, a phone formatter and a string lookup, and the
 * class keeps no state beyond these four collaborators.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.mapper

import android.text.SpannableStringBuilder
import com.dalnotec.features.assetfirst.common.storeName
import com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.LocationInfoUi
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject

class LocationInfoUiMapper @Inject constructor(
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val storeNoteMapper: StoreNoteMapper,
    private val workOrderAddressMapper: WorkOrderAddressMapper,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The phone is shown formatted for the store's country and dialled as given; the notes text
     * is the address followed by the store notes.
     */
    fun map(location: LocationsPage.Location, isLocalizationEnabled: Boolean): LocationInfoUi {
        val fullNotes = SpannableStringBuilder(workOrderAddressMapper.map(location, isLocalizationEnabled))
        // The line break is added only when both parts exist. Address "12 Main St" with notes
        // "Side door" gives "12 Main St\nSide door", while an empty address gives just "Side door"
        // with no leading blank line.
        if (location.notes.isNotEmpty()) {
            if (fullNotes.isNotEmpty()) fullNotes.append("\n")
            fullNotes.append(storeNoteMapper.mapToSpanned(location.notes))
        }
        // An empty store name falls back to the localized N_A string. A null from the formatter
        // leaves formattedPhone equal to the raw phone, and formattedPhoneNumber carries
        // location.phone unchanged.
        return LocationInfoUi(
            codeName = location.storeName.ifEmpty { resourceProvider.getString(R.string.N_A) },
            phone = location.phone,
            formattedPhone = phoneNumberFormatter.formatPhoneNumber(location.phone, location.country) ?: location.phone,
            formattedPhoneNumber = location.phone,
            fullNotes = fullNotes,
            hasStoreNotes = location.notes.isNotEmpty(),
        )
    }
}

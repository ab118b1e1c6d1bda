/*
 * Formats a location note as one display string by filling its header and then its value into the
 * localized location_note_item template through ResourceProvider.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.locations.model.Note

import javax.inject.Inject

class LocationNoteUiMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(model: Note) = resourceProvider.getString(
        R.string.location_note_item,
        model.header,
        model.value,
    )
}

/*
 * Converts SDK notes to StoreNote objects and renders note lists from three note models into
 * styled text.
 */
package com.dalnotec.features.storelocations.common.mapper

import android.text.Html
import android.text.Spanned
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.locations.model.Note
import com.dalnotec.scsdk.domain.models.store.StoreNote
import javax.inject.Inject

class StoreNoteMapper @Inject constructor() {

    fun map(note: LocationsPage.Location.Notes) = StoreNote().apply {
        id = note.id
        headerId = note.headerId
        value = note.value
        header = note.header
    }

    /**
     * Each note becomes "header: value<br>", and the joined string is parsed as HTML with flags 0.
     * Markup inside header or value is interpreted, and an empty list yields empty text.
     */
    fun mapToSpanned(notes: List<LocationsPage.Location.Notes>): Spanned {
        var note = ""
        notes.forEach { noteItem ->
            note += "${noteItem.header}: ${noteItem.value}<br>"
        }
        return Html.fromHtml(note, 0)
    }

    /**
     * Renders the same way as mapToSpanned, but for the SDK Note model.
     */
    fun mapSdkModelToSpanned(notes: List<Note>): Spanned {
        var note = ""
        notes.forEach { noteItem ->
            note += "${noteItem.header}: ${noteItem.value}<br>"
        }
        return Html.fromHtml(note, 0)
    }

    /**
     * Renders the same way for StoreNote lists.
     */
    fun mapLegacy(notes: List<StoreNote>): Spanned {
        var note = ""
        notes.forEach { noteItem ->
            note += "${noteItem.header}: ${noteItem.value}<br>"
        }
        return Html.fromHtml(note, 0)
    }

}

package com.dalnotec.presentation.ui.notes.addwonote

import androidx.fragment.app.Fragment
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper
import javax.inject.Inject

/**
 * The add-work-order-note screen the app component injects; only its note mapper is known.
 */
class AddWorkOrderNoteFragment : Fragment() {

    @Inject
    lateinit var noteUiMapper: NoteUiMapper
}

/*
 * Maps a ViewState to a copy whose pair is true with the localized Get_Notes text, and whose
 * second argument is true.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.localization.R

internal class NoteListViewModelGetNoteListClosure1x1(private val model: NoteListViewModel) :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    /**
     * Gives the same result as the GetNoteListAndScrollToCurrent closure, but shares no code with
     * it.
     */
    override fun invoke(it: NoteListViewModel.ViewState) =
        it.copy(
            Pair(
                true,
                model.resources.getString(R.string.Get_Notes)
            ), true
        )
}

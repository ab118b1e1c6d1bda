/*
 * Maps a ViewState to a copy whose pair holds true with the localized Get_Notes text, and whose
 * second Boolean argument is true.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.localization.R

internal class NoteListViewModelGetNoteListAndScrollToCurrentClosure1x1(private val model: NoteListViewModel) :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    override fun invoke(it: NoteListViewModel.ViewState) =
        it.copy(
            Pair(
                true,
                model.resources.getString(R.string.Get_Notes)
            ), true
        )
}

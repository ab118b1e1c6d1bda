/*
 * Maps a ViewState to a copy that carries the captured result list and resets both leading values.
 */
package com.dalnotec.presentation.ui.notes.notelist

internal class NoteListViewModelGetNotesClosure4(private val result: List<WorkOrderNoteWrapper>) :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    override fun invoke(it: NoteListViewModel.ViewState) =
        it.copy(Pair(false, null), false, result)
}

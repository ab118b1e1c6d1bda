/*
 * Replaces only noteList in a ViewState copy with the captured result list.
 */
package com.dalnotec.presentation.ui.notes.notelist

internal class NoteListViewModelRetrieveVideoDurationClosure1x1x1(private val result: List<WorkOrderNoteWrapper>) :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    override fun invoke(it: NoteListViewModel.ViewState): NoteListViewModel.ViewState {
        // The progress values stay as they were.
        return it.copy(noteList = result)
    }
}

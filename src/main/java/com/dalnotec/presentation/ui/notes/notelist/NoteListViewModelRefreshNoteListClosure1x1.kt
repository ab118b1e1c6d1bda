package com.dalnotec.presentation.ui.notes.notelist

internal object NoteListViewModelRefreshNoteListClosure1x1 :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    /**
     * Sets only isSwipeProgress; every other field keeps its current value.
     */
    override fun invoke(it: NoteListViewModel.ViewState) =
        it.copy(isSwipeProgress = true)
}

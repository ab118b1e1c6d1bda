package com.dalnotec.presentation.ui.notes.notelist

internal object NoteListViewModelRefreshNoteListClosure1x1 :
    (NoteListViewModel.ViewState) -> NoteListViewModel.ViewState {
    /**
     * Sets only isLoading; every other field keeps its current value.
     */
    override fun invoke(it: NoteListViewModel.ViewState) =
        it.copy(isLoading = true)
}

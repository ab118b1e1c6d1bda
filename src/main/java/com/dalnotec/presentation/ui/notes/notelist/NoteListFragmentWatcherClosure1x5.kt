package com.dalnotec.presentation.ui.notes.notelist

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor for the note list in the view state.
 */
internal object NoteListFragmentWatcherClosure1x5 : PropertyReference1Impl(NoteListViewModel.ViewState::class.java, "noteList", "getNoteList()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NoteListViewModel.ViewState).noteList
    }
}

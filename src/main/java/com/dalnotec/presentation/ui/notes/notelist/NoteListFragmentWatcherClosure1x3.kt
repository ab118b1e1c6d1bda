package com.dalnotec.presentation.ui.notes.notelist

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor for the boolean isSwipeProgress flag of the view state.
 */
internal object NoteListFragmentWatcherClosure1x3 : PropertyReference1Impl(NoteListViewModel.ViewState::class.java, "isSwipeProgress", "isSwipeProgress()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NoteListViewModel.ViewState).isSwipeProgress
    }
}

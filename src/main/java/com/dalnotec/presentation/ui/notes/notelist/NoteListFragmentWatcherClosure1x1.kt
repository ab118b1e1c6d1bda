package com.dalnotec.presentation.ui.notes.notelist

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property accessor for isLoading; its signature says it returns a Pair, not a Boolean.
 */
internal object NoteListFragmentWatcherClosure1x1 : PropertyReference1Impl(NoteListViewModel.ViewState::class.java, "isLoading", "isLoading()Lkotlin/Pair;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NoteListViewModel.ViewState).isLoading
    }
}

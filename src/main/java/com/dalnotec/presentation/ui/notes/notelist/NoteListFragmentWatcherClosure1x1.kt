/*
 * Property reference reading the Boolean and nullable String pair in ViewState.isLoading.
 */
package com.dalnotec.presentation.ui.notes.notelist

import kotlin.reflect.KProperty1


internal object NoteListFragmentWatcherClosure1x1 : KProperty1<NoteListViewModel.ViewState, Pair<Boolean, String?>> by NoteListViewModel.ViewState::isLoading

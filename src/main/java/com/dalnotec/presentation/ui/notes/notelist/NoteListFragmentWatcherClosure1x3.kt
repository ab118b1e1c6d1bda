/*
 * Property reference reading the Boolean isSwipeProgress value from a ViewState.
 */
package com.dalnotec.presentation.ui.notes.notelist

import kotlin.reflect.KProperty1


internal object NoteListFragmentWatcherClosure1x3 : KProperty1<NoteListViewModel.ViewState, Boolean> by NoteListViewModel.ViewState::isSwipeProgress

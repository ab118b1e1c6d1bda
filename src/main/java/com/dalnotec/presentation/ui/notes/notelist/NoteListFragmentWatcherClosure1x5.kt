/*
 * Property reference reading the list of note wrappers held in ViewState.noteList.
 */
package com.dalnotec.presentation.ui.notes.notelist

import kotlin.reflect.KProperty1


internal object NoteListFragmentWatcherClosure1x5 : KProperty1<NoteListViewModel.ViewState, List<WorkOrderNoteWrapper>> by NoteListViewModel.ViewState::noteList

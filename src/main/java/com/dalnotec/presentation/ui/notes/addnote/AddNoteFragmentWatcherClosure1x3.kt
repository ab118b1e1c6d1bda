/*
 * Singleton KProperty1 that delegates to the isSwitchRequiredChecked Boolean property reference of
 * ViewState.
 */
package com.dalnotec.presentation.ui.notes.addnote

import kotlin.reflect.KProperty1


internal object AddNoteFragmentWatcherClosure1x3 : KProperty1<AddNoteViewModel.ViewState, Boolean> by AddNoteViewModel.ViewState::isSwitchRequiredChecked

/*
 * Singleton KProperty1 that delegates all property behaviour to the attachmentsUi reference of
 * AddNoteViewModel.ViewState.
 */
package com.dalnotec.presentation.ui.notes.addnote

import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem

import kotlin.reflect.KProperty1


internal object AddNoteFragmentWatcherClosure1x1 : KProperty1<AddNoteViewModel.ViewState, List<AttachmentItem>> by AddNoteViewModel.ViewState::attachmentsUi

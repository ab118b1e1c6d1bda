/*
 * Exposes the view state's attachment list property as a singleton, delegating every KProperty1
 * member to that property reference.
 */
package com.dalnotec.presentation.ui.common.addnote

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.common.addnote.viewmodel.AddNoteViewModel

internal object SCUIAddNoteFragmentWatcherClosure1x1 : KProperty1<AddNoteViewModel.ViewState, List<Attachment>> by AddNoteViewModel.ViewState::attachmentList

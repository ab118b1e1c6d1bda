package com.dalnotec.presentation.ui.notes.addnote

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to attachmentsUi, used to watch that field of the view state.
 */
internal object AddNoteFragmentWatcherClosure1x1 : PropertyReference1Impl(
    AddNoteViewModel.ViewState::class.java,
    "attachmentsUi",
    "getAttachmentsUi()Ljava/util/List;",
    0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as AddNoteViewModel.ViewState).attachmentsUi
}

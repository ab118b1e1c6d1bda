package com.dalnotec.presentation.ui.common.addnote

import com.dalnotec.presentation.ui.common.addnote.viewmodel.AddNoteViewModel
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.attachmentList, so the watcher can read the list from any state.
 */
internal object SCUIAddNoteFragmentWatcherClosure1x1 : PropertyReference1Impl(
    AddNoteViewModel.ViewState::class.java,
    "attachmentList",
    "getAttachmentList()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        // Throws ClassCastException if the receiver is not an AddNoteViewModel.ViewState.
        return (receiver as AddNoteViewModel.ViewState).attachmentList
    }
}

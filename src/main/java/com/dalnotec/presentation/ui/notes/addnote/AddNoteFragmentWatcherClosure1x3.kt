package com.dalnotec.presentation.ui.notes.addnote

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to isSwitchRequiredChecked; get returns the Boolean read from the view state.
 */
internal object AddNoteFragmentWatcherClosure1x3 : PropertyReference1Impl(
    AddNoteViewModel.ViewState::class.java,
    "isSwitchRequiredChecked",
    "isSwitchRequiredChecked()Z",
    0
) {

    override fun get(receiver: Any?): Boolean =
        (receiver as AddNoteViewModel.ViewState).isSwitchRequiredChecked
}

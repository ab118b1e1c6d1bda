/*
 * A no-argument callback that calls onAddMediaActionClicked on the held fragment each time it
 * runs.
 */
package com.dalnotec.presentation.ui.notes.addnote

internal class AddNoteFragmentAttachmentsAdapterClosure2x4(private val fragment: AddNoteFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.onAddMediaActionClicked()
    }
}

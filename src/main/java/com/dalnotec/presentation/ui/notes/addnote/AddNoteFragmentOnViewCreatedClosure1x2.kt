/*
 * A (String) -> Unit callback that passes each text value straight to the view model's
 * onEditNoteTextChanged.
 */
package com.dalnotec.presentation.ui.notes.addnote

internal class AddNoteFragmentOnViewCreatedClosure1x2(private val viewModel: AddNoteViewModel) :
    (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onEditNoteTextChanged(text)
    }
}

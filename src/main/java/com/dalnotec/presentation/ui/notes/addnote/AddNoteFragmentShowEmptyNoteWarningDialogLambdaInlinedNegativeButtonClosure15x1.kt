/*
 * A dialog button listener that only dismisses the dialog it fires in, whichever button was
 * pressed.
 */
package com.dalnotec.presentation.ui.notes.addnote

import android.content.DialogInterface

class AddNoteFragmentShowEmptyNoteWarningDialogLambdaInlinedNegativeButtonClosure15x1 :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/*
 * A dialog button listener that ignores its click: onClick neither dismisses the dialog nor reads
 * which.
 */
package com.dalnotec.presentation.ui.notes.addnote

import android.content.DialogInterface

class AddNoteFragmentShowRemoveAttachmentLambdaInlinedNegativeButtonClosure12x1 :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        /*nop*/
    }
}

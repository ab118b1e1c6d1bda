/*
 * Dialog button listener with an empty click handler, so the press triggers no action from this
 * class.
 */
package com.dalnotec.presentation.ui.common.addnote

import android.content.DialogInterface

class SCUIAddNoteFragmentShowNotAllPermissionsDialogLambdaLambdaInlinedNegativeButtonClosure29x28x1 :
    DialogInterface.OnClickListener {
    // do nothing
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}

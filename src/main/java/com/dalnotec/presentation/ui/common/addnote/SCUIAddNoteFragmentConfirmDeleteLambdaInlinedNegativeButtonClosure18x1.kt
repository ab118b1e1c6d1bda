/*
 * Dialog button listener that just dismisses the dialog, whatever button index it receives.
 */
package com.dalnotec.presentation.ui.common.addnote

import android.content.DialogInterface

class SCUIAddNoteFragmentConfirmDeleteLambdaInlinedNegativeButtonClosure18x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

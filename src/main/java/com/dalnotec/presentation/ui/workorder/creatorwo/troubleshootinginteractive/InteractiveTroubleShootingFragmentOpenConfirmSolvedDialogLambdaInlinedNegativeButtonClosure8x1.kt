/*
 * Dismisses the dialog on any click and ignores which button was pressed, so it can serve any
 * button.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import android.content.DialogInterface

class InteractiveTroubleShootingFragmentOpenConfirmSolvedDialogLambdaInlinedNegativeButtonClosure8x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

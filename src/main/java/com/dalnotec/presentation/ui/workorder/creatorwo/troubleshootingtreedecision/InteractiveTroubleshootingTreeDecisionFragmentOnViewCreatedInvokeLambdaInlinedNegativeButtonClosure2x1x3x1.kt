/*
 * Closes the dialog when its button is pressed, with no other effect.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import android.content.DialogInterface

/**
 * Dialog button listener that dismisses the dialog.
 */
class InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x1x3x1 :
    DialogInterface.OnClickListener {
    /**
     * Ignores which, so any button given this listener just dismisses.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

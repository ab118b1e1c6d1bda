/*
 * Positive-button handler for the error message dialog; it only dismisses the dialog and calls
 * nothing else.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.content.DialogInterface

class WorkOrderInformationConfirmFragmentShowErrorMessageLambdaInlinedPositiveButtonClosure10x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

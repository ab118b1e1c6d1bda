/*
 * Negative-button handler that only dismisses the dialog and makes no other call, so choosing it
 * changes no state here.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.content.DialogInterface

class WorkOrderInformationConfirmFragmentShowClearProviderEmailsConfirmDialogLambdaInlinedNegativeButtonClosure16x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

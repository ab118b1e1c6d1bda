/*
 * Positive-button handler for the network error dialog that only dismisses it and makes no retry
 * call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.content.DialogInterface

class WorkOrderInformationConfirmFragmentShowNetworkErrorDialogLambdaInlinedPositiveButtonClosure13x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

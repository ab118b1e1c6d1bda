/*
 * Negative-button handler with an empty body, so the click runs no code of its own, not even
 * dismiss.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.content.DialogInterface

class WorkOrderInformationConfirmFragmentShowNetworkErrorDialogLambdaInlinedNegativeButtonClosure13x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // logic do nothing
    }
}

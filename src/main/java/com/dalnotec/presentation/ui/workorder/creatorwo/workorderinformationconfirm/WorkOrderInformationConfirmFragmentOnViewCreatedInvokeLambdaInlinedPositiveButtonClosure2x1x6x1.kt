/*
 * Positive-button handler for a dialog: a click ends the whole feature through the fragment's flow
 * coordinator, rather than only dismissing the dialog.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import android.content.DialogInterface

class WorkOrderInformationConfirmFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x6x1(private val fragment: WorkOrderInformationConfirmFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.flowCoordinator.finishFeature()
    }
}

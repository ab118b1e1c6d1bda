package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Positive-button listener for the network-error dialog; a click only dismisses the dialog it
 * belongs to.
 */
class IssueSelectorScanFragmentShowNetworkErrorDialogLambdaInlinedPositiveButtonClosure32x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

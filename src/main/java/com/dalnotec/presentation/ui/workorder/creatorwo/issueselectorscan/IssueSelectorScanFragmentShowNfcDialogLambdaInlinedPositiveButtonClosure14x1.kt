package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Positive-button listener for the NFC dialog; a click dismisses the dialog and performs no other
 * step.
 */
class IssueSelectorScanFragmentShowNfcDialogLambdaInlinedPositiveButtonClosure14x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

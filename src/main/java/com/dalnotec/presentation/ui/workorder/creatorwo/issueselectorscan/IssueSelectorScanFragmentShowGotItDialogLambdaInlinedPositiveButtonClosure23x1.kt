package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Positive-button listener for the got-it dialog; a click dismisses the dialog and triggers no
 * further action.
 */
class IssueSelectorScanFragmentShowGotItDialogLambdaInlinedPositiveButtonClosure23x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

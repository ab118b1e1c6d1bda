package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Positive-button listener for the error-message dialog; a click dismisses that dialog and does
 * nothing else.
 */
class IssueSelectorScanFragmentShowErrorMessageLambdaInlinedPositiveButtonClosure21x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

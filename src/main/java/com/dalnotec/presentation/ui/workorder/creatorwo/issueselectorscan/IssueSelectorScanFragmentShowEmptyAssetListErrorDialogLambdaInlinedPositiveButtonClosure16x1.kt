package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Positive-button listener for the empty-asset-list error dialog; a click only dismisses the
 * dialog that received it.
 */
class IssueSelectorScanFragmentShowEmptyAssetListErrorDialogLambdaInlinedPositiveButtonClosure16x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

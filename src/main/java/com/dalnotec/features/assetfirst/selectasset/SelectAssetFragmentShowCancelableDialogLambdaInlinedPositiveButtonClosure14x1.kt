package com.dalnotec.features.assetfirst.selectasset

import android.content.DialogInterface

/**
 * The dialog closes on its own after the positive click, so no extra handling is needed.
 */
class SelectAssetFragmentShowCancelableDialogLambdaInlinedPositiveButtonClosure14x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // As this positive button just closes the dialog, its listener is empty
    }
}

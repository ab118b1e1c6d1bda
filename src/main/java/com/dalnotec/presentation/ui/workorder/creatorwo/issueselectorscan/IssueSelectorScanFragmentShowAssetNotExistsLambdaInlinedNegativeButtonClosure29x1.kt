package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Negative-button listener whose handler is empty, so a click runs no code of its own and never
 * dismisses.
 */
class IssueSelectorScanFragmentShowAssetNotExistsLambdaInlinedNegativeButtonClosure29x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}

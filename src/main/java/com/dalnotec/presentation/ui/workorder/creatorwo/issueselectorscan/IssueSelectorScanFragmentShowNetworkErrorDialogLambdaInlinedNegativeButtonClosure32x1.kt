package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

/**
 * Negative-button listener for the network-error dialog; its handler is empty, so it never
 * dismisses.
 */
class IssueSelectorScanFragmentShowNetworkErrorDialogLambdaInlinedNegativeButtonClosure32x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

    }
}

package com.dalnotec.features.assetfirst.selectasset

import android.content.DialogInterface

/**
 * Positive button for the NFC-not-available dialog; the dialog dismisses itself after the click.
 */
class SelectAssetFragmentNfcNotAvailableLambdaInlinedPositiveButtonClosure17x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // As this positive button just closes the dialog, its listener is empty
    }
}

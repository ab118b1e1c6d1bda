/*
 * Dialog OK-button listener that dismisses the dialog, then triggers back navigation on the
 * hosting activity.
 */
package com.dalnotec.commonfeatures.scan.barcode

import android.content.DialogInterface

class BarcodeScannerFragmentStartCameraLambdaLambdaLambdaInlinedOkButtonClosure12x9x8x1(
        private val fragment: BarcodeScannerFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.requireActivity().onBackPressed()
    }
}

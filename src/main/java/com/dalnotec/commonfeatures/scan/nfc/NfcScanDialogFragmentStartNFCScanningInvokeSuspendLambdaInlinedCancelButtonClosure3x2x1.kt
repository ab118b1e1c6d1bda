/*
 * Cancel handler for the NFC-off alert: it closes the alert, then dismisses the scan sheet itself.
 */
package com.dalnotec.commonfeatures.scan.nfc

import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener

class NfcScanDialogFragmentStartNFCScanningInvokeSuspendLambdaInlinedCancelButtonClosure3x2x1(
    private val fragment: NfcScanDialogFragment
) : OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.dismiss()
    }
}

/*
 * Positive handler for the NFC-off alert: it closes the alert and opens NFC settings through the
 * fragment's launcher, so the sheet resumes and checks again after the user returns.
 */
package com.dalnotec.commonfeatures.scan.nfc

import android.content.DialogInterface
import android.content.DialogInterface.OnClickListener
import android.content.Intent
import android.os.Build
import android.provider.Settings

class NfcScanDialogFragmentStartNFCScanningInvokeSuspendLambdaInlinedPositiveButtonClosure3x2x1(
    private val fragment: NfcScanDialogFragment
) : OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.nfcSettingsLauncher
            .launch(
                Intent(
                    when {
                        // Android 10 and later open the NFC settings panel over the app; older
                        // versions open the full NFC settings screen.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                            Settings.Panel.ACTION_NFC

                        else -> Settings.ACTION_NFC_SETTINGS
                    }
                )
            )
    }
}

/*
 * Wraps a tag listener as a fragment result callback: it ignores the request key and passes on the
 * bundle's tag string, or an empty string when it is missing.
 */
package com.dalnotec.commonfeatures.scan.nfc

import android.os.Bundle

internal class NfcScanDialogFragmentCompanionSetNfcScanDialogFragmentResultListenerClosure2(
    private val listener: (tag: String) -> Unit
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        listener.invoke(bundle.getString("NfcScanDialogFragment.NFC_TAG").orEmpty())
    }
}

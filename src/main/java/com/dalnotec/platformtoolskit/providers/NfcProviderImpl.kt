/*
 * Fetches the default NFC adapter once at construction. nfcAdapter and isNfcEnabled throw
 * IllegalArgumentException through requireNotNull when there is none, so callers check
 * isNfcAvailable first.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import android.nfc.NfcAdapter
import javax.inject.Inject

class NfcProviderImpl @Inject constructor(
    context: Context
) : NfcProvider {

    private var _nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    override val nfcAdapter: NfcAdapter
        get() = requireNotNull(_nfcAdapter)

    override fun isNfcAvailable(): Boolean = _nfcAdapter != null

    override fun isNfcEnabled(): Boolean = nfcAdapter.isEnabled
}

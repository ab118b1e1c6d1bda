/*
 * Exposes the device NFC adapter along with its availability and enabled state.
 */
package com.dalnotec.platformtoolskit.providers

import android.nfc.NfcAdapter

interface NfcProvider {
    val nfcAdapter: NfcAdapter

    fun isNfcAvailable(): Boolean

    fun isNfcEnabled(): Boolean
}

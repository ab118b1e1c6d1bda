package com.dalnotec.application.utils

import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV

/**
 * A screen that reads asset tags over NFC: it gets each discovered tag, reads its text and
 * decodes one text record.
 */
interface NFCInterface {

    fun nfcReader(tag: Tag?)

    fun nfcRead(tag: Tag): String

    fun readText(record: NdefRecord): String

    companion object {
        /**
         * The tag technologies foreground dispatch listens for; any one of them is enough.
         */
        val techList: Array<Array<String>> = arrayOf(
            arrayOf(NfcA::class.java.name),
            arrayOf(NfcB::class.java.name),
            arrayOf(NfcF::class.java.name),
            arrayOf(NfcV::class.java.name),
            arrayOf(IsoDep::class.java.name),
            arrayOf(MifareClassic::class.java.name),
            arrayOf(MifareUltralight::class.java.name),
            arrayOf(Ndef::class.java.name),
        )
    }
}

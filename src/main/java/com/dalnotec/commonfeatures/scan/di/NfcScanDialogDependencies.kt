/*
 * Declares the single injection entry point for an NfcScanDialogFragment's dependencies.
 */
package com.dalnotec.commonfeatures.scan.di

import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment

interface NfcScanDialogDependencies {

    fun inject(fragment: NfcScanDialogFragment)
}

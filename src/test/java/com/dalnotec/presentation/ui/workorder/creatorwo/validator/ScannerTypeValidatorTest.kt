/*
 * Checks which ScanState ScannerTypeValidator returns for each mix of configured method, chosen
 * method and NFC switch, using Params with the NFC flag first, the configured method second and an
 * optional chosen method third. One shared validator serves every call, and each call only reads
 * its Params.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.ScanState
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator.Params
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How the create-work-order scan step starts: the subscriber's configured scan method, the method
 * the user chose (none yet when the scan button is pressed) and whether NFC is on.
 */
class ScannerTypeValidatorTest {

    private val validator = ScannerTypeValidator()

    @Test
    fun noConfiguredMethodSkipsTheScanWhateverIsChosen() {
        // NOT_SELECTED as the configured method gives SkipScan even though NFC is on and NFC was
        // chosen.
        assertEquals(ScanState.SkipScan, validator.validate(Params(true, ScanMethod.NOT_SELECTED, ScanMethod.NFC)))
        // NONE configured with no choice also skips.
        assertEquals(ScanState.SkipScan, validator.validate(Params(true, ScanMethod.NONE)))
    }

    @Test
    fun barcodeConfiguredOrChosenOpensTheQrScanner() {
        // Barcode configured opens the QR scanner although NFC is off, so the NFC flag is not
        // consulted on this path.
        assertEquals(ScanState.NavigateQRScan, validator.validate(Params(false, ScanMethod.BAR_CODE)))
        // A barcode choice wins over the both-methods configuration.
        assertEquals(ScanState.NavigateQRScan, validator.validate(Params(true, ScanMethod.BAR_AND_NFC_CODE, ScanMethod.BAR_CODE)))
    }

    @Test
    fun bothMethodsAskTheUserFirstThenFollowTheNfcState() {
        // With both methods configured and no choice made yet, the user is asked to pick.
        assertEquals(ScanState.ShowChooseScan, validator.validate(Params(true, ScanMethod.BAR_AND_NFC_CODE)))
        // Choosing NFC while it is on goes straight to the NFC scan.
        assertEquals(ScanState.NavigateNfcScan, validator.validate(Params(true, ScanMethod.BAR_AND_NFC_CODE, ScanMethod.NFC)))
        // The same choice with NFC off gives ShowNfsDisabled instead of a scan.
        assertEquals(ScanState.ShowNfsDisabled, validator.validate(Params(false, ScanMethod.BAR_AND_NFC_CODE, ScanMethod.NFC)))
    }
}

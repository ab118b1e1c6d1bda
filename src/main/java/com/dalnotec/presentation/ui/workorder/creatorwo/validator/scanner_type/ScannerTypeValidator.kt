/*
 * Maps a configured scan method, the chosen method and the NFC flag to the next ScanState of the
 * scan flow. validate tries its private predicates in a fixed order and returns the first that
 * matches, so earlier checks shadow later ones, and any combination none of them accept ends in
 * SkipScan.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.ScanState
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod

import javax.inject.Inject

class ScannerTypeValidator @Inject constructor() {

    /**
     * Order decides overlaps: a NONE or NOT_SELECTED scanMethod skips even if choose is BAR_CODE,
     * and a BAR_CODE choice wins before any NFC check. Example: Params(true, BAR_AND_NFC_CODE)
     * keeps the default choose NOT_SELECTED and yields ShowChooseScan, not the dialog.
     */
    fun validate(params: Params): ScanState {
        return when {
            isNotSelectedMethod(params) -> ScanState.SkipScan
            isQrCodeMethod(params) -> ScanState.NavigateQRScan
            isNfcAdapterAndScanNfcMethodAndNfcChoose(params) -> ScanState.NavigateNfcScan
            isScanNfcMethodAndNotChoosedMethodScan(params) -> ScanState.ShowChooseScan
            isNfcDisabledAndScanNfcMethodAndNfcChoose(params) -> ScanState.ShowNfsDisabled
            // Reached only when choose is none of NOT_SELECTED, NFC or BAR_CODE, since those cases
            // have already returned.
            isNfcAdapterAndScanBothMethod(params) -> ScanState.ShowChooseScanMethodDialog
            else -> ScanState.SkipScan
        }
    }

    private fun isNotSelectedMethod(params: Params): Boolean {
        return with(params) { scanMethod == ScanMethod.NOT_SELECTED || scanMethod == ScanMethod.NONE }
    }

    private fun isQrCodeMethod(params: Params): Boolean {
        return with(params) { choose == ScanMethod.BAR_CODE || scanMethod == ScanMethod.BAR_CODE }
    }

    private fun isNfcAdapterAndScanBothMethod(params: Params): Boolean {
        // Destructuring follows the Params constructor order isNfcEnabled, scanMethod, choose, so
        // reordering those properties would silently change what these checks read.
        val (isNfcEnabled, scan, _) = params
        return isNfcEnabled && scan == ScanMethod.BAR_AND_NFC_CODE
    }

    private fun isNfcAdapterAndScanNfcMethodAndNfcChoose(params: Params): Boolean {
        val (isNfcEnabled, scan, choose) = params
        return isNfcEnabled &&
                scan == ScanMethod.BAR_AND_NFC_CODE &&
                choose == ScanMethod.NFC
    }

    private fun isNfcDisabledAndScanNfcMethodAndNfcChoose(params: Params): Boolean {
        val (isNfcEnabled, scan, choose) = params
        return isNfcEnabled.not() &&
                scan == ScanMethod.BAR_AND_NFC_CODE &&
                choose == ScanMethod.NFC
    }

    private fun isScanNfcMethodAndNotChoosedMethodScan(params: Params): Boolean {
        val (_, scan, choose) = params
        return scan == ScanMethod.BAR_AND_NFC_CODE &&
                choose == ScanMethod.NOT_SELECTED
    }

    data class Params(
        val isNfcEnabled: Boolean,
        val scanMethod: ScanMethod,
        val choose: ScanMethod = ScanMethod.NOT_SELECTED,
    )
}

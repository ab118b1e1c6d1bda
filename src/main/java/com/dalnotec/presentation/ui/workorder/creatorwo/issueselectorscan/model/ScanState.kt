/*
 * Lists each scan-step screen state as a singleton object under a sealed ScreenState, so a when
 * over ScanState can be exhaustive without an else.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model

import com.dalnotec.presentation.ui.common.validator.ScreenState

sealed interface ScanState : ScreenState {

    object ShowChooseScan : ScanState

    object ShowChooseScanMethodDialog : ScanState

    object SkipScan : ScanState

    object NavigateNfcScan : ScanState

    object NavigateQRScan : ScanState

    object ShowNfsDisabled : ScanState

}

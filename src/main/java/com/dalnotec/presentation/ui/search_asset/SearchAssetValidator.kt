/*
 * Picks one ScreenState for the search-asset screen from optional inputs, in a fixed priority
 * order: a selected asset, then a scanned asset, then the scan the user picked, then the
 * configured scan method, and otherwise AssetNotExist. Params carries the inputs, and each nested
 * ScreenState is one outcome for the caller.
 */
package com.dalnotec.presentation.ui.search_asset

import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.common.validator.ScreenState
import com.dalnotec.presentation.ui.common.validator.Validator
import com.dalnotec.presentation.ui.common.validator.ValidatorResult
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod

import javax.inject.Inject

class SearchAssetValidator @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Validator<SearchAssetValidator.Params, ScreenState> {

    override fun validate(params: Params): ValidatorResult<ScreenState> {
        val stateSelected = params.asset
        val nfcState = params.isNfcEnabled
        val scanMethod = params.scanMethod
        val scanSelected = params.scanSelected
        val scannedAsset = params.scannedAsset

        // A selected asset wins over every scan setting, and a scanned asset counts only when no
        // asset is selected.
        stateSelected?.let { return ValidatorResult(AssetSelected(it)) }
        scannedAsset?.let { return ValidatorResult(ScannedAsset(it)) }

        // A picked scan overrides scanMethod, and any other picked value, such as
        // BAR_AND_NFC_CODE, falls through to the scanMethod checks.
        if (scanSelected != null) {
            // Only an explicit false gives NfcDisabled, so null or true go on to
            // ScanMethodNfcCode.
            if (scanSelected == ScanMethod.NFC && nfcState == false)
                return ValidatorResult(NfcDisabled)
            else if (scanSelected == ScanMethod.NFC)
                return ValidatorResult(ScanMethodNfcCode)
            else if (scanSelected == ScanMethod.BAR_CODE)
                return ValidatorResult(ScanMethodBarCode)
        }

        if (scanMethod != null) {
            if (scanMethod == ScanMethod.NOT_SELECTED)
                return ValidatorResult(ScanMethodNotSelected)
            else if (scanMethod == ScanMethod.NFC && nfcState == false)
                return ValidatorResult(NfcDisabled)
            else if (scanMethod == ScanMethod.NFC)
                return ValidatorResult(ScanMethodNfcCode)
            else if (scanMethod == ScanMethod.BAR_CODE)
                return ValidatorResult(ScanMethodBarCode)
            else if (scanMethod == ScanMethod.BAR_AND_NFC_CODE)
                // When both methods are allowed, the caller gets dialog params for choosing one.
                return ValidatorResult(
                    ScanMethodNeedSelect(
                        ScanAction.mapToActionsBottomSheetDialogParams("", "", resourceProvider)
                    )
                )
        }

        // Reached when nothing is set, or when a scan field holds a value no branch above matches.
        return ValidatorResult(AssetNotExist)
    }

    data class Params(
        val asset: Asset? = null,
        val isNfcEnabled: Boolean? = false,
        val scanMethod: ScanMethod? = null,
        val scanSelected: ScanMethod? = null,
        val scannedAsset: Asset? = null
    )

    class ScannedAsset(val asset: Asset) : ScreenState

    object ShowEmptyAssetListError : ScreenState

    //Validation
    data class AssetSelected(val asset: Asset) : ScreenState

    object NfcDisabled : ScreenState

    data class ScanMethodNeedSelect(val params: ActionsBottomSheetDialogParams) : ScreenState

    object ScanMethodNfcCode : ScreenState

    object ScanMethodBarCode : ScreenState

    object ScanMethodNotSelected : ScreenState

    object AssetNotExist : ScreenState
}

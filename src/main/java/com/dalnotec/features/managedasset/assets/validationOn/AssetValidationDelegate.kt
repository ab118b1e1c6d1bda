/*
 * Declares the asset validation steps a view model can delegate. The steps that start work are
 * CoroutineScope extensions, so the caller's scope owns that work. Results come back through
 * callbacks for loading, dialogs, success and errors rather than as return values.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset

import kotlinx.coroutines.CoroutineScope

interface AssetValidationDelegate {

    fun CoroutineScope.validateAsset(params: ValidateAssetParams)

    /**
     * Reports a failed lookup as bottom-sheet dialog params and a successful one as a list of
     * Asset, toggling onLoading around the work.
     */
    fun CoroutineScope.findAssetInDatabase(
        scanResult: String,
        workOrderId: Int,
        onLoading: (Boolean) -> Unit,
        onValidationFailed: (ActionsBottomSheetDialogParams) -> Unit,
        onValidationSuccess: (List<Asset>) -> Unit
    )

    fun handleValidationResult(
        isValidationSuccess: Boolean,
        onFinishValidation: () -> Unit,
        onValidationError: (String) -> Unit
    )

    fun showScanFailedDialog(
        showDialogEvent: (ActionsBottomSheetDialogParams) -> Unit,
        messageResId: Int = 0
    )

    fun CoroutineScope.finishValidation(
        assetId: Int,
        workOrderId: Int,
        unableToScanReason: String?,
        onLoading: (Boolean) -> Unit,
        onFinishValidation: () -> Unit,
        onValidationError: (String) -> Unit
    )
}

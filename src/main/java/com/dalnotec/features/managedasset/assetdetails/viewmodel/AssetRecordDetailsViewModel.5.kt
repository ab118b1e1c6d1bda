package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.ValidateAssetParams
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetRecordDetailsViewModel(
    internal val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    internal val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel(),
    ViewStateDelegate<AssetRecordDetailsViewModel.ViewState, AssetRecordDetailsViewModel.Event>,
    EditAssetAttributeClickDelegate,
    AssetRecordInitialLoadDelegate,
    AssetValidationDelegate {

    fun onStartAssetValidationClick() {
        /**
         * If feature enabled
         */
        viewModelScope.launch {
            // Only when isAssetInventory2Enabled is false does the separate asset validation
            // screen open. Otherwise validationWithoutScanning decides between validating at once
            // and offering scan actions.
            when {
                stateValue.isAssetInventory2Enabled
                    && assetRecordUiParams.validationWithoutScanning -> {
                    startForceValidation()
                }

                stateValue.isAssetInventory2Enabled && !assetRecordUiParams.validationWithoutScanning -> {
                    goToScanScreen()
                }

                else -> {
                    sendEvent(
                        Event.GoToAssetValidation(
                            assetId = assetRecordUiParams.assetId,
                            managedAssetType = assetRecordUiParams.managedAssetType,
                        )
                    )
                }
            }
        }
    }

    fun goToScanScreen() {
        // Both the start screen and the calling class are passed as empty strings.
        val params = ScanAction.mapToActionsBottomSheetDialogParams(
            startScreen = "",
            classFromWhichWasCalled = "",
            resourceProvider = resourceProvider
        )
        viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
    }

    fun onBarCodeScanResult(barCode: String) {
        // An empty scan result is treated as a failed scan and shows the failure dialog instead of
        // a database lookup.
        if (barCode.isNotEmpty()) {
            onScanResult(barCode)
        } else {
            showScanFailedDialog({ params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            })
        }
    }

    fun onNfcCodeScanResult(nfcTag: String) {
        // An empty NFC tag takes the same failure path as an empty barcode.
        if (nfcTag.isNotEmpty()) {
            onScanResult(nfcTag)
        } else {
            showScanFailedDialog({ params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            })
        }
    }

    private fun startForceValidation() {
        // scannedAssetToValidate must be set before onValidateClick, which reads it from
        // stateValue to choose the location and the asset id. Here the displayed asset stands in
        // as the scanned one, so validation runs without a scan.
        viewModelScope.reduce { it.copy(scannedAssetToValidate = stateValue.asset) }
        onValidateClick()
    }

    private fun onScanResult(result: String) {
        findAssetInDatabase(
            scope = viewModelScope,
            barcode = result,
            workOrderId = stateValue.workOrderId,
            setIsFixed = { isFixed ->
                viewModelScope.reduce(AssetRecordDetailsViewModelOnScanResultClosure1x1x1(isFixed))
            },
            showFixedOrInvalidDialog = { params ->
                viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
            },
            showMultipleAssetsDialog = { foundAssets ->
                viewModelScope.reduce(AssetRecordDetailsViewModelOnScanResultClosure1x3x1(foundAssets))
                onValidateClick()
            }
        )
    }

    fun onValidateClick() {
        // The location of a scanned asset takes precedence over that of the displayed asset. If
        // neither is present, orZero yields 0, so validation is still sent a location id of 0
        // rather than null.
        val locationId = stateValue.scannedAssetToValidate?.locationId
            ?: stateValue.asset?.locationId.orZero()

        // Without a scanned asset, the asset from the screen parameters is validated. The scanned
        // id is checked against workOrderAssetsIds, not the screen's id.
        val assetId = stateValue.scannedAssetToValidate?.id ?: assetRecordUiParams.assetId
        val workOrderId = stateValue.workOrderId
        val storeId = stateValue.storeId
        // When this is true, validation is told the asset already belongs to the work order.
        val doesAssetIdExistInWorkOrder = stateValue.workOrderAssetsIds.any { it == assetId }


        viewModelScope.validateAsset(
            ValidateAssetParams(
                workOrderId = workOrderId,
                locationId = locationId,
                storeId = storeId,
                isFoundInWorkOrder = doesAssetIdExistInWorkOrder,
                onAssetFoundInDatabase = { params ->
                    viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
                },
                onDifferentLocationError = {
                    viewModelScope.sendEvent(Event.ShowDifferentLocationErrorDialog)
                },
                onDifferentAssetError = {
                    viewModelScope.sendEvent(Event.ShowDifferentAssetsErrorDialog)
                },
                onAssetIsDamaged = { finishValidation() }
            )
        )
    }

    fun onUpdateAssetLocationClick() {
        safeLaunch(
            scope = viewModelScope,
            handler = AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure(exceptionsEmitter)
        ) {
            reduce(AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure2x1)

            val storeId = stateValue.storeId
            val scannedAssetId = stateValue.scannedAssetToValidate?.id ?: assetRecordUiParams.assetId
            // In validation mode the asset being validated comes from the mode itself
            val currentAssetId = when (val mode = assetRecordUiParams.mode) {
                is AssetDetailsMode.Validation -> mode.currentValidatingAssetId
                else -> assetRecordUiParams.assetId
            }
            // Runs on the background dispatcher, so the check behind isRecordAsset stays off the
            // main thread. The coroutine resumes on viewModelScope's context before
            // handleValidationResult is called.
            val isRecordAsset = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelOnUpdateAssetLocationClickIsRecordClosure2x1(
                    this@AssetRecordDetailsViewModel,
                    scannedAssetId,
                    currentAssetId,
                    storeId
                )
            )

            handleValidationResult(isRecordAsset)
        }.invokeOnCompletion {
            viewModelScope.reduce(AssetRecordDetailsViewModelOnUpdateAssetLocationClickClosure3x1)
        }
    }

    fun onUpdateWorkOrderClick() {
        safeLaunch(
            scope = viewModelScope,
            handler = AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure(exceptionsEmitter)
        ) {
            // Mirrors the update-location flow: this state change at the start is reverted in
            // invokeOnCompletion below.
            reduce(AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure2x1)

            // In validation mode the asset being validated comes from the mode itself
            val currentAssetId = when (val mode = assetRecordUiParams.mode) {
                is AssetDetailsMode.Validation -> mode.currentValidatingAssetId
                else -> assetRecordUiParams.assetId
            }

            // Runs on viewModelScope's dispatcher with no context switch here, unlike the location
            // update, which moves its check to the background dispatcher.
            val result = addAndValidateAsset(currentAssetId)

            handleValidationResult(result)
        }.invokeOnCompletion {
            viewModelScope.reduce(AssetRecordDetailsViewModelOnUpdateWorkOrderClickClosure3x1)
        }
    }
}

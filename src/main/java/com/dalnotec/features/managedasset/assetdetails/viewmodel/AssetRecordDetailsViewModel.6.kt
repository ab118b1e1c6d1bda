package com.dalnotec.features.managedasset.assetdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ErrorViewStateDelegate
import com.dalnotec.archkit.viewmodel.ProgressViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.AssetRecordInitialLoadDelegateImpl
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegate
import com.dalnotec.features.managedasset.assetdetails.delegate.EditAssetAttributeClickDelegateImpl
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegate
import com.dalnotec.features.managedasset.assets.validationOn.AssetValidationDelegateImpl
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AssetRecordDetailsViewModel @Inject constructor(
    error: ErrorViewStateDelegate,
    progress: ProgressViewStateDelegate,
    private val nfcProvider: NfcProvider,
    private val assetValidationInteractor: AssetValidationInteractor,
    private val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val assetsInteractor: AssetsInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor
) : ViewModel(),
    ViewStateDelegate<ViewState, Event> by ViewStateDelegateImpl<ViewState, Event>(
        ViewState(),
        error,
        progress
    ),
    EditAssetAttributeClickDelegate by EditAssetAttributeClickDelegateImpl(dispatcherProvider),
    AssetRecordInitialLoadDelegate by AssetRecordInitialLoadDelegateImpl(dispatcherProvider),
    AssetValidationDelegate by AssetValidationDelegateImpl(
        dispatcherProvider,
        managedAssetsPermissionsInteractor,
        resourceProvider
    ) {

    /**
     * Shares the error delegate's emitter so failures in launched work surface through the same
     * error view state.
     */
    private val exceptionsEmitter: FlowObserverEmitter<Throwable> = error.emitter
    /**
     * Set before any click handler runs; the handlers read it directly, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams

    /**
     * Declining validation takes the same exit as cancelling, with the search view treated as
     * collapsed.
     */
    fun onNotNowClick() {
        leaveValidation()
    }

    /**
     * The search view's expanded state is carried into the statuses screen so it reopens the same
     * way.
     */
    fun onValidationCancelClick(isSearchViewExpanded: Boolean = false) {
        leaveValidation(isSearchViewExpanded)
    }

    /**
     * Retrying repeats the whole initial load rather than resuming a partial one.
     */
    fun onRetryInitialLoad() {
        initialLoad()
    }

    fun onRescanClick() {
        viewModelScope.sendEvent(
            Event.GoToScanAsset(
                assetRecordUiParams.assetId,
                assetRecordUiParams.managedAssetType
            )
        )
    }

    /**
     * The asset sent for attach-and-validate is the freshly scanned one when a scan happened,
     * otherwise the asset this screen was opened for; the id being validated against is passed
     * separately.
     */
    private suspend fun addAndValidateAsset(currentValidatingAssetId: Int): Boolean {
        val assetId: Int =
            getStateValue().scannedAssetToValidate?.id ?: assetRecordUiParams.assetId

        return withContext(dispatcherProvider.background()) {
            assetValidationInteractor.attachAssetAndValidate(
                assetId,
                currentValidatingAssetId,
                getStateValue().workOrderId,
                getStateValue().unableToScanReason,
                getStateValue().isAddAssetEnabled,
                getStateValue().isSingleAssetMode
            )
        }
    }


    private fun leaveValidation(isSearchViewExpanded: Boolean = false) {
        viewModelScope.launch {
            val params = ValidationStatusesParams(
                managedAssetType = assetRecordUiParams.managedAssetType,
                isSearchExpanded = isSearchViewExpanded
            )
            // The permission flags are keyed by the current work order, so leaving goes to the
            // statuses screen only when that work order allows viewing validation statuses.
            val isViewAssetsEnabled = managedAssetsPermissionsInteractor
                .getPermissionFlags(getWorkOrderType().workOrderId)
                .isViewValidationStatusEnabled
            this.sendEvent(
                if (!isViewAssetsEnabled) {
                    // Leaving without a validation passes no updates, unlike the path after a
                    // successful validation.
                    Event.GoToWorkOrderAssets(null, assetRecordUiParams.managedAssetType)
                } else {
                    Event.GoToWorkOrderAssetsWithStatuses(params)
                }
            )
        }
    }


    private fun finishValidation() {
        // Falls back to the loaded asset's id, and to 0 when neither a scanned nor a loaded asset
        // exists, so finishValidation always receives a non-null id.
        val assetId = getStateValue().scannedAssetToValidate?.id ?: getStateValue().asset?.id.orZero()
        viewModelScope.finishValidation(
            assetId = assetId,
            workOrderId = getStateValue().workOrderId,
            unableToScanReason = getStateValue().unableToScanReason,
            emitFinished = {
                viewModelScope.reduce(AssetRecordDetailsViewModelFinishValidationClosure1x1x1(it))
            },
            emitShowFinishedDialogAction = {
                viewModelScope.launch(
                    block = AssetRecordDetailsViewModelFinishValidationClosure1x2x1(this@AssetRecordDetailsViewModel)
                )
            },
            errorHandler = AssetRecordDetailsViewModelFinishValidationClosure1x3
        )
    }

    private fun handleValidationResult(isValidationSuccess: Boolean) {
        handleValidationResult(isValidationSuccess,
            {
                sendWorkOrderAssetDetailsEvent(
                    AssetUpdatesUi.AssetValidated(
                        when {
                            // With Asset Inventory 2 the success message is the scanned tag id,
                            // which is empty when no asset was scanned; otherwise a fixed
                            // localized "validated" text is shown.
                            getStateValue().isAssetInventory2Enabled -> {
                                getStateValue().scannedAssetToValidate?.tagId .orEmpty()
                            }
                            else -> {
                                resourceProvider.getString(R.string.asset__asset_validation_validated)
                            }
                        }
                    )
                )
            }, {
                // The failure callback's message is shown as an error dialog and no navigation
                // happens.
                viewModelScope.sendEvent(Event.ShowErrorDialog(it))
            })
    }

    private fun sendWorkOrderAssetDetailsEvent(updates: AssetUpdatesUi) {
        // Exceptions from the permission lookup are routed to the shared error emitter instead of
        // crashing the scope.
        viewModelScope.safeLaunch(AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventClosure(exceptionsEmitter)) {

            // The permission check runs on the background dispatcher; the navigation event is sent
            // back in the launching coroutine.
            val isViewValdiationStatusesEnabled = withContext(
                dispatcherProvider.background(),
                AssetRecordDetailsViewModelSendWorkOrderAssetDetailsEventIsViewValidationStatusEnabledClosure2x1(
                    this@AssetRecordDetailsViewModel
                )
            )

            // With validation statuses viewable, the updates travel as the status count of the
            // statuses screen; otherwise they go straight to the plain assets list.
            if (isViewValdiationStatusesEnabled) {
                this.sendEvent(
                    Event.GoToWorkOrderAssetsWithStatuses(
                        ValidationStatusesParams(
                            assetStatusCount = updates,
                            managedAssetType = assetRecordUiParams.managedAssetType
                        )
                    )
                )
            } else {
                this.sendEvent(
                    Event.GoToWorkOrderAssets(
                        updates,
                        assetRecordUiParams.managedAssetType
                    )
                )
            }
        }
    }

    /**
     * The tag id falls back to an empty string while the asset is not loaded yet.
     */
    fun onUnableToScanClick() {
        viewModelScope.sendEvent(
            Event.GoToExplainReasonScreen(
                ExplainReasonParams(
                    assetId = assetRecordUiParams.assetId,
                    assetTagId = getStateValue().asset?.tagId ?: "",
                    managedAssetType = assetRecordUiParams.managedAssetType,
                    subscriberId = getStateValue().subscriberId
                )
            )
        )
    }

    fun onNfcScanClick() {
        viewModelScope.sendEvent(
            if (nfcProvider.isNfcAvailable()) {
                Event.ShowNfcDialog
            } else {
                Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
            }
        )
    }

    fun onBarcodeScanClick() {
        viewModelScope.sendEvent(
            Event.GotoBarcodeScannerScreen(
                isManualInputEnabled = getStateValue().isAssetInventory2Enabled
            )
        )
    }
}

/*
 * Drives the asset validation screen for one work-order asset: loading its details, recording an
 * "unable to scan" reason, and handling barcode, NFC and search scans. State lives in a
 * ViewStateDelegate seeded with the asset id and a default reason label, and changes only through
 * reduce with the reducer objects, while one-off UI actions go out through sendEvent as Event
 * values. Each async flow launches on viewModelScope, moves the interactor call to the background
 * dispatcher, reduces or emits on the result, and reduces again in invokeOnCompletion.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.actionsdialog.model.BottomSheetDialogAction
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment.AssetRecordUiParams
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.select.model.ScanReasonsTranslatable
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * onScanResult compares the scan result count against this value to pick the asset-not-found
 * branch.
 */
const val EMPTY_ASSET_COUNT = 0
const val ONE_ASSET = 1

/**
 * managedAssetType and assetId are fixed per instance; the factory passes them in when the screen
 * is created.
 */
class ValidationViewModel(
    private val managedAssetType: ManagedAssetType,
    internal val assetId: Int,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val nfcProvider: NfcProvider,
    internal val managedAssetInteractor: ManagedAssetInteractor,
    internal val findAssetsInteractor: FindAssetsInteractor,
    internal val assetValidationInteractor: AssetValidationInteractor,
    internal val exceptionMapper: ExceptionMapper
) : ViewModel(), ViewStateDelegate<ValidationViewModel.ViewState, ValidationViewModel.Event> by ViewStateDelegateImpl(
    ValidationViewModel.ViewState(
        assetId = assetId,
        reasonUi = resourceProvider.getString(R.string.asset__asset_validation_default_reason)
    )
) {

    /**
     * Loading starts as soon as the view model is built, so the screen never needs to ask for the
     * first load.
     */
    init {
        initData()
    }

    /**
     * The cast throws ClassCastException when the type passed in is not a WorkOrder, so callers
     * may use this only on work-order flows.
     */
    internal fun getWorkOrderType(): ManagedAssetType.WorkOrder {
        return managedAssetType as ManagedAssetType.WorkOrder
    }

    /**
     * Repeats the whole initial load, including both background lookups, after a failure.
     */
    fun onRetryClick() {
        initData()
    }

    private fun initData() {
        // Unauthorized and UpdateApplicationException go to the shared exceptions emitter for
        // app-level handling; any other error is handed to a screen-level closure in a new
        // coroutine, because the handler itself is not suspending.
        viewModelScope.safeLaunch({ e ->
            when (e) {
                //root handled exceptions
                SdkException.NetworkException.Unauthorized, SdkException.UpdateApplicationException -> exceptionsEmitter.emit(e)
                //screen exceptions
                else -> viewModelScope.launch(block = ValidationViewModelInitDataClosure1x1(this@ValidationViewModel, e))
            }
        }) {
            reduce(ValidationViewModelInitDataClosure2x1)

            // The work order and asset lookups are started together on the background dispatcher,
            // so their waits overlap instead of adding up.
            val workOrderResult = async(
                dispatcherProvider.background(),
                block = ValidationViewModelInitDataWorkOrderDeferredClosure2x1(this@ValidationViewModel)
            )

            val assetRecordsResult = async(
                dispatcherProvider.background(),
                block = ValidationViewModelInitDataAssetDeferredClosure2x1(this@ValidationViewModel)
            )

            // first() throws NoSuchElementException when the lookup returns no assets, which ends
            // the load through the error path instead of reducing.
            val assetRecord = assetRecordsResult.await().assets.first()
            val workOrder = workOrderResult.await()
            reduce(ValidationViewModelInitDataClosure2x2(assetRecord, workOrder))
        }.invokeOnCompletion {
            viewModelScope.reduce(ValidationViewModelInitDataClosure3x1)
        }
    }


    fun onTextSelect(event: SelectEvent) {
        viewModelScope.launch(block = ValidationViewModelOnTextSelectClosure(event, this))
    }

    /**
     * reasonId and reason come from the reason selector; the state is updated only when the
     * backend confirms the record.
     */
    internal fun setAssetRecord(reasonId: Int, reason: String) {
        viewModelScope.safeLaunch(
            ValidationViewModelSetAssetRecordClosure(exceptionsEmitter)
        ) {
            reduce(ValidationViewModelSetAssetRecordClosure2x1)

            val isAssetRecorded = withContext(
                dispatcherProvider.background(),
                ValidationViewModelSetAssetRecordIsRecordClosure2x1(this@ValidationViewModel, reasonId, reason)
            )

            // The translated text is what the screen shows, while the raw reason is kept in state
            // so the selector and search can pass it back unchanged.
            val translationReason =
                ScanReasonsTranslatable.getTranslationScanReasons(reason, resourceProvider)

            if (isAssetRecorded) {
                reduce(ValidationViewModelSetAssetRecordClosure2x2(translationReason, reason))
            } else {
                // A false result from the interactor is not an exception, so it is reported here
                // as an error dialog instead of through the exception handler.
                sendEvent(
                    Event.ShowErrorDialog(
                        resourceProvider.getString(R.string.asset__unable_to_scan_reason_fail)
                    )
                )
            }
        }.invokeOnCompletion {
            // Clears isLoading whatever the outcome, so a failed or cancelled record never leaves
            // the spinner showing.
            viewModelScope.reduce(ValidationViewModelSetAssetRecordClosure3x1)
        }
    }

    fun onReasonClick() {
        // preSelected is the stored raw reason, so reopening the selector highlights the last
        // choice.
        val config = ManagedAssetTextSelectConfig(
            requestCode = ManagedAssetSelectItemTypes.UNABLE_TO_SCAN_REASONS.requestCode,
            preSelected = stateValue.reason
        )

        // Single choice, no search and a required answer: the user must pick exactly one reason
        // before returning.
        val params = SelectParams(
            title = resourceProvider.getString(R.string.asset__asset_validation_unable_to_scan_title),
            selectMode = SelectMode.SINGLE_SELECT,
            config = config,
            isSearchEnabled = false,
            isRequired = true
        )

        viewModelScope.sendEvent(Event.GoToSelectorScreen(params))
    }

    fun onScanClick() {

        // Offers the scan method choices from ScanAction in an actions sheet; the chosen action
        // comes back through the fragment.
        val params = ScanAction.mapToActionsBottomSheetDialogParams(
            title = "", message = "", resourceProvider = resourceProvider
        )

        viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
    }

    /**
     * Empty scan results are dropped without starting a lookup or changing state.
     */
    fun onBarCodeScanResult(barCode: String) {
        if (barCode.isNotEmpty()) {
            onScanResult(barCode)
        }
    }

    fun onNfcCodeScanResult(nftTag: String) {
        if (nftTag.isNotEmpty()) {
            onScanResult(nftTag)
        }
    }

    /**
     * The lookup runs on the background dispatcher with the raw scanned text, and the result
     * decides between the not-found sheet and the details screen.
     */
    private fun onScanResult(result: String) {
        viewModelScope.safeLaunch(
            ValidationViewModelOnScanResultClosure(exceptionsEmitter)
        ) {
            reduce(ValidationViewModelOnScanResultClosure2x1)

            val scanResult = withContext(
                dispatcherProvider.background(),
                ValidationViewModelOnScanResultAssetsClosure2x1(this@ValidationViewModel, result)
            )

            when {
                scanResult.count == EMPTY_ASSET_COUNT -> {
                    val errorMessage = resourceProvider.getString(R.string.ERROR)

                    val errorText =
                        resourceProvider.getString(R.string.asset__asset_validation_asset_not_scanned)

                    // One sheet action per ScanErrorAnswers value, in declaration order, each
                    // keeping the answer id so the click can be mapped back.
                    val actionsList = ScanErrorAnswers.values().map { answer ->
                        BottomSheetDialogAction(
                            id = answer.id,
                            resourceProvider.getString(answer.resTitle),
                            buttonStyleAttrId = com.dalnotec.uikit.R.attr.materialButtonText
                        )
                    }

                    val params = ActionsBottomSheetDialogParams(
                        title = errorMessage, message = errorText, actions = actionsList
                    )

                    viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
                }

                else -> {
                    // Any count above zero opens only the first asset returned, ignoring the rest.
                    val asset = scanResult.assets.first()
                    
                    // The details screen shows the scanned asset, while currentValidatingAssetId
                    // keeps the asset under validation; for example, validating asset 12 and
                    // scanning asset 40 opens details for 40 with currentValidatingAssetId 12.
                    val params = AssetRecordUiParams(
                        assetId = asset.id,
                        mode = AssetDetailsMode.Validation(
                            isAssetScanned = true,
                            reason = null,
                            currentValidatingAssetId = assetId
                        ),
                        managedAssetType = managedAssetType
                    )
                    
                    sendEvent(Event.GoToAssetDetails(params))
                }
            }
        }.invokeOnCompletion {
            viewModelScope.reduce(ValidationViewModelOnScanResultClosure3x1)
        }
    }

    /**
     * The NFC dialog is opened only when the provider reports NFC as available; otherwise the user
     * gets an error message.
     */
    fun onNfcScanClick() {
        viewModelScope.sendEvent(
            if (!nfcProvider.isNfcAvailable()) {
                Event.ShowErrorDialog(
                    resourceProvider.getString(R.string.NFC_not_enabled)
                )
            } else {
                Event.ShowNfcDialog
            }
        )
    }

    /**
     * Search gets the current asset id and raw reason from state, so a reason chosen earlier
     * carries over to the search flow.
     */
    fun onSearchClick() {
        viewModelScope.sendEvent(
            Event.GoToValidationSearch(
                assetId = stateValue.assetId,
                unableToScanReason = stateValue.reason,
                managedAssetType = managedAssetType
            )
        )
    }

    /**
     * Immutable screen state replaced only through reduce; the data fields keep their defaults
     * until a reducer fills them.
     */
    data class ViewState(
        // control
        val isLoading: Boolean = false,
        val isContentVisible: Boolean = false,
        val isStatusVisible: Boolean = false,

        // data
        val assetId: Int,
        val workOrderId: Int = 0,
        val tagId: String = "",
        val serialNumber: String = "",
        val modelNumber: String = "",
        val brand: String = "",

        //Unable to Scan
        val reasonUi: String,
        val reason: String = "",
        val reasonId: Int = 0,

        val mode: ValidationModes = ValidationModes.WITHOUT_REASON
    )

    /**
     * One-off UI commands sent through sendEvent, kept apart from ViewState so they are handled
     * once instead of being replayed as state.
     */
    sealed interface Event {
        data class ShowActionsBottomSheetDialog(
            val params: ActionsBottomSheetDialogParams
        ) : Event

        data class ShowErrorDialog(val message: String) : Event
        object ShowNfcDialog : Event
        data class GoToSelectorScreen(val selectParams: SelectParams) : Event
        data class GoToAssetDetails(val assetRecordUiParams: AssetRecordUiParams) : Event
        data class GoToValidationSearch(
            val assetId: Int,
            val unableToScanReason: String,
            val managedAssetType: ManagedAssetType
        ) : Event

        data class UpdateStatusView(val message: String, val error: Throwable) : Event
    }
}

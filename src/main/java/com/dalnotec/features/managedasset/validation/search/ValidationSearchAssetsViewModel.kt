/*
 * Drives a screen that searches a work order's assets to validate one asset by hand when it cannot
 * be scanned. It pages through search results and offers a reason picker and an approve action.
 * Text typed or scanned goes through the debounced query flow from SearchDelegate into
 * searchAssetsByText, which keeps only the latest search job. Paging and retry both go through
 * reloadAssets, which appends each page to the shown list. All state changes use reduce on a
 * single ViewState, and one-shot UI actions are sent as Event values through sendEvent.
 */
package com.dalnotec.features.managedasset.validation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.brandbook.R
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.validation.search.model.UnableToValidateItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetItem
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetUi
import com.dalnotec.features.managedasset.validation.search.model.ValidationAssetsUi
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial ViewState carries the asset being validated and the reason it could not be scanned.
 * The search debounce in milliseconds is read from an integer resource when the view model is
 * built.
 */
class ValidationSearchAssetsViewModel(
    private val managedAssetType: ManagedAssetType,
    private val assetId: Int,
    private val unableToScanReason: String,
    private val resourceProvider: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    internal val managedAssetInteractor: ManagedAssetInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    internal val assetValidationInteractor: AssetValidationInteractor,
    private val exceptionMapper: ExceptionMapper,
    private val nfcProvider: NfcProvider,
) : ViewModel(),
    ViewStateDelegate<ValidationSearchAssetsViewModel.ViewState, ValidationSearchAssetsViewModel.Event> by ViewStateDelegateImpl(
        ViewState(
            assetId = assetId,
            unableToScanReason = unableToScanReason,
        )
    ),
    SearchDelegate<Unit> by SearchDelegateImpl(
        debounce = resourceProvider.getInteger(R.integer.default_search_input_delay).toLong()
    ) {

    /**
     * startIndex is the zero-based page number sent as pageNumber to the finder. assets may end
     * with an UnableToValidateItem, which reloadAssets adds once the last page is reached.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isLastPage: Boolean = false,
        val isToolbarEnabled: Boolean = true,
        val isConnectionErrorVisible: Boolean = false,
        val searchText: String = "",
        val assetId: Int,
        val unableToScanReason: String,
        val workOrderId: Int = 0,
        val assets: List<ValidationAssetItem> = emptyList(),
        val unableToValidateReasonId: Int = 0,
        val unableToValidateReasonText: String? = null,
        val assetCount: Int = 0,
        val isSearchLabelVisible: Boolean = true,
        val startIndex: Int = START_PAGE_NUMBER,
    )

    /**
     * One-shot UI actions delivered through sendEvent rather than kept in ViewState, so they are
     * not replayed from state.
     */
    sealed interface Event {
        data class GoToSelectorScreen(val selectParams: SelectParams) : Event
        data class UpdateStatusView(
            val message: String,
            val error: Throwable
        ) : Event
        data class ShowErrorDialog(val message: String) : Event
        data class ShowActionsBottomSheetDialog(val params: ActionsBottomSheetDialogParams) : Event
        object ShowNfcDialog : Event
        object HideKeyboard : Event
        object ShowAssetNotValidatedDialog : Event
        object ScrollDown : Event

        data class GoToAssetDetails(
            val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams
        ) : Event
        data class BackToWorkOrderAssetsWithStatuses(val managedAssetType: ManagedAssetType) : Event
        data class BackToWorkOrderAssets(val managedAssetType: ManagedAssetType) : Event
    }

    /**
     * Callers need managedAssetType to be a ManagedAssetType.WorkOrder; for any other type this
     * cast throws ClassCastException. loadAssetsForValidation and the approve flow read
     * workOrderId through it.
     */
    internal val workOrderType: ManagedAssetType.WorkOrder
        get() = managedAssetType as ManagedAssetType.WorkOrder

    fun onScanClick() {
        // The scan action sheet is built with an empty title and message.
        val params = ScanAction.mapToActionsBottomSheetDialogParams(title = "", message = "", resourceProvider = resourceProvider)

        viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(params))
    }

    fun onNfcScanClick() {
        // If NFC is unavailable, an error dialog with a localized message is sent instead of the
        // NFC dialog.
        viewModelScope.sendEvent(
            if (nfcProvider.isNfcAvailable().not()) {
                Event.ShowErrorDialog(
                    message = resourceProvider.getString(LocalizationR.string.NFC_not_enabled)
                )
            } else {
                Event.ShowNfcDialog
            }
        )
    }

    /**
     * Both calls only launch coroutines in viewModelScope, so the initial load and the search
     * subscription run concurrently after construction.
     */
    init {
        loadData()
        subscribeOnSearch()
    }

    /**
     * Errors go to the handler built from exceptionsEmitter. The surrounding reduce calls bracket
     * the background fetch, and its result is passed into the second reduce.
     */
    private fun loadData() {
        viewModelScope.safeLaunch(
            ValidationSearchAssetsViewModelLoadDataClosure(exceptionsEmitter),
            {
                reduce(ValidationSearchAssetsViewModelLoadDataClosure2x1)

                // Awaiting right after async means this suspends until the background block has
                // returned the order.
                val order = async(
                    dispatcherProvider.background(),
                    block = ValidationSearchAssetsViewModelLoadDataWorkOrderDeferredClosure2x1(this@ValidationSearchAssetsViewModel)
                ).await()

                reduce(ValidationSearchAssetsViewModelLoadDataClosure2x2(order))
            }).invokeOnCompletion {
            // invokeOnCompletion fires when the job completes normally, fails or is cancelled, so
            // this reduce runs on every outcome.
            viewModelScope.reduce(ValidationSearchAssetsViewModelLoadDataClosure3x1)
        }
    }

    private fun subscribeOnSearch() {
        // transformLatest cancels only the suspend call for an older query. searchAssetsByText
        // returns as soon as it has launched its job, so the old request is stopped through
        // searchJob instead.
        subscribeOnSearchResult(transformLatest = { searchText: String ->
            searchAssetsByText(searchText)
        }).launchIn(viewModelScope)
    }

    /**
     * Returns the handler for failed searches: it applies a reduce and then handleError, so the
     * keyboard is hidden and the error is classified.
     */
    private fun searchAssetsByTextErrorHandler()
        : suspend (error: Throwable) -> Unit = { error: Throwable ->
        with (viewModelScope) {
            reduce(ValidationSearchAssetsViewModelSearchAssetsByTextClosure2x1)
            handleError(error)
        }
    }

    /**
     * Holds the most recent search coroutine, so at most one search launched here is active at a
     * time.
     */
    private var searchJob: Job? = null

    private suspend fun searchAssetsByText(searchText: String) {
        // The previous search is cancelled before the new one starts, so an older request cannot
        // keep running alongside the newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.safeLaunch(
            handler = searchAssetsByTextErrorHandler(),
            ValidationSearchAssetsViewModelSearchAssetsByTextClosure3(searchText, this))
    }

    fun onTextSelect(event: SelectEvent) {
        viewModelScope.launch(block = ValidationSearchAssetsViewModelOnTextSelectClosure(event, this))
    }

    /**
     * A scanned value goes down the same debounced query path as typed text.
     */
    fun onScanResult(result: String) {
        onSearchChanged(result)
    }

    fun onSearchChanged(searchText: String) {
        viewModelScope.emitQuery(searchText)
    }

    /**
     * The clicked asset opens in Validation mode. this.assetId, the asset being validated, is
     * passed as currentValidatingAssetId, and isAssetScanned is false because the asset was
     * reached through search.
     */
    fun onAssetClick(assetId: Int) {
        val assetRecordUiParams = AssetRecordDetailsFragment.AssetRecordUiParams(
            assetId = assetId,
            mode = AssetDetailsMode.Validation(
                reason = stateValue.unableToScanReason,
                isAssetScanned = false,
                currentValidatingAssetId = this.assetId,
            ),
            managedAssetType = managedAssetType,
        )
        viewModelScope.sendEvent(Event.GoToAssetDetails(assetRecordUiParams))
    }

    fun onUnableToValidateClick() {
        // A null reason text is turned into an empty preselection.
        val selectTextParams = ManagedAssetTextSelectConfig(
            requestCode = ManagedAssetSelectItemTypes.UNABLE_TO_VALIDATE_REASONS.requestCode,
            preSelected = stateValue.unableToValidateReasonText.orEmpty()
        )

        val selectParams = SelectParams(
            title = resourceProvider.getString(LocalizationR.string.asset__asset_validation_unable_to_validate_title),
            selectMode = SelectMode.SINGLE_SELECT,
            config = selectTextParams,
            isSearchEnabled = false,
            isRequired = false
        )
        viewModelScope.sendEvent(
            Event.GoToSelectorScreen(selectParams)
        )
    }

    /**
     * Paging stops once isLastPage is set. Otherwise, for example, startIndex 0 gives
     * nextStartIndex 1, and page 1 is requested and appended.
     */
    fun onScrollDown() {
        if (stateValue.isLastPage) {
            return
        }

        val nextStartIndex = stateValue.startIndex + 1
        viewModelScope.reduce(ValidationSearchAssetsViewModelOnScrollDownClosure(nextStartIndex))
        reloadAssets(nextStartIndex)
    }

    /**
     * Copies only id, tagId, brand and type for each asset and keeps the total count unchanged.
     */
    internal fun Assets.mapAssets() : ValidationAssetsUi {
        val assets = assets.map { asset ->
            ValidationAssetUi(
                id = asset.id,
                tagId = asset.tagId,
                brand = asset.brand,
                type = asset.type,
            )
        }
        return ValidationAssetsUi(count = count, assets = assets)
    }

    internal suspend fun loadAssetsForValidation(searchText: String, newStartIndex: Int): Assets {
        // Runs on the background dispatcher and requests DEFAULT_PAGE_SIZE items for the given
        // page and search text, scoped to the work order.
        return withContext(dispatcherProvider.background()) {
            findAssetsInteractor.findAssetsWithoutLocation(
                workOrderId = this@ValidationSearchAssetsViewModel.workOrderType.workOrderId,
                search = searchText,
                pageSize = DEFAULT_PAGE_SIZE,
                pageNumber = newStartIndex,
            )
        }
    }

    /**
     * Fetches one page for the current searchText and appends it to the assets already in state.
     * Failures go to handleError, and the final reduce runs on every outcome.
     */
    private fun reloadAssets(newStartIndex: Int) {
        viewModelScope.safeLaunch(
            handler = {
                e: Throwable ->
                handleError(e)
            },
            {
                reduce(ValidationSearchAssetsViewModelReloadAssetsClosure2x1)
                val searchText = stateValue.searchText

                val assets = loadAssetsForValidation(searchText, newStartIndex).mapAssets()
                val assetCount = assets.count
                val assetList = assets.assets

                // Existing items come first and the new page is appended, so the list grows in
                // page order.
                val newList = (stateValue.assets + assetList).toMutableList()
                // isLastPage reads stateValue.startIndex at this moment, not the newStartIndex
                // argument.
                val isLastPage = isLastPage(assetCount)

                // The trailing UnableToValidateItem is added only after the final page has been
                // appended.
                if (isLastPage) {
                    newList += UnableToValidateItem()
                }

                reduce(
                    ValidationSearchAssetsViewModelReloadAssetsClosure2x2(
                        assetList,
                        isLastPage,
                        newList,
                        assetCount
                    )
                )
            }
        ).invokeOnCompletion {
            viewModelScope.reduce(ValidationSearchAssetsViewModelReloadAssetsClosure3x1)
        }
    }

    // The pages loaded so far (startIndex + 1) already cover the whole asset count.
    internal fun isLastPage(assetCount: Int): Boolean {
        // For example, with startIndex 0 and 10 assets, 10 <= 1*10 gives true. With 11 assets it
        // gives false. A count of 0 always gives true.
        val startIndex = stateValue.startIndex + 1
        return assetCount <= startIndex * DEFAULT_PAGE_SIZE
    }

    /**
     * The keyboard is hidden first. Unauthorized and UpdateApplicationException are forwarded to
     * the shared exceptionsEmitter and are not shown as connection errors. Any other error is
     * treated as a connection error.
     */
    private fun handleError(error: Throwable) {
        viewModelScope.sendEvent(Event.HideKeyboard)

        // The two listed exceptions are matched by equality, so only those exact instances take
        // the first branch.
        val isConnectionError = when (error) {
            SdkException.NetworkException.Unauthorized,
            SdkException.UpdateApplicationException -> {
                viewModelScope.launch {
                    exceptionsEmitter.emit(error)
                }
                false
            }
            else -> true
        }

        viewModelScope.launch {
            reduce(ValidationSearchAssetsViewModelHandleErrorClosure1x1(isConnectionError))
            // Only connection errors produce a status view, with the message produced by
            // exceptionMapper.
            if (isConnectionError) {
                sendEvent(
                    Event.UpdateStatusView(
                        message = exceptionMapper.map(error),
                        error = error
                    )
                )
            }
        }
    }

    fun onRetryClick()  {
        // Requests the page at the current startIndex again.
        reloadAssets(stateValue.startIndex)
    }

    fun onUnableToValidateApproveClick() {
        // The background call returns whether the reason was recorded. If it was not, an error
        // dialog is shown. If it was, the permission flags choose which back navigation to send:
        // with validation statuses or without.
        viewModelScope.safeLaunch(
            ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure(exceptionsEmitter),
            {
                reduce(ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure2x1)
                val isRecord = withContext(
                    dispatcherProvider.background(),
                    ValidationSearchAssetsViewModelOnUnableToValidateApproveClickIsRecordClosure2x1(this@ValidationSearchAssetsViewModel)
                )

                if (isRecord.not()) {
                    val message = resourceProvider.getString(LocalizationR.string.asset__unable_to_validate_reason_fail)

                    sendEvent(Event.ShowErrorDialog(message = message))
                } else {
                    val permissions = managedAssetsPermissionsInteractor.getPermissionFlags(workOrderId = workOrderType.workOrderId)
                    sendEvent(
                        if (permissions.isViewValidationStatusEnabled) {
                            Event.BackToWorkOrderAssetsWithStatuses(managedAssetType)
                        } else {
                            Event.BackToWorkOrderAssets(managedAssetType)
                        }
                    )
                }
            }).invokeOnCompletion {
            viewModelScope.reduce(ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure3x1)
        }
    }

    companion object {
        /**
         * Pages hold 10 assets, and numbering starts at page 0.
         */
        private const val DEFAULT_PAGE_SIZE = 10
        private const val START_PAGE_NUMBER = 0
    }
}

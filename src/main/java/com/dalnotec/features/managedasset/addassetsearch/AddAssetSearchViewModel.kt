/*
 * Drives a screen that searches the assets of a work order, pages through the results ten at a
 * time and runs the add-asset action for a chosen item. Typed or scanned queries go through the
 * debounced emitQuery, arrive at initialLoad through the subscription made in init, and reload
 * page 0; scrolling fetches later pages through onLoadNext. Both paths share
 * loadAssetsForWorkOrder, which writes the paging flags to state and returns mapped items that are
 * then replaced or appended. Navigation and dialog requests leave as Event values through
 * sendEvent. The work order id comes from casting managedAssetType, so that type must be a
 * WorkOrder.
 */
package com.dalnotec.features.managedasset.addassetsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.addassetsearch.mapper.AssetUiMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.features.managedasset.common.model.AssetUi
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import com.dalnotec.uikit.view.StatusView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dalnotec.brandbook.R as brandbookR
import com.dalnotec.localization.R as localizationR

/**
 * Combines a ViewState/Event delegate, which supplies reduce, sendEvent and stateValue, with a
 * search delegate whose debounce delay is read from a brandbook integer resource.
 */
class AddAssetSearchViewModel(
    private val managedAssetType: ManagedAssetType,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val findAssetsInteractor: FindAssetsInteractor,
    internal val managedAssetInteractor: ManagedAssetInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    private val assetUiMapper: AssetUiMapper,
    internal val resourceProvider: ResourceProvider,
    internal val exceptionMapper: ExceptionMapper,
    private val nfcProvider: NfcProvider,
    internal val assetValidationInteractor: AssetValidationInteractor,
) : ViewModel(), ViewStateDelegate<AddAssetSearchViewModel.ViewState, AddAssetSearchViewModel.Event> by ViewStateDelegateImpl(
    AddAssetSearchViewModel.ViewState(),
), SearchDelegate<Unit> by SearchDelegateImpl(
    debounce = resourceProvider.getInteger(brandbookR.integer.default_search_input_delay).toLong(),
) {

    // Declared before init, whose first load it holds.
    private var initialLoadJob: Job? = null

    /**
     * Queries emitted through emitQuery reach initialLoad through this subscription, while the
     * direct refresh loads the first page for the initial search text without waiting for a query.
     */
    init {
        subscribeOnSearchResult(
            ::initialLoad
        ).launchIn(viewModelScope)
        onRefreshData()
    }

    /**
     * Every work-order lookup goes through this cast, which throws ClassCastException when
     * managedAssetType is any other kind.
     */
    internal fun getWorkOrderType() = managedAssetType as ManagedAssetType.WorkOrder

    /**
     * Assigned only in onLoadNext, so its null initializer, which runs after init, does not
     * discard a running job.
     */
    private var loadNextJob: Job? = null

    /**
     * The scan choices are built by ScanAction and shown as a bottom sheet; the chosen scan later
     * returns through onScanResult.
     */
    fun onScanClick() {
        val actionsBottomSheetDialogParams = ScanAction.mapToActionsBottomSheetDialogParams(
            title = "",
            message = "",
            resourceProvider = resourceProvider
        )
        viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(actionsBottomSheetDialogParams))
    }

    fun onNfcScanClick() {
        // Shows the NFC dialog only when NFC is available; otherwise it shows an error dialog with
        // the localized not-enabled message.
        val event = if (nfcProvider.isNfcAvailable()) {
            Event.ShowNfcDialog
        } else {
            Event.ShowErrorDialog(
                resourceProvider.getString(localizationR.string.NFC_not_enabled)
            )
        }
        viewModelScope.sendEvent(event)
    }

    fun onRefreshData() {
        initialLoad(stateValue.searchText)
    }

    fun onScrollDown() {
        // A new page is requested only while more pages remain and pagingStates is empty, so
        // repeated scroll callbacks do not start another load while paging states are shown.
        if (!stateValue.isLastPage && stateValue.pagingStates.isEmpty()) {
            onLoadNext()
        }
    }

    fun onScanResult(result: String) {
        // An empty scan result is ignored; any other result goes through the same debounced search
        // path as typed text.
        if (result.isNotEmpty()) {
            onSearchAsset(result)
        }
    }

    fun onSearchAsset(text: String) {
        viewModelScope.emitQuery(text)
    }

    fun onAssetInfoClick(assetId: Int) {
        viewModelScope.sendEvent(Event.GoToAssetRecordDetails(assetId, managedAssetType))
    }

    /**
     * Runs in a safeLaunch whose handler passes failures to exceptionsEmitter; the work for
     * assetId runs on the background dispatcher before any navigation happens.
     */
    fun onAddAssetClick(assetId: Int) {
        viewModelScope.safeLaunch(
            handler = AddAssetSearchViewModelOnAddAssetClickClosure(exceptionsEmitter)
        ) {
            reduce(AddAssetSearchViewModelOnAddAssetClickClosure2x1)

            withContext(
                dispatcherProvider.background(),
                AddAssetSearchViewModelOnAddAssetClickClosure2x2(this@AddAssetSearchViewModel, assetId)
            )
            val assetUpdatedState = AssetUpdatesUi.AssetUpdated(
                resourceProvider.getString(localizationR.string.managed_asset__asset_updated_title),
                resourceProvider.getString(localizationR.string.managed_asset__asset_added_message)
            )
            // Users with the view-validation-status permission go to the list with statuses; all
            // others go to the plain list, and both carry the same asset-updated message.
            val goToWorkOrdersAssets = if (managedAssetsPermissionsInteractor.getPermissionFlags(getWorkOrderType().workOrderId).isViewValidationStatusEnabled) {
                Event.GoToWorkOrderAssetsWithStatuses(
                    assetUpdatesUi = assetUpdatedState,
                    managedAssetType = managedAssetType
                )
            } else {
                Event.GoToWorkOrderAssets(
                    assetUpdatesUi = assetUpdatedState,
                    managedAssetType = managedAssetType
                )
            }
            sendEvent(goToWorkOrdersAssets)
        }.invokeOnCompletion {
            // A completion handler runs after success, failure or cancellation alike, so this
            // state change is applied in every case.
            viewModelScope.reduce(AddAssetSearchViewModelOnAddAssetClickClosure3x1)
        }
    }

    fun onCreateAssetClick() {
        viewModelScope.sendEvent(Event.GoToCreateAsset(managedAssetType))
    }

    fun onRetry() {
        // A nextPageNumber of 0 is treated as a failure of the first page, so the whole list
        // reloads; any other value repeats only the next-page load.
        if (stateValue.nextPageNumber == 0) {
            onRefreshData()
        } else {
            onLoadNext()
        }
    }

    /**
     * Does not cancel an earlier page load; onScrollDown's pagingStates check is what keeps these
     * loads from overlapping.
     */
    private fun onLoadNext() {
        loadNextJob = viewModelScope.safeLaunch(
            handler = AddAssetSearchViewModelOnLoadNextClosure()
        ) {
            // With loadedPageNumber 0 this requests page 1, which holds items 10 to 19, since
            // pages are zero-based with ten items each.
            val nextPage = stateValue.loadedPageNumber + 1
            reduce(AddAssetSearchViewModelOnLoadNextClosure2x1(nextPage))

            val list = loadAssetsForWorkOrder(stateValue.searchText, nextPage)
            addAssets(list)
        }
        // A null error means success and passes this check too, so only cancellation, for example
        // by a newer initialLoad, skips the completion step.
        loadNextJob?.invokeOnCompletion { error ->
            if (error !is CancellationException) {
                AddAssetSearchViewModelOnLoadNextClosure3(this).invoke(error)
            }
        }
    }

    /**
     * Cancels both jobs first, so a page for an older query cannot land after the results for the
     * new one.
     */
    private fun initialLoad(query: String) {
        loadNextJob?.cancel()
        initialLoadJob?.cancel()
        initialLoadJob = viewModelScope.safeLaunch(
            handler = AddAssetSearchViewModelInitialLoadClosure()
        ) {
            reduce(AddAssetSearchViewModelInitialLoadClosure2x1(query))

            val list = loadAssetsForWorkOrder(query, 0)
            replaceAssets(list)
        }
        initialLoadJob?.invokeOnCompletion { error ->
            if (error !is CancellationException) {
                AddAssetSearchViewModelInitialLoadClosure3(this).invoke(error)
            }
        }
    }

    /**
     * Fetches one page on the background dispatcher, writes the paging flags and the create-asset
     * permission to state, and returns the mapped items; the caller decides whether they replace
     * or extend the list.
     */
    private suspend fun loadAssetsForWorkOrder(query: String, pageNumber: Int): List<AssetUi> {
        val assets =
            withContext(dispatcherProvider.background()) {
                // The page size passed here must match the 10 used in the isLastPage calculation
                // below.
                findAssetsInteractor.findAssetsForWorkOrder(
                    getWorkOrderType().workOrderId,
                    query,
                    pageSize = 10,
                    pageNumber
                )
            }
        // For example, with a count of 25, page 1 gives 25 <= 20, which is false, and page 2 gives
        // 25 <= 30, which is true, so page 2 is the last page.
        val totalSize = assets.count
        // pages hold 10 items; the last page is reached once the loaded pages cover the total count
        val isLastPage = totalSize <= (pageNumber + 1) * 10
        val isCreateAssetEnabled =
            managedAssetsPermissionsInteractor.getPermissionFlags(getWorkOrderType().workOrderId).isCreateAssetEnabled
        viewModelScope.reduce(
            AddAssetSearchViewModelLoadAssetsForWorkOrderClosure2(
                isLastPage,
                totalSize,
                isCreateAssetEnabled,
                pageNumber
            )
        )

        return assets.assets.map(assetUiMapper::map)
    }

    private fun addAssets(assetListUi: List<AssetUi>) {
        viewModelScope.reduce(AddAssetSearchViewModelAddAssetsClosure(assetListUi))
    }

    private fun replaceAssets(assetListUi: List<AssetUi>) {
        // The list is replaced before ResetRecyclerPosition is sent, so the view resets its scroll
        // position against the new items.
        viewModelScope.launch {
            reduce(AddAssetSearchViewModelReplaceAssetsClosure1x1(assetListUi))
            sendEvent(Event.ResetRecyclerPosition)
        }
    }

    /**
     * Takes the error from a finished load; the reducer gets the error, this view model and the
     * current create-asset permission, and a non-null error also scrolls the list to the
     * placeholder.
     */
    internal fun onCompletion(error: Throwable?) {
        viewModelScope.safeLaunch(
            handler = AddAssetSearchViewModelOnCompletionClosure(exceptionsEmitter)
        ) {
            reduce(
                AddAssetSearchViewModelOnCompletionClosure2x1(
                    error,
                    this@AddAssetSearchViewModel,
                    managedAssetsPermissionsInteractor.getPermissionFlags(getWorkOrderType().workOrderId).isCreateAssetEnabled
                )
            )
            if (error != null) {
                sendEvent(Event.ScrollToPlaceholder)
            }
        }
    }

    /**
     * Builds the no-items placeholder; its retry button carries the create-new-asset text, and
     * both the button and the status label are shown only when creating assets is permitted.
     */
    internal fun onNoAssetVisibility(isCreateAssetEnabled: Boolean): List<PagingState.Placeholder> {
        val searchText = stateValue.searchText
        // True when the search text is empty, which selects the no-assets-for-work-order title;
        // otherwise the title embeds the search text.
        val existsSearchQuery = searchText.isEmpty()
        val signalText = if (existsSearchQuery) {
            resourceProvider.getString(localizationR.string.managed_asset__title_no_asset_for_wo)
        } else {
            resourceProvider.getString(
                localizationR.string.managed_asset__title_no_asset_results_for_search,
                searchText
            )
        }
        val buttonText =
            resourceProvider.getString(localizationR.string.managed_asset__title_create_new_asset)
        val hintText =
            resourceProvider.getString(localizationR.string.managed_asset__title_ability_create_asset)
        val forceShow = isCreateAssetEnabled
        val status = StatusView.StatusViewUi(
            statusTitle = signalText,
            statusMessage = hintText,
            retryActionText = buttonText,
            statusMode = StatusView.StatusModes.NO_ITEMS
        )
        return onPagingPlaceHolder(PagingState.Placeholder(
            statusViewUi = status,
            isRetryVisible = forceShow,
            isStatusLabelVisible = forceShow))
    }

    /**
     * One-off commands for the view, separate from the persistent ViewState.
     */
    interface Event {
        data class GoToAssetRecordDetails(val assetId: Int, val managedAssetType: ManagedAssetType) :
            Event

        data class GoToWorkOrderAssets(
            val assetUpdatesUi: AssetUpdatesUi,
            val managedAssetType: ManagedAssetType
        ) : Event

        data class GoToWorkOrderAssetsWithStatuses(
            val assetUpdatesUi: AssetUpdatesUi,
            val managedAssetType: ManagedAssetType
        ) : Event

        data class GoToCreateAsset(val managedAssetType: ManagedAssetType) : Event

        data class ShowActionsBottomSheetDialog(val params: ActionsBottomSheetDialogParams) :
            Event

        data class ShowErrorDialog(val message: String) : Event
        object ShowNfcDialog : Event
        object ScrollToPlaceholder : Event
        object ResetRecyclerPosition : Event
    }

    /**
     * loadedPageNumber and nextPageNumber are zero-based page indexes; assets holds the items of
     * every page loaded for the current searchText.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isInitialLoading: Boolean = false,

        val searchText: String = "",

        val isLastPage: Boolean = false,
        val loadedPageNumber: Int = 0,
        val nextPageNumber: Int = 0,

        val assets: List<AssetUi> = listOf(),
        val pagingStates: List<PagingState> = listOf(),
        val isCreateAssetActionVisible: Boolean = false,
    )
}

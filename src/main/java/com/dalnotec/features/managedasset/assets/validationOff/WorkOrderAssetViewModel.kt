/*
 * Drives the asset list screen for one work order: it pages through that work order's assets,
 * applies search queries and turns user actions into one-shot events. State lives in an immutable
 * ViewState, which changes only through the ViewStateDelegate's reduce, and events go out through
 * sendEvent. A new search query or a refresh starts a load of page 0 that replaces the list, and
 * scrolling loads the next page and appends it. Two job references hold the running loads, so a
 * new initial load can cancel both before it starts. Each load's completion goes to onCompletion,
 * which skips cancellations.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper
import com.dalnotec.features.managedasset.assets.common.mapper.WorkOrderShortDetailUiMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn

/**
 * State and event handling come from ViewStateDelegateImpl, which starts from a default ViewState.
 * Search query handling comes from SearchDelegateImpl, built with a value read from an integer
 * resource and converted to Long.
 */
@Suppress("LongParameterList")
class WorkOrderAssetViewModel(
    private val managedAssetType: ManagedAssetType,
    assetUpdatesUi: AssetUpdatesUi?,
    internal val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,

    private val assetUiMapper: AssetDataUiMapper,
    internal val managedAssetsInteractor: ManagedAssetInteractor,
    private val findAssetsInteractor: FindAssetsInteractor,
    private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
    internal val exceptionMapper: ExceptionMapper,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val workOrderShortDetailUiMapper: WorkOrderShortDetailUiMapper,

    private val nfcProvider: NfcProvider
) : ViewModel(), ViewStateDelegate<WorkOrderAssetViewModel.ViewState, WorkOrderAssetViewModel.Event> by ViewStateDelegateImpl(
    WorkOrderAssetViewModel.ViewState()
), SearchDelegate<Unit> by SearchDelegateImpl(
    resourceProvider.getInteger(com.dalnotec.brandbook.R.integer.default_search_input_delay).toLong()
) {

    /**
     * Casts on every access, so the view model must be built with a ManagedAssetType.WorkOrder;
     * any other type makes every use of this property throw ClassCastException.
     */
    internal val workOrderType: ManagedAssetType.WorkOrder
        get() = managedAssetType as ManagedAssetType.WorkOrder

    /**
     * Kept so that a later initialLoad can cancel a page-0 load that is still running.
     */
    private var initialLoadJob: Job? = null

    /**
     * Kept so that initialLoad can cancel a next-page load; otherwise an old page could be
     * appended to a list loaded for a new query.
     */
    private var loadNextJob: Job? = null

    init {
        onUpdateAssetEvent(assetUpdatesUi)

        // transformLatest hands each emitted query to initialLoad, and initialLoad cancels any
        // earlier load before starting its own.
        subscribeOnSearchResult(
            transformLatest = { initialLoad(it) }
        ).launchIn(viewModelScope)

        // Fetches work-order data on the background dispatcher, then writes it into the state;
        // failures go to exceptionsEmitter through the safeLaunch handler.
        viewModelScope.safeLaunch(WorkOrderAssetViewModelClosure2(exceptionsEmitter)) {
            val workOrder = withContext(
                dispatcherProvider.background(),
                WorkOrderAssetViewModelWorkOrderClosure3x1(this@WorkOrderAssetViewModel)
            )
            reduce(WorkOrderAssetViewModelClosure3x1(this@WorkOrderAssetViewModel, workOrder))
        }

        // Starts the first load with whatever search text the state holds at this point.
        onRefreshData()
    }

    fun onScanClick() {
        viewModelScope.sendEvent(
            Event.ShowActionsBottomSheetDialog(
                ScanAction.mapToActionsBottomSheetDialogParams(
                    "",
                    "",
                    resourceProvider
                )
            )
        )
    }

    /**
     * Reports an error dialog while NFC is unavailable; the NFC dialog is shown only when the
     * provider says NFC is available.
     */
    fun onNfcScanClick() {
        viewModelScope.sendEvent(
            if (!nfcProvider.isNfcAvailable()) {
                Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
            } else {
                Event.ShowNfcDialog
            }
        )
    }

    fun onAddSearchClick() {
        viewModelScope.sendEvent(Event.ToAddAssetSearch(workOrderType))
    }

    fun onRefreshData() {
        initialLoad(stateValue.searchText)
    }

    fun onScanResult(result: String) {
        onSearchAsset(result)
    }

    fun onSearchAsset(query: String) {
        viewModelScope.emitQuery(query)
    }

    /**
     * Details open in PermissionCheckMode and carry the tapped item's status along with this view
     * model's asset type.
     */
    fun onAssetClicked(assetId: Int, assetStatus: AssetStatusView.AssetStatusUi) {
        viewModelScope.sendEvent(
            Event.ToAssetDetails(
                AssetRecordDetailsFragment.AssetRecordUiParams(
                    assetId,
                    AssetDetailsMode.PermissionCheckMode,
                    managedAssetType,
                    assetStatus
                )
            )
        )
    }

    fun onAssetUpdated(params: AssetDataParams) {
        viewModelScope.launch {
            this@WorkOrderAssetViewModel.reduce(WorkOrderAssetViewModelOnAssetUpdatedClosure1x1(params))
        }
    }

    fun onScrollDown() {
        // Paging stops once the last loaded page has reached the total count.
        if (stateValue.isLastPage) return
        // While any paging state, such as a placeholder, is in the list, no further page is
        // requested.
        if (stateValue.pagingStates.isNotEmpty()) return
        onLoadNext()
    }

    /**
     * If the next page number in the state is 0, the whole list is reloaded from page 0; otherwise
     * only the next page is requested again.
     */
    fun onRetry() {
        if (stateValue.nextPageNumber == 0) {
            onRefreshData()
        } else {
            onLoadNext()
        }
    }

    /**
     * Null and any subtype not listed here show nothing; associated, removed and updated events
     * open a dialog, and validation results show a snackbar.
     */
    private fun onUpdateAssetEvent(updateEvent: AssetUpdatesUi?) {
        when (updateEvent) {
            null -> Unit
            is AssetUpdatesUi.AssetAssociated ->
                showDialog(updateEvent.titleText, updateEvent.messageText)

            is AssetUpdatesUi.AssetRemoved ->
                showDialog(updateEvent.titleText, updateEvent.messageText)

            is AssetUpdatesUi.AssetUpdated ->
                showDialog(updateEvent.titleText, updateEvent.messageText)

            is AssetUpdatesUi.AssetValidated ->
                showSnackbar(updateEvent.messageText)

            is AssetUpdatesUi.ValidationFailed ->
                showSnackbar(updateEvent.messageText)

            else -> Unit
        }
    }

    private fun showDialog(titleText: String, messageText: String) {
        viewModelScope.sendEvent(Event.DisplayMessageDialog(title = titleText, message = messageText))
    }

    private fun showSnackbar(messageText: String) {
        viewModelScope.sendEvent(Event.ShowSnackbar(message = messageText))
    }

    private fun onLoadNext() {
        loadNextJob = viewModelScope.safeLaunch(WorkOrderAssetViewModelOnLoadNextClosure()) {
            // Follows the page already loaded: with loadedPageNumber 2, this requests page 3. The
            // page number goes into the state before the request is made.
            val pageNumber = stateValue.loadedPageNumber + 1
            reduce(WorkOrderAssetViewModelOnLoadNextClosure2x1(pageNumber))
            val assets = loadAssets(stateValue.searchText, pageNumber)
            addAssets(assets)
        }.also { it.invokeOnCompletion(WorkOrderAssetViewModelOnLoadNextClosure3(this)) }
    }

    /**
     * Both jobs are cancelled first, so a load started for an older query cannot write its results
     * after this one. The cancelled jobs reach onCompletion with a CancellationException.
     */
    private fun initialLoad(query: String) {
        loadNextJob?.cancel()
        initialLoadJob?.cancel()
        initialLoadJob = viewModelScope.safeLaunch(WorkOrderAssetViewModelInitialLoadClosure()) {
            reduce(WorkOrderAssetViewModelInitialLoadClosure2x1(query))
            val assets = loadAssets(query, 0)
            replaceAssets(assets)
        }.also { it.invokeOnCompletion(WorkOrderAssetViewModelInitialLoadClosure3(this)) }
    }

    /**
     * Runs the query on the background dispatcher. It writes the total count, page, query and
     * last-page flag into the state before it returns the mapped items, so the callers' add or
     * replace step comes after that update.
     */
    private suspend fun loadAssets(
        query: String,
        pageNumber: Int
    ): List<AssetDataUi> {
        val result = withContext(dispatcherProvider.background()) {
            // Requests PAGINATION_DEFAULT_TOP items at offset page pageNumber, with an empty
            // status list.
            findAssetsInteractor.getAssetsByStatuses(
                workOrderType.workOrderId,
                query,
                PAGINATION_DEFAULT_TOP,
                pageNumber,
                emptyList()
            )
        }
        // The last page is reached when the total fits within the pages fetched so far. With a
        // count of 25, page 1 gives 25 <= 20, which is false, and page 2 gives 25 <= 30, which is
        // true. With a count of 10, page 0 is already the last page.
        val isLastPage = result.count <= (pageNumber + 1) * PAGINATION_DEFAULT_TOP

        viewModelScope.reduce(
            WorkOrderAssetViewModelLoadAssetsClosure2(this, result.count, pageNumber, query, isLastPage)
        )

        return result.assets.map(assetUiMapper::map)
    }

    private fun addAssets(assetListUi: List<AssetDataUi>) {
        viewModelScope.reduce(WorkOrderAssetViewModelAddAssetsClosure(assetListUi))
    }

    /**
     * The list is replaced before ResetRecyclerPosition is sent, so the view scrolls back to the
     * top of the new list and not the old one.
     */
    private fun replaceAssets(assetListUi: List<AssetDataUi>) {
        viewModelScope.launch {
            reduce(WorkOrderAssetViewModelReplaceAssetsClosure1x1(assetListUi))
            sendEvent(Event.ResetRecyclerPosition)
        }
    }

    internal fun onCompletion(error: Throwable?) {
        // A load cancelled for a newer query leaves the list states to that query's load.
        if (error is CancellationException) return
        viewModelScope.safeLaunch(
            WorkOrderAssetViewModelOnCompletionClosure(exceptionsEmitter),
            WorkOrderAssetViewModelOnCompletionClosure2(error, this)
        )
    }

    /**
     * Builds the empty-list placeholder. The title names the search text when there is one and
     * reports no assets otherwise, and the result is wrapped by onPagingPlaceHolder.
     */
    internal fun onNoAssetVisibility(): List<PagingState.Placeholder> {
        val searchText = stateValue.searchText
        val title = if (searchText.isEmpty()) {
            resourceProvider.getString(R.string.managed_asset__no_assets)
        } else {
            resourceProvider.getString(R.string.managed_asset__title_no_asset_results_for_search, searchText)
        }

        val statusViewUi = StatusView.StatusViewUi(
            title,
            "",
            "",
            StatusView.StatusModes.NO_ITEMS
        )

        return onPagingPlaceHolder(PagingState.Placeholder(
            statusViewUi,
            false,
            false
        ))
    }

    /**
     * The permission flags and the single-asset mode are read on the background dispatcher for
     * this work order.
     */
    internal suspend fun isAddAssetVisible(): Boolean {
        return withContext(dispatcherProvider.background()) {
            val permissionFlags = managedAssetsPermissionsInteractor
                .getPermissionFlags(workOrderType.workOrderId)

            val addAssetPermission = permissionFlags.isAddAssetEnabled
            val isSingleAssetMode = managedAssetsPermissionsInteractor.isSingleAssetMode(workOrderType.workOrderId)

            // In single-asset mode, adding is offered only while the work order had no assets at
            // the initial load. A permitted work order with initialTotalCount 1 gives false.
            // Outside that mode, the permission flag alone decides.
            if (isSingleAssetMode) {
                stateValue.initialTotalCount == 0 && addAssetPermission
            } else {
                addAssetPermission
            }
        }
    }

    /**
     * Page 0 is the first page. loadedPageNumber and nextPageNumber drive onScrollDown, onLoadNext
     * and onRetry, and initialTotalCount gates isAddAssetVisible in single-asset mode.
     */
    data class ViewState(
        val isInitialLoading: Boolean = false,
        val isLastPage: Boolean = false,
        val searchText: String = "",
        val loadedPageNumber: Int = 0,
        val nextPageNumber: Int = 0,
        val assetCountLabel: String = "",
        val isAddAssetVisible: Boolean = false,
        val shortDetailUi: AssetShortDetails.ShortDetailUi? = null,
        val assets: List<AssetDataUi> = listOf(),
        val pagingStates: List<PagingState> = listOf(),
        val initialTotalCount: Int = 0
    )

    /**
     * One-shot actions for the view, such as dialogs, navigation, a snackbar and list scrolling,
     * each sent through sendEvent on viewModelScope.
     */
    sealed interface Event {
        data class ShowErrorDialog(val message: String) : Event
        object ShowNfcDialog : Event
        data class ShowActionsBottomSheetDialog(
            val params: ActionsBottomSheetDialogParams
        ) : Event
        data class ToAssetDetails(val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams) : Event
        data class ToAddAssetSearch(val managedAssetType: ManagedAssetType) : Event
        data class DisplayMessageDialog(val title: String, val message: String) : Event
        data class ShowSnackbar(val message: String) : Event
        object ResetRecyclerPosition : Event
        object ScrollToPlaceholder : Event
    }

    companion object {
        /**
         * Page size, used both as the request size and in the last-page test in loadAssets.
         */
        private const val PAGINATION_DEFAULT_TOP = 10
    }
}

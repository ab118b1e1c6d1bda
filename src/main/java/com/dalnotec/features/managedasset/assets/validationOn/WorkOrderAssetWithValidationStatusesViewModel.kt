/*
 * Drives a work-order asset screen that lists assets in two tabs by validation status, pages
 * through them with search, and lets the user validate assets by barcode or NFC scan. Lasting
 * state lives in one ViewState changed through reduce, while one-off UI requests go out as Event
 * objects through sendEvent. Each tab loads through initialLoad or onLoadNext, which call
 * loadAssets for a page and then replace or append that tab's list, after which onCompletion
 * clears the tab's loading flag. Scan results are routed by the stored scanOptionMode, and a
 * finished validation reopens the screen with an AssetUpdatesUi in its params, which init passes
 * to onUpdateAssetEvent.
 */
package com.dalnotec.features.managedasset.assets.validationOn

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
import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOn.model.AssetTabInfoUi
import com.dalnotec.features.managedasset.assets.validationOn.model.ScanOptionMode
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.features.managedasset.common.mapper.BottomSheetActionsPairMapper
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.AssetValidationInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetsPermissionsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.toolskit.extensions.equalsIgnoreCase
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import com.dalnotec.uikit.view.StatusView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial state holds two tabs, each titled with a count of 0 and holding no assets. The
 * not-validated tab lists assets with status NOT_VALIDATED or NOT_VALIDATED_YET, and the validated
 * tab lists VALIDATED or UNABLE_TO_VALIDATE. The search delay comes from the brand book integer
 * resource, converted to Long. The validation delegate shares this view model's interactors,
 * emitter and dispatchers.
 */
class WorkOrderAssetWithValidationStatusesViewModel(
	private val validationStatusesParams: ValidationStatusesParams,
	internal val resourceProvider: ResourceProvider,
	private val dispatcherProvider: DispatcherProvider,
	private val assetUiMapper: AssetDataUiMapper,
	internal val managedAssetsInteractor: ManagedAssetInteractor,
	internal val findAssetsInteractor: FindAssetsInteractor,
	private val managedAssetsPermissionsInteractor: ManagedAssetsPermissionsInteractor,
	internal val exceptionMapper: ExceptionMapper,
	internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
	internal val workOrderShortDetailUiMapper: WorkOrderShortDetailUiMapper,
	private val nfcProvider: NfcProvider,
	private val bottomSheetActionsPairMapper: BottomSheetActionsPairMapper,
	internal val assetValidationInteractor: AssetValidationInteractor,
)
	:
	ViewModel(),
	ViewStateDelegate<WorkOrderAssetWithValidationStatusesViewModel.ViewState, WorkOrderAssetWithValidationStatusesViewModel.Event> by ViewStateDelegateImpl<WorkOrderAssetWithValidationStatusesViewModel.ViewState, WorkOrderAssetWithValidationStatusesViewModel.Event>(
		ViewState(
			assetTabsUi = listOf(
				AssetTabInfoUi(
					NOT_VALIDATED_TAB_ID,
					resourceProvider.getString(R.string.managed_asset__validation_status_tab_format,
						resourceProvider.getString(R.string.managed_asset__not_validated), 0),
					false,
					emptyList(),
					listOf(ValidationStatus.NOT_VALIDATED, ValidationStatus.NOT_VALIDATED_YET),
					emptyList(),
					false,
					0,
					0,
					0,
				),
				AssetTabInfoUi(
					VALIDATED_TAB_ID,
					resourceProvider.getString(R.string.managed_asset__validation_status_tab_format,
						resourceProvider.getString(R.string.managed_asset__validated), 0),
					false,
					emptyList(),
					listOf(ValidationStatus.VALIDATED, ValidationStatus.UNABLE_TO_VALIDATE),
					emptyList(),
					false,
					0,
					0,
					0,
				),
			),

		)),
	SearchDelegate<Unit> by SearchDelegateImpl<Unit>(
		resourceProvider.getInteger(com.dalnotec.brandbook.R.integer.default_search_input_delay).toLong()), AssetValidationDelegate by AssetValidationDelegateImpl(
	findAssetsInteractor,
	bottomSheetActionsPairMapper,
	managedAssetsPermissionsInteractor,
	assetValidationInteractor,
	resourceProvider,
	exceptionsEmitter,
	dispatcherProvider) {

	// selectedAssetToValidate is the row the user picked before scanning. scannedAssetToValidate
	// is the asset found by a scan or picked by the single-asset rule in loadAssets. woLocationId
	// and woAssetsIds are compared against the scanned asset in proceedToValidateAsset.
	data class ViewState(
		val isLoading: Boolean = false,
		val searchText: String = "",
		val isAddAssetVisible: Boolean = false,
		val assetTabsUi: List<AssetTabInfoUi>,
		val shortDetailUi: AssetShortDetails.ShortDetailUi? = null,
		val woLocationId: Int = 0,
		val woAssetsIds: List<Int> = emptyList(),
		val subscriberId: Int = 0,
		val isAssetInventory2Enabled: Boolean = false,
		val isValidateAssetEnabled: Boolean = false,
		val scanOptionMode: ScanOptionMode = ScanOptionMode.SEARCH,
		val isSingleAssetMode: Boolean = false,
		val isAddAssetEnabled: Boolean = false,
		val selectedAssetToValidate: AssetDataUi? = null,
		val scannedAssetToValidate: Asset? = null,
		val isSearchViewWasExpanded: Boolean = false,
		val isValidationWithoutScanning: Boolean = false,
	)

	// One-shot navigation, dialog and snackbar requests sent through sendEvent; none of them is
	// kept in ViewState.
	interface Event {
		data class GoToSelectorScreen(val selectParams: SelectParams) : Event
		data class ToAddAssetSearch(val managedAssetType: ManagedAssetType) : Event
		data class GoToWorkOrderAssetsWithStatuses(val params: ValidationStatusesParams) : Event
		data class GotoBarcodeScannerScreen(val isUnableToScanEnabled: Boolean) : Event
		data class ToAssetDetails(val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams) : Event
		data class ShowSnackbar(val message: String) : Event
		data class ShowValidationSnackbar(val message: String, val isValidationSuccess: Boolean) : Event
		data class ShowErrorDialog(val message: String) : Event
		data class DisplayMessageDialog(val title: String, val message: String) : Event
		data class ShowActionsBottomSheetDialog(val params: ActionsBottomSheetDialogParams) : Event
		data class GoToExplainReasonScreen(val params: ExplainReasonParams) : Event

		object ExpandSearchView : Event
		object ShowNfcDialog : Event
		object ShowDifferentLocationErrorDialog : Event
		object ShowDifferentAssetsErrorDialog : Event
	}

	// The cast throws ClassCastException unless the params carry a ManagedAssetType.WorkOrder, so
	// every method that reads workOrderId needs this screen to be opened for a work order.
	internal val workOrderType: ManagedAssetType.WorkOrder
		get() = validationStatusesParams.managedAssetType as ManagedAssetType.WorkOrder

	// Set before init, which starts the first loads.
	private val loadJobs = mutableMapOf<String, Job>()

	init {
		// Each emitted query reloads every tab, and initialLoad cancels any load still running for
		// a tab before starting the new one.
		subscribeOnSearchResult(transformLatest = { query ->
			stateValue.assetTabsUi.forEach { tabInfo ->
				initialLoad(query = query, tabId = tabInfo.tabId)
			}
		})
			.launchIn(viewModelScope)

		// Work order data is fetched on the background dispatcher and the permission flags are
		// read before a single reduce applies them together. The update from the params is handled
		// only after that reduce, so its snackbar choice reads the state that reduce produced.
		viewModelScope.safeLaunch(exceptionsEmitter::emit) {
			val workOrder = withContext(
				dispatcherProvider.background(),
				WorkOrderAssetWithValidationStatusesViewModelWorkOrderClosure3x1(this@WorkOrderAssetWithValidationStatusesViewModel)
			)

			val isAssetInventory2Enabled = managedAssetsPermissionsInteractor.isAssetInventory2Enabled()
			val isSingleAssetMode = managedAssetsPermissionsInteractor.isSingleAssetMode(workOrderType.workOrderId)
			val permissions = managedAssetsPermissionsInteractor.getPermissionFlags(workOrderType.workOrderId)
			val isValidateAssetEnabled = permissions.isValidateAssetEnabled
			val isAddAssetEnabled = permissions.isAddAssetEnabled
			this@WorkOrderAssetWithValidationStatusesViewModel.reduce(
				WorkOrderAssetWithValidationStatusesViewModelClosure3x1(
					this@WorkOrderAssetWithValidationStatusesViewModel, workOrder,
					isAssetInventory2Enabled, isValidateAssetEnabled, isSingleAssetMode, isAddAssetEnabled
				)
			)
			// Shows the result handed over by the screen that reopened this one, such as the
			// snackbar for a validated asset.
			onUpdateAssetEvent(validationStatusesParams.assetUpdatesUi)
		}
		// This is called without waiting for the work order and permission reads above to finish.
		initialLoad()
	}

	// With Inventory 2 enabled, a toolbar scan becomes SEARCH_AND_VALIDATE, so onScanResult tries
	// to open the matching asset for validation; otherwise the scan only fills the search.
	fun onScanFromToolbarClicked() {
		viewModelScope.launch {
			val mode = if (stateValue.isAssetInventory2Enabled) ScanOptionMode.SEARCH_AND_VALIDATE else ScanOptionMode.SEARCH
			this@WorkOrderAssetWithValidationStatusesViewModel.reduce { copy(scanOptionMode = mode) }
			showScanActionsDialog()
		}
	}

	// The unable-to-scan option is offered only in VALIDATE mode, which openScanOptionDialog sets
	// when the user started from a specific asset.
	fun onBarcodeScanClick() {
		viewModelScope.launch {
			sendEvent(Event.GotoBarcodeScannerScreen(isUnableToScanEnabled = stateValue.scanOptionMode == ScanOptionMode.VALIDATE))
		}
	}

	// Without available NFC the user gets an error dialog instead of the NFC scan dialog.
	fun onNfcScanClick() {
		viewModelScope.sendEvent(
			if (!nfcProvider.isNfcAvailable()) {
				Event.ShowErrorDialog(resourceProvider.getString(R.string.NFC_not_enabled))
			} else {
				Event.ShowNfcDialog
			})
	}

	fun onAddSearchClick() {
		viewModelScope.sendEvent(Event.ToAddAssetSearch(workOrderType))
	}

	// Reloads the tab from page 0 with the current search text, so a refresh keeps the active
	// filter.
	fun onRefreshData(tabId: String) {
		initialLoad(stateValue.searchText, tabId)
	}

	// The mode set by whoever last opened the scan dialog picks the path. SEARCH_AND_VALIDATE
	// looks up the tag for validation, VALIDATE passes the scan to findAssetInDatabase for this
	// work order, and SEARCH turns the scan into the search query. Any other mode does nothing.
	fun onScanResult(scanResult: String) {
		when (stateValue.scanOptionMode) {
			ScanOptionMode.SEARCH_AND_VALIDATE -> onStartValidationFromScanSearch(scanResult)
			ScanOptionMode.VALIDATE -> onStartValidateAsset(scanResult)
			ScanOptionMode.SEARCH -> onSearchAsset(scanResult)
			else -> {}
		}
	}

	// A scan counts only if some returned asset's tag equals it, ignoring case. For example, a
	// scan of ab12 that matches tag AB12 with a count of 1 stores that asset and opens its details
	// in permission-check mode as not validated. A count above 1, or no match, shows the
	// scan-failed dialog.
	private fun onStartValidationFromScanSearch(scanResult: String) {
		viewModelScope.safeLaunch(exceptionsEmitter::emit) {
			val assets = withContext(
				dispatcherProvider.background(),
				WorkOrderAssetWithValidationStatusesViewModelOnStartValidationFromScanSearchAssetsClosure2x1(
					this@WorkOrderAssetWithValidationStatusesViewModel,
					scanResult
				)
			)
			if (assets.count != 0 && assets.assets.any { it.assetTag.equalsIgnoreCase(scanResult) }) {
				when {
					assets.count > 1 -> showScanFailedDialog(showDialogEvent = { dialogParams ->
						sendEvent(Event.ShowActionsBottomSheetDialog(dialogParams))
					})
					else -> {
						viewModelScope.reduce {
							copy(scannedAssetToValidate = assets.assets.first())
						}
						val event = Event.ToAssetDetails(
							AssetRecordDetailsFragment.AssetRecordUiParams(assets.assets.first().id,
								AssetDetailsMode.PermissionCheckMode,
								validationStatusesParams.managedAssetType,
								AssetStatusView.AssetStatusUi.NOT_VALIDATED,
								true))
						viewModelScope.sendEvent(event)
					}
				}

			} else {
				showScanFailedDialog(showDialogEvent = { dialogParams ->
					sendEvent(Event.ShowActionsBottomSheetDialog(dialogParams))
				})
			}
		}
	}

	// An empty scan goes straight to the scan-failed dialog. Otherwise the delegate's lookup
	// drives the loading flag and, on success, the first matching asset is stored before
	// proceedToValidateAsset runs.
	private fun onStartValidateAsset(scanResult: String) {
		viewModelScope.apply {
			if (scanResult.isNotEmpty()) {
				findAssetInDatabase(
					scanResult = scanResult,
					workOrderId = workOrderType.workOrderId,
					onLoading = { loading -> reduce { copy(isLoading = loading) } },
					onValidationFailed = { dialogParams -> sendEvent(Event.ShowActionsBottomSheetDialog(dialogParams)) },
					onValidationSuccess = { validAssets ->
						viewModelScope.reduce { copy(scannedAssetToValidate = validAssets.firstOrNull()) }
						proceedToValidateAsset()
					}
				)
			} else {
				showScanFailedDialog(showDialogEvent = { dialogParams ->
					sendEvent(Event.ShowActionsBottomSheetDialog(dialogParams))
				})
			}
		}
	}

	// The scanned asset's location falls back to 0 when none is stored. isAssetAddedToWorkOrder is
	// true only when the asset's id is in woAssetsIds. The four callbacks route, in order, to the
	// actions dialog, the different-location dialog, the different-assets dialog and
	// finishValidation.
	private fun proceedToValidateAsset() {
		viewModelScope.apply {
			val workOrderId = workOrderType.workOrderId
			val scannedAssetId = stateValue.scannedAssetToValidate
			val assetLocationId = scannedAssetId?.locationId.orZero()
			val woLocationId = stateValue.woLocationId
			val isAssetAddedToWorkOrder = stateValue.woAssetsIds.any {
				val scannedAsset = stateValue.scannedAssetToValidate
				scannedAsset != null && it == scannedAsset.id
			}

			validateAsset(
				ValidateAssetParams(
					workOrderId,
					assetLocationId,
					woLocationId,
					isAssetAddedToWorkOrder,
					{ params -> sendEvent(Event.ShowActionsBottomSheetDialog(params)) },
					{ sendEvent(Event.ShowDifferentLocationErrorDialog) },
					{ sendEvent(Event.ShowDifferentAssetsErrorDialog) },
					{ finishValidation() }
				)
			)
		}
	}

	// With no scanned asset the id sent is 0. On success the screen reopens with AssetValidated,
	// whose message is the asset's tagId, or empty if there is none.
	private fun finishValidation() {
		val scannedAssetToValidate = stateValue.scannedAssetToValidate
		viewModelScope.finishValidation(
			assetId = scannedAssetToValidate?.id.orZero(),
			workOrderId = workOrderType.workOrderId,
			unableToScanReason = null,
			onLoading = { loading -> viewModelScope.reduce { copy(isLoading = loading) } },
			onFinishValidation = { restartScreen(AssetUpdatesUi.AssetValidated(messageText = stateValue.scannedAssetToValidate?.tagId.orEmpty())) },
			onValidationError = WorkOrderAssetWithValidationStatusesViewModelFinishValidationClosure3(this@WorkOrderAssetWithValidationStatusesViewModel)
		)
	}

	// The named arguments select the delegate's three-parameter handleValidationResult, not this
	// overload. Success reopens the screen as finishValidation does, and failure shows the message
	// in an error dialog.
	private fun handleValidationResult(isValidationSuccess: Boolean) {
		handleValidationResult(
			isValidationSuccess = isValidationSuccess,
			onFinishValidation = { restartScreen(AssetUpdatesUi.AssetValidated(messageText = stateValue.scannedAssetToValidate?.tagId.orEmpty())) },
			onValidationError = { viewModelScope.sendEvent(Event.ShowErrorDialog(it)) },
		)
	}

	// The params use the same ValidationStatusesParams type this view model takes and keep the
	// managed asset type, so the reopened screen receives the update and whether to expand search.
	private fun restartScreen(updates: AssetUpdatesUi? = null, isSearchViewExpanded: Boolean = false) {
		val params = ValidationStatusesParams(updates, validationStatusesParams.managedAssetType, isSearchViewExpanded)
		viewModelScope.sendEvent(Event.GoToWorkOrderAssetsWithStatuses(params))
	}

	// A missing scanned or selected asset is sent as id 0. invokeOnCompletion clears isLoading
	// whether the update succeeds, throws or is cancelled.
	fun onUpdateWorkOrderClick() {
		viewModelScope.safeLaunch(exceptionsEmitter::emit) {
			reduce { copy(isLoading = true) }
			val scannedAssetId = stateValue.scannedAssetToValidate?.id.orZero()
			val selectedAssetId = stateValue.selectedAssetToValidate?.id.orZero()

			// The update runs on the background dispatcher through the closure class, given both
			// ids, and its Boolean result picks the success or error path.
			val success = withContext(
				dispatcherProvider.background(),
				WorkOrderAssetWithValidationStatusesViewModelOnUpdateWorkOrderClickIsRecordClosure2x1(this@WorkOrderAssetWithValidationStatusesViewModel, scannedAssetId, selectedAssetId)
			)
			handleValidationResult(success)

		}.invokeOnCompletion {
			viewModelScope.reduce { copy(isLoading = false) }
		}
	}

	// Same flow as onUpdateWorkOrderClick, except that the work order's location id is also passed
	// to the update.
	fun onUpdateAssetLocationClick() {
		viewModelScope.safeLaunch(exceptionsEmitter::emit) {
			reduce { copy(isLoading = true) }

			val woLocationId = stateValue.woLocationId
			val scannedAssetId = stateValue.scannedAssetToValidate?.id.orZero()
			val selectedAssetId = stateValue.selectedAssetToValidate?.id.orZero()

			val success = withContext(
				dispatcherProvider.background(),
				WorkOrderAssetWithValidationStatusesViewModelOnUpdateAssetLocationClickIsRecordClosure2x1(this@WorkOrderAssetWithValidationStatusesViewModel, scannedAssetId, selectedAssetId, woLocationId)
			)
			handleValidationResult(success)

		}.invokeOnCompletion {
			viewModelScope.reduce { copy(isLoading = false) }
		}
	}

	// The query goes through the search delegate, whose result subscription in init reloads every
	// tab.
	fun onSearchAsset(query: String) {
		viewModelScope.emitQuery(query)
	}

	fun onAssetClicked(assetId: Int, assetStatus: AssetStatusView.AssetStatusUi) {
		viewModelScope.sendEvent(Event.ToAssetDetails(
			AssetRecordDetailsFragment.AssetRecordUiParams(
				assetId,
				AssetDetailsMode.PermissionCheckMode,
				validationStatusesParams.managedAssetType,
				assetStatus)
		))
	}

	// When loadAssets found exactly one not-validated asset with Inventory 2 enabled, validation
	// runs directly on that stored asset. Otherwise the user must choose a scan method first.
	fun onValidateClicked(assetDataUi: AssetDataUi?) {
		viewModelScope.launch {
			if (stateValue.isValidationWithoutScanning) {
				proceedToValidateAsset()
			} else {
				openScanOptionDialog(assetDataUi)
			}
		}
	}

	// A given asset switches the mode to VALIDATE and is remembered for unable-to-scan. A null
	// asset keeps the current mode and clears the selection.
	private suspend fun openScanOptionDialog(assetDataUi: AssetDataUi?) {
		val mode = if (assetDataUi != null) ScanOptionMode.VALIDATE else stateValue.scanOptionMode
		reduce { copy(scanOptionMode = mode, selectedAssetToValidate = assetDataUi) }
		showScanActionsDialog()
	}

	// With no selected asset, the explain-reason screen gets id 0 and an empty tag, plus the
	// subscriber id from state.
	fun onUnableToScanClick() {
		val selectedAsset = stateValue.selectedAssetToValidate
		val params = ExplainReasonParams(
			selectedAsset?.id.orZero(),
			selectedAsset?.tagId.orEmpty(),
			validationStatusesParams.managedAssetType,
			stateValue.subscriberId)
		viewModelScope.sendEvent(Event.GoToExplainReasonScreen(params))
	}

	private fun showScanActionsDialog() {
		val dialogParams = ScanAction.mapToActionsBottomSheetDialogParams("", "", resourceProvider)
		viewModelScope.sendEvent(Event.ShowActionsBottomSheetDialog(dialogParams))
	}

	fun onScrollDown(tabId: String) {
		val tabInfo = getCurrentTabInfo(tabId)
		// Load the next page only when the tab has more pages, shows no placeholder and is not
		// already loading. A non-empty pagingState means an empty-result placeholder is already
		// displayed.
		if (!tabInfo.isLastPage && tabInfo.pagingState.isEmpty() && !tabInfo.isInitialLoading) onLoadNext(tabId)
	}

	// A nextPageNumber of 0 means the failed load was a first-page load from initialLoad, so the
	// whole tab is refreshed. Otherwise only the page that onLoadNext was fetching is retried.
	fun onRetry(tabId: String) {
		val tabInfo = getCurrentTabInfo(tabId)
		if (tabInfo.nextPageNumber == 0) onRefreshData(tabId)
		else onLoadNext(tabId)
	}


	// Associated, removed and updated results show a titled dialog. Validation results show a
	// validation snackbar flagged as success or failure when Inventory 2 is enabled, and a plain
	// snackbar otherwise. A null update shows nothing.
	private fun onUpdateAssetEvent(updateEvent: AssetUpdatesUi?) {
		when (updateEvent) {
			is AssetUpdatesUi.AssetAssociated -> showDialog(title = updateEvent.titleText, message = updateEvent.messageText)
			is AssetUpdatesUi.AssetRemoved -> showDialog(title = updateEvent.titleText, message = updateEvent.messageText)
			is AssetUpdatesUi.AssetUpdated -> showDialog(title = updateEvent.titleText, message = updateEvent.messageText)
			is AssetUpdatesUi.AssetValidated -> {
				if (stateValue.isAssetInventory2Enabled) {
					showValidationSnackbar(updateEvent.messageText, true)
				} else {
					showSnackbar(updateEvent.messageText)
				}
			}
			is AssetUpdatesUi.ValidationFailed -> {
				if (stateValue.isAssetInventory2Enabled) {
					showValidationSnackbar(updateEvent.messageText, false)
				} else {
					showSnackbar(updateEvent.messageText)
				}
			}
			null -> Unit
		}
	}

	private fun showDialog(title: String, message: String) {
		viewModelScope.sendEvent(Event.DisplayMessageDialog(title, message))
	}

	private fun showSnackbar(message: String) {
		viewModelScope.sendEvent(Event.ShowSnackbar(message))
	}
	private fun showValidationSnackbar(message: String, isValidationSuccess: Boolean) {
		viewModelScope.sendEvent(Event.ShowValidationSnackbar(message, isValidationSuccess))
	}

	// Refreshes each tab with the current search text inside one coroutine; it runs at start and
	// after a validation is cancelled.
	private fun initialLoad() {
		viewModelScope.launch {
			stateValue.assetTabsUi.forEach { tabInfo ->
				onRefreshData(tabInfo.tabId)
			}
		}
	}

	// Reads the tab as it is now and fetches loadedPageNumber + 1, for example page 2 after pages
	// 0 and 1, then appends the new assets. safeLaunch is given an empty handler because
	// onCompletion reports any error once.
	private fun onLoadNext(tabId: String) {
		loadJobs[tabId] = viewModelScope.safeLaunch({ }) {
			val pageInfo = getCurrentTabInfo(tabId)
			val nextPage = pageInfo.loadedPageNumber + 1
			reduce {
				copy(assetTabsUi = assetTabsUi.map { tab ->
					if (tab.tabId == tabId) tab.copy(isInitialLoading = true, nextPageNumber = nextPage) else tab
				})
			}
			val assets = loadAssets(query = stateValue.searchText, pageNumber = nextPage, tabInfo = pageInfo)
			addAssets(assets = assets, tabId = tabId)
		}
			.also { job -> job.invokeOnCompletion {
				onCompletion(tabId = tabId, error = it)
			} }
	}

	private fun initialLoad(query: String, tabId: String) {
		// Errors are not emitted here, because onCompletion reports them once through
		// invokeOnCompletion. A load still running for this tab belongs to an older query.
		loadJobs[tabId]?.cancel()
		loadJobs[tabId] = viewModelScope.safeLaunch({ }) {
			// Setting nextPageNumber to 0 lets onRetry recognize a failed first-page load.
			reduce {
				copy(searchText = query, assetTabsUi = assetTabsUi.map { tab ->
					if (tab.tabId == tabId) tab.copy(isInitialLoading = true, nextPageNumber = 0) else tab
				})
			}
			// The tab is read after the reduce, so loadAssets gets its statuses as they stand for
			// this query.
			val tabInfo = getCurrentTabInfo(tabId)
			val assets = loadAssets(query = query, pageNumber = 0, tabInfo = tabInfo)
			replaceAssets(assets = assets, tabId = tabId)

			// Only the first load that finds isSearchViewWasExpanded false sends ExpandSearchView,
			// and only when the screen was opened asking for it.
			if (validationStatusesParams.isExpandedSearchView && !stateValue.isSearchViewWasExpanded) {
				sendEvent(Event.ExpandSearchView)
				// Remember the expansion so the search view is not expanded again each time assets are loaded
				reduce { copy(isSearchViewWasExpanded = true) }
			}
		}
			.also { job -> job.invokeOnCompletion {
				onCompletion(tabId = tabId, error = it)
			} }
	}

	// requireNotNull throws IllegalArgumentException if no tab has this id, so callers must pass
	// one of the two tab ids.
	private fun getCurrentTabInfo(tabId: String): AssetTabInfoUi =
		requireNotNull(stateValue.assetTabsUi.firstOrNull { it.tabId == tabId })

	// Fetches one page of PAGE_COUNT assets for the tab's statuses on the background dispatcher.
	// It updates the tab's title, count, paging fields and placeholder, then returns the assets
	// mapped to UI rows; appending or replacing is left to the caller.
	private suspend fun loadAssets(
		query: String,
		pageNumber: Int,
		tabInfo: AssetTabInfoUi,
	): List<AssetDataUi> {
		val assets = withContext(dispatcherProvider.background()) {
			findAssetsInteractor.getAssetsByStatuses(workOrderType.workOrderId,
				query,
				PAGE_COUNT,
				pageNumber,
				tabInfo.tabStatuses)
		}
		// assets.count is compared with whole pages below, so it is treated as the total for the
		// query, not the size of this page.
		val assetsCount = assets.count

		var isValidationWithoutScanning = stateValue.isValidationWithoutScanning
		var scanAssetToValidate = stateValue.scannedAssetToValidate
		// A single not validated asset on the first page can be validated without scanning
		if (tabInfo.tabId == NOT_VALIDATED_TAB_ID && pageNumber == 0) {
			// For example, with Inventory 2 on and a count of 1, the single asset becomes
			// scannedAssetToValidate. With a count of 2 the shortcut is turned off and the
			// previously scanned asset is kept.
			isValidationWithoutScanning = stateValue.isAssetInventory2Enabled && assetsCount == 1
			scanAssetToValidate = if (isValidationWithoutScanning) assets.assets.firstOrNull() else scanAssetToValidate
		}
		// With PAGE_COUNT 10, a count of 7 on page 0 gives 7 <= 10, so it is the last page. A
		// count of 25 on page 1 gives 25 <= 20, so it is not last; on page 2, 25 <= 30 ends
		// paging.
		val isLastPage = assetsCount <= (PAGE_COUNT * (pageNumber + 1))

		viewModelScope.reduce {
			copy(
				searchText = query,
				isValidationWithoutScanning = isValidationWithoutScanning,
				scannedAssetToValidate = scanAssetToValidate,
				assetTabsUi = assetTabsUi.map { tab ->
					if (tab.tabId == tabInfo.tabId) {
						// A count of 0 sets the empty-result placeholder, which onScrollDown reads
						// as a reason not to page further; any other count clears it.
						tab.copy(
							// the tab's title carries its count, as LoadAssetsClosure2 writes it
							tabName = resourceProvider.getString(R.string.managed_asset__validation_status_tab_format,
								resourceProvider.getString(if (tab.tabId == NOT_VALIDATED_TAB_ID) R.string.managed_asset__not_validated else R.string.managed_asset__validated), assetsCount),
							initialAssetCount = assetsCount,
							isLastPage = isLastPage,
							loadedPageNumber = pageNumber,
							pagingState = if (assetsCount == 0) onNoAssetVisibility() else emptyList(),
						)
					} else {
						tab
					}
				},
			)
		}
		// Each asset is mapped with the Inventory 2 and validate-asset flags as they stand when
		// the page arrives.
		return assets.assets.map {
			assetUiMapper.map(
				it,
				true,
				stateValue.isAssetInventory2Enabled,
				stateValue.isValidateAssetEnabled,
			)
		}
	}

	// Appends a page to the tab's list; onLoadNext uses it.
	private fun addAssets(assets: List<AssetDataUi>, tabId: String) {
		viewModelScope.reduce {
			copy(assetTabsUi = assetTabsUi.map { tab ->
				if (tab.tabId == tabId) tab.copy(assets = tab.assets + assets) else tab
			})
		}
	}

	// Replaces the tab's list with a first page, so a new query drops the old rows; initialLoad
	// uses it.
	private fun replaceAssets(assets: List<AssetDataUi>, tabId: String) {
		viewModelScope.reduce {
			copy(assetTabsUi = assetTabsUi.map { tab ->
				if (tab.tabId == tabId) tab.copy(assets = assets) else tab
			})
		}
	}

	private fun onCompletion(tabId: String, error: Throwable?) {
		// A load cancelled for a newer query leaves the tab's states to that query's load.
		if (error is CancellationException) return
		// Any other error is emitted once here. Then isAddAssetVisible is recomputed from the
		// latest counts and the tab's loading flag is cleared, including after a failure.
		viewModelScope.safeLaunch(exceptionsEmitter::emit) {
			error?.let { exceptionsEmitter.emit(it) }
			val addAssetVisible = isAddAssetVisible()
			reduce {
				copy(
					isAddAssetVisible = addAssetVisible,
					assetTabsUi = assetTabsUi.map { tab ->
						if (tab.tabId == tabId) tab.copy(isInitialLoading = false) else tab
					},
				)
			}
		}
	}

	// For example, an empty search gives the plain no-assets title, while a search for pump gives
	// the no-results title formatted with pump.
	internal fun onNoAssetVisibility(): List<PagingState.Placeholder> {
		val searchText = stateValue.searchText
		val title = if (searchText.isEmpty()) {
			resourceProvider.getString(R.string.managed_asset__no_assets)
		} else {
			resourceProvider.getString(R.string.managed_asset__title_no_asset_results_for_search, searchText)
		}
		val statusViewUi = StatusView.StatusViewUi(title, "", "", StatusView.StatusModes.NO_ITEMS)
		return onPagingPlaceHolder(PagingState.Placeholder(statusViewUi, false, false))
	}

	// Outside single-asset mode, the add button follows the add-asset permission alone. In
	// single-asset mode the tab counts must also sum to 0, so one asset in either tab hides it.
	internal suspend fun isAddAssetVisible(): Boolean = withContext(dispatcherProvider.background()) {
		val isAddAssetEnabled = managedAssetsPermissionsInteractor.getPermissionFlags(workOrderType.workOrderId).isAddAssetEnabled
		val isSingleAssetMode = managedAssetsPermissionsInteractor.isSingleAssetMode(workOrderType.workOrderId)
		if (isSingleAssetMode) {
			val assetsCount = stateValue.assetTabsUi.sumOf { it.initialAssetCount }
			assetsCount == 0 && isAddAssetEnabled
		} else {
			isAddAssetEnabled
		}
	}

	// Reloading all tabs also re-runs the single-asset check in loadAssets, which resets the asset
	// used for validation without scanning.
	fun onValidationCancelClick() {
		initialLoad()
	}

	// Reopens the screen with no update to show, keeping whether the search view should start
	// expanded.
	fun onBackToTypeSearch(isSearchViewExpanded: Boolean) {
		restartScreen(isSearchViewExpanded = isSearchViewExpanded)
	}

	companion object {
		/**
		 * Page size passed to getAssetsByStatuses and used in the isLastPage arithmetic.
		 */
		private const val PAGE_COUNT = 10
		/**
		 * Every tab lookup matches these ids by equality, and NOT_VALIDATED_TAB_ID also enables
		 * the single-asset shortcut in loadAssets.
		 */
		private const val NOT_VALIDATED_TAB_ID = "NOT_VALIDATED_TAB_ID"
		private const val VALIDATED_TAB_ID = "VALIDATED_TAB_ID"
	}
}

/*
 * Runs a paged, searchable list of managed assets for one location, along with the scan,
 * association and filter flows. On construction it shows any update message it was given and
 * connects search queries to initialLoad. It then fetches the location and its validation rules
 * before it loads any asset data. Every full reload goes through initialLoad, which cancels
 * running load jobs and fetches page 0, while onLoadNext fetches the pages after it. All state
 * changes go through reduce on the shared ViewState, and navigation, dialogs and snackbars leave
 * the class as Event values.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.brandbook.R as BR
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.extensions.onPagingPlaceHolder
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.common.mapper.AssetDataUiMapper
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.list.model.AssetListActions
import com.dalnotec.features.managedasset.assets.list.model.getAssetListActionsById
import com.dalnotec.features.managedasset.assets.list.model.AssetListMode
import com.dalnotec.features.managedasset.common.PagingState
import com.dalnotec.features.managedasset.view.AssetShortDetails
import com.dalnotec.features.managedasset.view.AssetStatusView
import com.dalnotec.features.select.model.SelectEvent
import com.dalnotec.features.select.model.SelectMode
import com.dalnotec.features.select.model.SelectParams
import com.dalnotec.localization.R.string
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.FindAssetsInteractor
import com.dalnotec.scmcoredata.api.features.managedasset.interactor.ManagedAssetInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Assets
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ScanMethod
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.storelocations.FeatureType
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.R
import com.dalnotec.uikit.adapters.ActionDataUi
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn

/**
 * Id of the "none" entry added to the asset type selector. AssetListViewModelOnTextSelectClosure
 * tests the literal -1 for this entry, so the two values must stay equal.
 */
private const val DEFAULT_ASSET_TYPE_ID = -1

/**
 * View state and events are delegated to ViewStateDelegateImpl, which starts from a default
 * ViewState. Search input is delegated to SearchDelegateImpl, which gets the integer from the
 * default_search_input_delay resource. The internal constructor properties are read by the closure
 * classes in this package.
 */
class AssetListViewModel(
  internal val managedAssetType: ManagedAssetType.Location,
  assetUpdatesUi: AssetUpdatesUi?,
  internal val resourceProvider: ResourceProvider,
  private val dispatcherProvider: DispatcherProvider,
  private val assetUiMapper: AssetDataUiMapper,
  internal val storeLocationInteractor: StoreLocationInteractor,
  internal val managedAssetsInteractor: ManagedAssetInteractor,
  private val findAssetsInteractor: FindAssetsInteractor,
  private val exceptionMapper: ExceptionMapper,
  internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
  private val nfcProvider: NfcProvider,
) : ViewModel(), ViewStateDelegate<AssetListViewModel.ViewState, AssetListViewModel.Event> by ViewStateDelegateImpl(ViewState()),
  SearchDelegate<Unit> by SearchDelegateImpl(
    resourceProvider.getInteger(BR.integer.default_search_input_delay).toLong(),
  ) {

  // Declared before init, which can start the first loads.
  private var initialLoadJob: Job? = null

  /**
   * Keeps the running next-page job so initialLoad can cancel it, which stops a page for an older
   * query from arriving after a new first page.
   */
  private var loadNextJob: Job? = null

  /**
   * The steps run in order: the incoming update message, an initial reduce, the search
   * subscription, then the location refresh. The location refresh is what triggers the first asset
   * load.
   */
  init {
    onUpdateAssetEvent(assetUpdatesUi)
    viewModelScope.safeLaunch(AssetListViewModelClosure(exceptionsEmitter)) {
      this@AssetListViewModel.reduce(AssetListViewModelClosure2x1(this@AssetListViewModel))
    }
    // Each query emitted by the search delegate starts initialLoad for that query, for as long as
    // viewModelScope is alive.
    subscribeOnSearchResult({ initialLoad(it) }).launchIn(viewModelScope)
    onRefreshLocation(managedAssetType.locationId)
  }

  /*********************** User Actions ***********************/

  fun onScanClicked() {
    viewModelScope.safeLaunch(AssetListViewModelOnScanClickedClosure(exceptionsEmitter)) {
      // BAR_CODE goes straight to the barcode scanner, and BOTH asks the user to choose a scan
      // type. Any other value, including the NONE default, sends the NFC_not_enabled error dialog.
      when (stateValue.scanMethod) {
        ScanMethod.BAR_CODE -> {
          onBarcodeScanClicked()
        }
        ScanMethod.BOTH -> {
          sendEvent(
            Event.ShowScanChoiceDialog(
              ScanAction.mapToActionsBottomSheetDialogParams(
                resourceProvider.getString(string.what_type_of_scan),
                "",
                resourceProvider,
                R.attr.materialButtonText,
              ),
            ),
          )
        }
        else -> sendEvent(
          Event.ShowErrorDialog(resourceProvider.getString(string.NFC_not_enabled)),
        )
      }
    }
  }

  fun onBarcodeScanClicked() = viewModelScope.sendEvent(Event.ToBarCodeScan)

  /**
   * NFC availability is checked each time the button is clicked, so the result reflects the device
   * at that moment.
   */
  fun onButtonNfcClicked() = viewModelScope.sendEvent(
    if (nfcProvider.isNfcAvailable()) Event.ToNfcScan
    else Event.ShowErrorDialog(resourceProvider.getString(string.NFC_not_enabled))
  )

  fun onTextSelect(event: SelectEvent) {
    // The work happens in AssetListViewModelOnTextSelectClosure, which ignores everything except a
    // successful selection.
    viewModelScope.launch(block = AssetListViewModelOnTextSelectClosure(event, this))
  }

  fun onRefreshData() {
    // Reloads from page 0 with the current search text; loadAssets reads the filters from state
    // when the request is made.
    initialLoad(stateValue.searchText)
  }

  /**
   * The query goes through the search delegate instead of calling initialLoad directly, so the
   * subscription made in init decides when initialLoad runs.
   */
  fun onSearchAsset(query: String) = viewModelScope.emitQuery(query)

  fun onScanResult(code: String) {
    viewModelScope.safeLaunch(AssetListViewModelOnScanResultClosure()) {
      this@AssetListViewModel.reduce(AssetListViewModelOnScanResultClosure2x1)
      // Looks up page 0 filtered by the scanned tag alone, with an empty search. It keeps the raw
      // Assets so the total count is still available below.
      val assets = loadAssetsByTags(listOf(code), 0)
      val assetsUi = assets.assets.map(assetUiMapper::map)
      // The number of matches decides the flow. Zero offers to associate the tag, one opens that
      // asset's details, and two or more replace the list with the matches.
      when (assetsUi.size) {
        0 -> sendEvent(Event.ShowAssociateTagDialog(code))
        1 -> {
          sendEvent(
            Event.ToAssetDetails(
              AssetRecordDetailsFragment.AssetRecordUiParams(
                assetsUi.first().id,
                AssetDetailsMode.PermissionCheckMode,
                stateValue.locationType,
              ),
            ),
          )
          this@AssetListViewModel.reduce(AssetListViewModelOnScanResultClosure2x2)
          // After opening the details of the single match, the list is reloaded from state with a
          // normal page 0 load.
          onRefreshData()
        }
        else -> {
          this@AssetListViewModel.reduce(AssetListViewModelOnScanResultClosure2x3(code, 0))
          // Uses the same end-of-list formula as loadAssets for page 0. For example, a count of 7
          // gives 7 <= 10, which is the last page, while a count of 14 gives false, so scrolling
          // may request more.
          this@AssetListViewModel.reduce(AssetListViewModelOnScanResultClosure2x4(assets.count <= PAGE_LIMIT * (0 + 1), 0))
          replaceAssets(assetsUi)
        }
      }
    }.invokeOnCompletion(AssetListViewModelOnScanResultClosure3(this))
  }

  fun associateAsset(code: String) {
    viewModelScope.launch {
      // The reload below starts only after this reduce, so loadAssets reads the reduced state.
      this@AssetListViewModel.reduce(AssetListViewModelAssociateAssetClosure1x1(code))
      onRefreshData()
    }
  }

  fun onAssociationPassed() {
    viewModelScope.launch {
      // Same order as associateAsset: reduce first, then reload from page 0.
      this@AssetListViewModel.reduce(AssetListViewModelOnAssociationPassedClosure1x1)
      onRefreshData()
    }
  }

  fun onAssetClicked(assetId: Int, assetStatus: AssetStatusView.AssetStatusUi) {
    // In Default mode, details open in PermissionCheckMode with the clicked status. In Associate
    // mode they open in AssociateAsset carrying the mode's associateCode, and no status is passed.
    when (val assetListMode = stateValue.assetListMode) {
      AssetListMode.Default -> viewModelScope.sendEvent(
        Event.ToAssetDetails(
          AssetRecordDetailsFragment.AssetRecordUiParams(
            assetId,
            AssetDetailsMode.PermissionCheckMode,
            stateValue.locationType,
            assetStatus,
          ),
        ),
      )
      is AssetListMode.Associate -> viewModelScope.sendEvent(
        Event.ToAssetDetails(
          AssetRecordDetailsFragment.AssetRecordUiParams(
            assetId,
            AssetDetailsMode.AssociateAsset(assetListMode.associateCode),
            stateValue.locationType,
          ),
        ),
      )
    }
  }

  fun onAssetUpdated(params: AssetDataParams) {
    viewModelScope.launch {
      this@AssetListViewModel.reduce(AssetListViewModelOnAssetUpdatedClosure1x1(params))
    }
  }

  fun onLocationClicked() = viewModelScope.sendEvent(
    Event.GoToLocationScreen(FeatureType.MANAGED_ASSET),
  )

  fun onLocationResult(locationId: Int) {
    // The reduce and the location refresh are started as two separate coroutines on
    // viewModelScope.
    viewModelScope.safeLaunch(AssetListViewModelOnLocationResultClosure(exceptionsEmitter)) {
      this@AssetListViewModel.reduce(AssetListViewModelOnLocationResultClosure2x1(locationId))
    }
    onRefreshLocation(locationId)
  }

  fun onAssetActionClicked(id: Int) {
    // Only the create-asset action is handled here; any other id is ignored.
    when (getAssetListActionsById(id)) {
      AssetListActions.CREATE_ASSET_ACTION -> viewModelScope.sendEvent(
        Event.GoToCreateAsset(stateValue.locationType),
      )
      else -> Unit
    }
  }

  fun onScrollDown() {
    // The next page is loaded only when the list is not marked as last and no paging placeholder
    // is showing. This prevents repeated requests while the error or empty placeholder is on
    // screen.
    if (!stateValue.isLastPage && stateValue.pagingStates.isEmpty()) {
      onLoadNext()
    }
  }

  fun onRetry() {
    // A nextPageNumber of 0 is treated as the first page failing, so a full reload runs; any other
    // value retries only the next page.
    if (stateValue.nextPageNumber == 0) {
      onRefreshData()
    } else {
      onLoadNext()
    }
  }

  /**
   * Opens the asset type selector for the current location with the present choice preselected. It
   * adds a single "none" entry whose id is DEFAULT_ASSET_TYPE_ID.
   */
  fun onSelectAssetTypeClick() = openSelectorScreen(ManagedAssetTextSelectConfig(
      requestCode = ManagedAssetSelectItemTypes.LOCATION_ASSET_TYPE.requestCode,
      storeId = stateValue.locationType.locationId,
      preSelected = stateValue.selectedAssetType,
      items = listOf(
        TextSelectItem(
          DEFAULT_ASSET_TYPE_ID,
          resourceProvider.getString(string.NONE),
          false,
          "",
          ""
        )
      )),
    title = resourceProvider.getString(string.managed_asset__create_asset_adapter_asset_type),
    isRequired = true,
  )

  private fun openSelectorScreen(
    config: ManagedAssetTextSelectConfig,
    title: String,
    isRequired: Boolean,
    selectMode: SelectMode = SelectMode.SINGLE_SELECT_WITHOUT_APPLY,
  ) = viewModelScope.sendEvent(
    Event.GoToSelectorScreen(
      SelectParams(
        title,
        selectMode,
        config,
        true,
        isRequired
      ),
    ),
  )

  fun isNotAssociatedChanged(isFilterNotAssociated: Boolean) {
    // The state is reduced and reloaded only when the flag really changes, so repeated calls with
    // the same value trigger no request.
    if (isFilterNotAssociated != stateValue.isFilterNotAssociated) {
      viewModelScope.safeLaunch(AssetListViewModelIsNotAssociatedChangedClosure()) {
        this@AssetListViewModel.reduce(AssetListViewModelIsNotAssociatedChangedClosure2x1(isFilterNotAssociated))
        onRefreshData()
      }
    }
  }

  /*********************** State change work ***********************/

  private fun onUpdateAssetEvent(updateEvent: AssetUpdatesUi?) {
    // AssetAssociated, AssetRemoved and AssetUpdated show a titled dialog. AssetValidated and
    // ValidationFailed show only a snackbar. A null update does nothing.
    when (updateEvent) {
      is AssetUpdatesUi.AssetAssociated -> showDialog(updateEvent.titleText, updateEvent.messageText)
      is AssetUpdatesUi.AssetRemoved -> showDialog(updateEvent.titleText, updateEvent.messageText)
      is AssetUpdatesUi.AssetUpdated -> showDialog(updateEvent.titleText, updateEvent.messageText)
      is AssetUpdatesUi.AssetValidated -> showSnackBar(updateEvent.messageText)
      is AssetUpdatesUi.ValidationFailed -> showSnackBar(updateEvent.messageText)
      null -> Unit
    }
  }

  private fun showDialog(titleText: String, messageText: String) {
    viewModelScope.sendEvent(Event.DisplayMessageDialog(titleText, messageText))
  }

  private fun showSnackBar(messageText: String) {
    viewModelScope.sendEvent(Event.ShowSnackBar(messageText))
  }

  private fun onLoadNext() {
    // The job is stored before any work runs, so a later initialLoad can cancel this page load.
    loadNextJob = viewModelScope.safeLaunch(AssetListViewModelOnLoadNextClosure()) {
      // The next page comes from the last loaded one. For example, if page 2 was loaded, page 3 is
      // requested.
      val nextPageNumber = stateValue.loadedPageNumber + 1
      reduce(AssetListViewModelOnLoadNextClosure2x1(nextPageNumber))

      val assets = loadAssets(stateValue.searchText, nextPageNumber)
      // Results from a following page go to addAssets, not replaceAssets, and the list position is
      // not reset.
      addAssets(assets)
    }.also { it.invokeOnCompletion(AssetListViewModelOnLoadNextClosure3(this)) }
  }

  private fun initialLoad(query: String) {
    // Both jobs are cancelled before the new load starts, so neither an older first page nor a
    // pending next page can apply its results after this query's load.
    loadNextJob?.cancel()
    initialLoadJob?.cancel()
    // onCompletion ignores a CancellationException, so a cancelled load does not write paging
    // states for the query that replaced it.
    initialLoadJob = viewModelScope.safeLaunch(AssetListViewModelInitialLoadClosure()) {
      reduce(AssetListViewModelInitialLoadClosure2x1(query))

      val assets = loadAssets(query, 0)
      replaceAssets(assets)
    }.also { it.invokeOnCompletion(AssetListViewModelInitialLoadClosure3(this)) }
  }

  private suspend fun loadAssets(
    query: String,
    pageNumber: Int,
  ): List<AssetDataUi> {
    // The lookup runs on the background dispatcher and reads stateValue there, so the filters are
    // the ones in state when the request starts.
    val assetsDto = withContext(dispatcherProvider.background()) {
      val isAssociateMode = stateValue.assetListMode is AssetListMode.Associate
      // The not-associated filter is sent as true only in Associate mode with the flag set, and as
      // null otherwise. The asset type filter is sent only in Associate mode and only when it is
      // non-empty. The tag filter is sent whenever it is non-empty.
      findAssetsInteractor.findAssetsByLocationId(
        stateValue.locationType.locationId,
        query,
        PAGE_LIMIT,
        pageNumber,
        if (isAssociateMode && stateValue.isFilterNotAssociated) true else null,
        if (isAssociateMode) stateValue.assetTypeFilter.takeIf { it.isNotEmpty() } else null,
        stateValue.assetTagsFilter.takeIf { it.isNotEmpty() },
      )
    }
    // Compares the total count with the number of items covered up to this page. With a count of
    // 25, page 1 gives 25 <= 20, which is false. Page 2 gives 25 <= 30, which is true, so page 2
    // is the last.
    val isEndOfList = assetsDto.count <= PAGE_LIMIT * (pageNumber + 1)
    // Pagination state is reduced here for every page, before the caller adds or replaces the
    // mapped list.
    viewModelScope.reduce(AssetListViewModelLoadAssetsClosure2(isEndOfList, pageNumber))

    return assetsDto.assets.map(assetUiMapper::map)
  }

  /**
   * Unlike loadAssets, this applies no search text or mode filters, does not reduce pagination
   * state and returns the raw Assets with their count.
   */
  private suspend fun loadAssetsByTags(assetTags: List<String>, pageNumber: Int): Assets {
    return withContext(dispatcherProvider.background()) {
      findAssetsInteractor.findAssetsByLocationId(
        locationId = stateValue.locationType.locationId,
        search = "",
        pageSize = PAGE_LIMIT,
        pageNumber = pageNumber,
        assetTags = assetTags,
      )
    }
  }

  private fun addAssets(assetsUi: List<AssetDataUi>) {
    // The reduce runs in a new coroutine on viewModelScope, not inside the job that loaded the
    // page.
    viewModelScope.launch {
      this@AssetListViewModel.reduce(AssetListViewModelAddAssetsClosure1x1(assetsUi))
    }
  }

  private fun replaceAssets(assetsUi: List<AssetDataUi>) {
    viewModelScope.launch {
      this@AssetListViewModel.reduce(AssetListViewModelReplaceAssetsClosure1x1(assetsUi))
      // Sent only after a full replacement, never after a page is added, so the view can reset its
      // list position for a new result set.
      sendEvent(Event.ResetRecyclerPosition)
    }
  }

  /**
   * error is null when no failure is reported.
   */
  internal fun onCompletion(error: Throwable?) {
    // A load cancelled for a newer query leaves the list states to that query's load.
    if (error is CancellationException) return
    // Any other outcome, including success, is passed to AssetListViewModelOnCompletionClosure2
    // with this view model.
    viewModelScope.safeLaunch(
      AssetListViewModelOnCompletionClosure(exceptionsEmitter),
      AssetListViewModelOnCompletionClosure2(error, this))
  }

  private fun onRefreshLocation(locationId: Int) {
    viewModelScope.safeLaunch(AssetListViewModelOnRefreshLocationClosure(exceptionsEmitter)) {
      // The location is fetched on the background dispatcher by a closure that receives this view
      // model and the requested id.
      val location: LocationsPage.Location = withContext(
        dispatcherProvider.background(),
        AssetListViewModelOnRefreshLocationLocationClosure2x1(this@AssetListViewModel, locationId),
      )
      this@AssetListViewModel.reduce(AssetListViewModelOnRefreshLocationClosure2x1(this@AssetListViewModel, location))

      // The validation rules are fetched for the location just loaded, so this step depends on the
      // previous one.
      val rules: ValidationRules = withContext(
        dispatcherProvider.background(),
        AssetListViewModelOnRefreshLocationValidationRulesClosure2x1(this@AssetListViewModel, location),
      )
      this@AssetListViewModel.reduce(AssetListViewModelOnRefreshLocationClosure2x2(rules))

      // Assets are reloaded only after the location and its rules have both been fetched and
      // reduced into state.
      onRefreshData()
    }
  }

  // Error placeholder when loading failed, "no assets" placeholder when the list is empty.
  internal fun getPagingStates(error: Throwable?): List<PagingState> =
    if (error != null) {
      // Builds the error placeholder from the ERROR title, the message mapped from the exception,
      // a RETRY label and a status mode taken from the error.
      val ui = StatusView.StatusViewUi(
        resourceProvider.getString(string.ERROR),
        exceptionMapper.map(error),
        resourceProvider.getString(string.RETRY),
        error.getStatusModeByError(),
      )
      // An error always takes precedence; the empty-list placeholder is checked only when error is
      // null.
      onPagingPlaceHolder(PagingState.Placeholder(ui, true, true))
    } else if (stateValue.assetsUi.isEmpty()) {
      onNoAssetVisibility()
    } else {
      emptyList()
    }

  /**
   * Builds the "no items" placeholder, with empty secondary texts and both flags false, unlike the
   * error placeholder.
   */
  private fun onNoAssetVisibility(): List<PagingState.Placeholder> {
    val searchText = stateValue.searchText
    // With an empty search, the location-wide "no assets" text is shown. Otherwise the search text
    // is formatted into the "no results for search" string.
    val text = if (searchText.isEmpty()) resourceProvider.getString(string.managed_asset__no_assets_for_location)
    else resourceProvider.getString(string.managed_asset__title_no_asset_results_for_search, searchText)
    val ui = StatusView.StatusViewUi(text, "", "", StatusView.StatusModes.NO_ITEMS)
    return onPagingPlaceHolder(PagingState.Placeholder(ui, false, false))
  }

  /*********************** View state and Events ***********************/

  sealed interface Event {

    object ScrollToPlaceholder : Event

    /**
     * Sent only by replaceAssets.
     */
    object ResetRecyclerPosition : Event

    object ToNfcScan : Event

    object ToBarCodeScan : Event

    /**
     * Sent for a clicked asset and for a scan that matches exactly one asset.
     */
    data class ToAssetDetails(
      val assetRecordUiParams: AssetRecordDetailsFragment.AssetRecordUiParams,
    ) : Event

    data class ShowSnackBar(val message: String) : Event

    data class ShowErrorDialog(val message: String) : Event

    data class ShowScanChoiceDialog(val params: ActionsBottomSheetDialogParams) : Event

    data class DisplayMessageDialog(val title: String, val message: String) : Event

    data class GoToCreateAsset(val managedAssetType: ManagedAssetType) : Event

    /**
     * Sent when a scanned code matches no asset at the current location.
     */
    data class ShowAssociateTagDialog(val code: String) : Event

    data class GoToLocationScreen(val featureType: FeatureType) : Event

    data class GoToSelectorScreen(val selectParams: SelectParams) : Event

  }

  /**
   * Holds the single screen state that reduce copies. locationType starts as Location(0) until
   * onRefreshLocation fetches the real location. loadedPageNumber feeds onLoadNext, nextPageNumber
   * feeds onRetry, and pagingStates and isLastPage control onScrollDown.
   */
  data class ViewState(
    val isInitialLoading: Boolean = false,
    val isLastPage: Boolean = false,
    val locationType: ManagedAssetType.Location = ManagedAssetType.Location(0),
    val searchText: String = "",
    val selectedAssetType: String = "",
    val assetTypeFilter: List<String> = emptyList(),
    val assetTagsFilter: List<String> = emptyList(),
    val assetListMode: AssetListMode = AssetListMode.Default,
    val loadedPageNumber: Int = 0,
    val nextPageNumber: Int = 0,
    val isCreateAssetActionVisible: Boolean = false,
    val isScanActionVisible: Boolean = false,
    val isFilterNotAssociated: Boolean = false,
    val shortDetailUi: AssetShortDetails.ShortDetailUi? = null,
    val scanMethod: ScanMethod = ScanMethod.NONE,
    val assetsUi: List<AssetDataUi> = emptyList(),
    val pagingStates: List<PagingState> = emptyList(),
    val assetActions: List<ActionDataUi> = emptyList(),
  )

  companion object {

    /**
     * Page size for both asset lookups and for the end-of-list calculation.
     */
    private const val PAGE_LIMIT = 10

  }

}

/*
 * Drives the asset-selection step of the asset-first flow. At startup it loads the user's
 * dashboards, subscriber id, scan method and asset type groups, then pages assets for the selected
 * group and search query into one immutable ViewState. UI callbacks enter through the public
 * methods: search, scrolling, group and asset taps, scan results, camera permission and photo
 * results. These methods change state through reduce and send one-off Events such as progress
 * dialogs and navigation. Every asset list comes from loadAssets and is then either appended by
 * addAssets or swapped in by replaceAssets. Repository work runs on the background dispatcher, and
 * failures in safeLaunch blocks go to handler objects built around this view model.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.core.extensions.rotateBitmap
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt.STEPS_COUNT
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupToModelMapper
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupUiMapper
import com.dalnotec.features.assetfirst.mapper.AssetTypeGroupsMapper
import com.dalnotec.features.assetfirst.mapper.AssetWithAttachmentToUiMapper
import com.dalnotec.features.assetfirst.mapper.IssueListMapper
import com.dalnotec.features.assetfirst.mapper.select
import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates as PagingStates
import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel
import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi
import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.model.response.User
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.FlowType
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.assetgroup.AssetTypeGroup
import com.dalnotec.scsdk.domain.models.assetwithatachment.AssetWithAttachment
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.domain.repository.AssetWithAttachmentsRepository
import com.dalnotec.scsdk.domain.repository.IAssetAttachmentsRepo
import com.dalnotec.scsdk.domain.repository.IAssetRepository
import com.dalnotec.scsdk.domain.repository.IAssetTypesRepository
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Combines two delegates. ViewStateDelegateImpl owns the state, seeded with both flow types and
 * NFC availability, which is read once here and never refreshed. SearchDelegateImpl receives the
 * delay taken from an integer resource.
 */
class SelectAssetViewModel(
    internal val params: AssetFirstParams,
    nfcProvider: NfcProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val assetValidationRulesRepository: IAssetValidationRulesRepo,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val issueListRepository: IssueListRepository,
    internal val assetAttachmentsRepository: IAssetAttachmentsRepo,
    internal val assetRepository: IAssetRepository,
    private val assetTypesRepository: IAssetTypesRepository,
    private val assetWithAttachmentsRepository: AssetWithAttachmentsRepository,
    internal val resourceProvider: ResourceProvider,
    private val assetTypeGroupToModelMapper: AssetTypeGroupToModelMapper,
    private val assetTypeGroupUiMapper: AssetTypeGroupUiMapper,
    private val assetTypeGroupsMapper: AssetTypeGroupsMapper,
    private val issueListMapper: IssueListMapper,
    internal val assetWithAttachmentToUiMapper: AssetWithAttachmentToUiMapper,
) : ViewModel(),
    ViewStateDelegate<SelectAssetViewModel.ViewState, SelectAssetViewModel.Event> by ViewStateDelegateImpl(
        ViewState(
            flowTypes = listOf(FlowType.AssetFirst, FlowType.Standard),
            isNfcAvailable = nfcProvider.isNfcAvailable()
        )
    ),
    SearchDelegate<Unit> by SearchDelegateImpl(
        resourceProvider.getInteger(com.dalnotec.brandbook.R.integer.default_search_input_delay).toLong()
    ) {

    // The single snapshot of the screen, changed only through reduce. query is compared against
    // each new search in initialLoad, loadedPageNumber is the page counter advanced by onLoadNext,
    // and isLastPage stops onScrollDown from requesting more. assetWithAttachment and
    // assetWithAttachmentUi hold the domain and UI forms of the shown list.
    data class ViewState(
        val flowTypes: List<FlowType>,
        val dashboards: List<Dashboard> = listOf(),
        val selectedDashboard: Dashboard? = null,
        val currentDashboardTitle: String = "",
        val pageTitle: Pair<String, String> = Pair("", ""),
        val selectedDashboardId: Int = 0,
        val assetsCount: Int = 0,
        val isAssetGroupVisible: Boolean = false,
        val selectedGroup: AssetGroupModel? = null,
        val assetGroups: List<AssetGroupModel> = listOf(),
        val selectedGroupUi: AssetTypeGroupUi? = null,
        val assetGroupsUi: List<AssetTypeGroupUi> = listOf(),
        val assetTypeGroups: List<AssetTypeGroup> = listOf(),
        val query: String = "",
        val subscriberId: Int = 0,
        val scanMethod: ScanMethod = ScanMethod.NONE,
        val hasScan: Boolean = false,
        val isNfcAvailable: Boolean,
        val isTakeAssetPhoto: Boolean = false,
        val isTakeGroupPhoto: Boolean = false,
        val uriPhoto: Uri? = null,
        val assetIdPhoto: Int? = null,
        val selectedAsset: Asset? = null,
        val assetIssue: AssetIssue? = null,
        val noAssetMessage: String = "",
        val isNoAssetMessageVisible: Boolean = false,
        val loadedPageNumber: Int = 0,
        val isLastPage: Boolean = false,
        val assetWithAttachment: List<AssetWithAttachment> = listOf(),
        val assetWithAttachmentUi: List<AssetWithAttachmentUi> = listOf(),
        val pagingStates: List<PagingStates> = listOf(),
    )

    // One-off signals to the screen, sent with sendEvent, as opposed to the persistent ViewState.
    sealed interface Event {
        data class ShowProgressDialog(
            val text: String,
            val isCanCancel: Boolean
        ) : Event

        object HideProgressDialog : Event
        data class ShowSimpleDialog(val params: SimpleSelectorParams) : Event
        object ToNfcScan : Event
        object ToNfcScanNotAvailable : Event
        object AssetNotExists : Event
        object BarcodeScan : Event
        data class ChooseScanMethod(val params: ActionsBottomSheetDialogParams) : Event
        data class ToCreateWorkOrderStandard(
            val locationId: Int,
            val dashboards: List<Dashboard>,
            val subscriberId: Int
        ) : Event

        // Sent only by loadIssueList, and only when an issue with problem codes, a selected asset
        // and a selected dashboard are all present.
        data class NavigateToSelectIssue(val params: SelectIssueParams) : Event
        object CheckCameraPermission : Event
        object TakePhoto : Event
        // Sent by replaceAssets after each list replacement; addAssets, which appends, does not
        // send it.
        object ResetRecyclerPosition : Event
        // Sent when the chosen asset has no issue, or its first issue has an empty problem code
        // list.
        object ShowCancelableDialog : Event
    }

    // The order matters. loadFeatures runs first, and its reduce receives the dashboards and
    // subscriber id that later steps read from state. setSelectedGroup then passes null before
    // getAssetTypeGroup selects the first group.
    init {
        setupPageTitle()
        viewModelScope.safeLaunch(
            handler = SelectAssetViewModelClosure(this),
            coroutineBlock = {
                loadFeatures()
                setSelectedGroup(null)
                getSelectedDashboardPosition()
                getAssetTypeGroup()
            }).invokeOnCompletion {
            // Runs when the startup job finishes, normally or not. Search queries are only
            // processed after initial loading, and the progress dialog shown in getAssetTypeGroup
            // is hidden even if loading stopped early.
            subscribeOnSearch()
            hideProgress()
        }
    }

    // Each search emission from the delegate is handled by initialLoad. The flow is collected in
    // viewModelScope, so collection ends when the view model is cleared.
    private fun subscribeOnSearch() {
        subscribeOnSearchResult(
            transformLatest = { query -> initialLoad(query) }
        ).launchIn(viewModelScope)
    }

    // String.format fills the steps resource with CURRENT_STEP (2) and STEPS_COUNT, in that order.
    // The first element of the pair is the localized title.
    private fun setupPageTitle() {
        viewModelScope.reduce {
            it.copy(
                pageTitle = Pair(
                    resourceProvider.getString(R.string.asset_first__select_issue_title),
                    String.format(
                        resourceProvider.getString(R.string.asset_first__steps),
                        CURRENT_STEP,
                        STEPS_COUNT
                    )
                )
            )
        }
    }

    /**
     * Handle on tap search
     */
    fun onSearch(query: String) {
        // Only emits into the search delegate. The reload happens in initialLoad through
        // subscribeOnSearch, which is not active until startup has finished.
        viewModelScope.emitQuery(query)
    }

    // Fetches the dashboards and the subscriber id, each through its own getUser call, and the
    // scan method on the background dispatcher. It then applies all three in one reduce.
    private suspend fun loadFeatures() {
        val features = getDashboard()
        val subscriberId = getSubscriberId()
        val scanMethod = withContext(
            dispatcherProvider.background(),
            SelectAssetViewModelLoadFeaturesScanMethodClosure(this)
        )
        reduce(SelectAssetViewModelLoadFeaturesClosure2(features, subscriberId, scanMethod, this))
    }

    // Picks the dashboard whose id matches params.dashboardId and falls back to the first in the
    // list. With an empty list, first() throws NoSuchElementException, which ends the startup
    // block before getAssetTypeGroup runs.
    private suspend fun getSelectedDashboardPosition() {
        val dashboard = stateValue.run {
            dashboards.find { dashboard ->
                dashboard.id == params.dashboardId
            } ?: dashboards.first()
        }

        // The reducer receives the chosen Dashboard object itself, not its index.
        reduce(SelectAssetViewModelGetSelectedDashboardPositionClosure2(dashboard))
    }

    // Skips the reload when the query equals the one in state, as with a repeated emission of the
    // same text, but still passes the query to the final reduce. A new query loads page
    // START_PAGE_NUMBER for the selected group, or group id 0 when none is selected, and replaces
    // the list instead of appending.
    private suspend fun initialLoad(query: String) {
        // Runs with the incoming query before the comparison below, whether or not the list is
        // reloaded.
        validateNoFoundMessage(query)
        if (stateValue.query != query) {
            val selectedAssetGroupId: Int =
                stateValue.selectedGroup?.id.orZero()
            val assetWithAttachment = loadAssets(
                selectedAssetGroupId = selectedAssetGroupId,
                query = query,
                pageNumber = START_PAGE_NUMBER,
            )
            replaceAssets(assetWithAttachment)
        }

        // Reached for both repeated and new queries.
        reduce(SelectAssetViewModelInitialLoadClosure2(query))
    }

    // The closure runs in a newly launched coroutine, so callers continue without waiting for the
    // message state to update.
    private fun validateNoFoundMessage(query: String) {
        viewModelScope.launch(block = SelectAssetViewModelValidateNoFoundMessageClosure(query, this))
    }

    internal fun getNoResultFoundMessage(): String {
        return resourceProvider.getString(R.string.no_result_found)
    }

    internal suspend fun getSubscriberId(): Int {
        return getUser().subscriberId
    }

    // Takes the first value of the authorized-user flow on the background dispatcher. A null user
    // makes requireNotNull throw IllegalArgumentException. Every call to getSubscriberId or
    // getDashboard triggers a fresh read.
    internal suspend fun getUser(): User {
        return withContext(dispatcherProvider.background()) {
            requireNotNull(scmAuthorizedUser.subscribeUser().first())
        }
    }

    // Copies only id and name from each user dashboard into new Dashboard objects. Order follows
    // the user's list, so the fallback in getSelectedDashboardPosition is the user's first
    // dashboard.
    private suspend fun getDashboard(): List<Dashboard> {
        return getUser().dashboards.map {
            Dashboard().apply {
                id = it.id
                name = it.name
            }
        }
    }

    /**
     * Handle on click spinner
     */
    fun onSpinnerFlowTypeClicked() {
        // Offers the flow types held in state; the FlowType branch of onSelectedDashboard handles
        // items of this kind.
        val params = SimpleSelectorParams(
            title = resourceProvider.getString(R.string.select_view),
            itemList = stateValue.flowTypes
        )
        viewModelScope.sendEvent(Event.ShowSimpleDialog(params))
    }

    /**
     * Handle on click spinner. Show dashBoard dialog
     */
    fun onSpinnerDashBoardClicked() {
        val params = SimpleSelectorParams(
            title = resourceProvider.getString(R.string.select_dashboard),
            itemList = stateValue.dashboards
        )
        viewModelScope.sendEvent(Event.ShowSimpleDialog(params))
    }

    /**
     * Handle on selected flow type or dashboard
     */
    fun onSelectedDashboard(dashboard: SimpleItem) {
        // Dispatches on the item's runtime type. A FlowType starts a coroutine with a closure, and
        // a Dashboard is reduced directly into state. Any other SimpleItem is ignored, because
        // this when is a statement without an else branch.
        when (dashboard) {
            is FlowType -> viewModelScope.launch(
                block = SelectAssetViewModelOnSelectedDashboardClosure2(dashboard, this)
            )

            is Dashboard -> viewModelScope.reduce(SelectAssetViewModelOnSelectedDashboardClosure(dashboard))
        }
    }

    // Loads the groups for the subscriber on the background dispatcher, maps them with the
    // subscriber id (fetched a second time), and hands them to changeAssetGroup, which runs in its
    // own coroutine and is not awaited. With groups present, page START_PAGE_NUMBER of the first
    // group is appended and that group becomes the selected one.
    private suspend fun getAssetTypeGroup() {
        showProgress()
        val assetTypeGroups = withContext(dispatcherProvider.background()) {
            assetTypesRepository.getAssetTypeGroups(getSubscriberId())
        }

        val assets = assetTypeGroupsMapper.map(assetTypeGroups, getSubscriberId())
        changeAssetGroup(assets)
        hideProgress()
        // An empty group list ends here after progress is hidden: no assets are loaded and
        // selectedGroup keeps the null set at startup.
        val firstGroup = getAssetGroups(assets).firstOrNull() ?: return
        val assetGroupId = firstGroup.id
        val assetWithAttachmentList =
            loadAssets(
                selectedAssetGroupId = assetGroupId,
                query = stateValue.query,
                pageNumber = START_PAGE_NUMBER
            )
        addAssets(assetWithAttachmentList)
        setSelectedGroup(firstGroup)
    }

    // Builds group models, marks the one matching the current selectedGroup through select, and
    // maps them to UI items. The reduce receives the models and the raw groups; the UI list
    // reaches state only through setAssetGroupUi.
    private fun changeAssetGroup(assets: List<AssetTypeGroup>) {
        viewModelScope.launch {
            val currentAssetGroups = getAssetGroups(assets)
            val selectedGroup = stateValue.selectedGroup
            val assetGroups = currentAssetGroups.select(selectedGroup)
            val assetGroupsUi = getAssetGroupsUi(assetGroups)
            reduce(SelectAssetViewModelChangeAssetGroupClosure1x1(assetGroups, assets))
            // With an empty mapped group list no group UI is selected.
            assetGroupsUi.firstOrNull()?.let { setAssetGroupUi(assetGroupsUi, it) }
        }
    }

    private fun getAssetGroups(assets: List<AssetTypeGroup>): List<AssetGroupModel> {
        return assets.map { assetTypeGroupToModelMapper.map(it) }
    }

    private fun getAssetGroupsUi(groupModel: List<AssetGroupModel>): List<AssetTypeGroupUi> {
        return groupModel.map { assetTypeGroupUiMapper.map(it) }
    }

    private suspend fun setSelectedGroup(selectedGroup: AssetGroupModel?) {
        reduce(SelectAssetViewModelSetSelectedGroupClosure2(selectedGroup))
    }

    // The mapper's setSelectedItem produces the UI list with the given item selected. Both that
    // item and the returned list are passed to reduce.
    private suspend fun setAssetGroupUi(
        assetGroupsUi: List<AssetTypeGroupUi>,
        selectedGroupUi: AssetTypeGroupUi
    ) {
        val updatedList = assetTypeGroupUiMapper.setSelectedItem(selectedGroupUi, assetGroupsUi)
        reduce(SelectAssetViewModelSetAssetGroupUiClosure2(selectedGroupUi, updatedList))
    }

    // Returns Unit when isLastPage is set; otherwise it starts loading the next page.
    fun onScrollDown() = when (stateValue.isLastPage) {
        true -> Unit
        false -> onLoadNext()
    }

    // The page counter grows by PAGE_SIZE (1), not by DEFAULT_PAGE_SIZE: from loadedPageNumber 0,
    // the next request passes 1 as startIndex. The new counter goes to reduce before loading. The
    // result is appended for the selected group, or group 0 if none is selected.
    private fun onLoadNext() {
        viewModelScope.safeLaunch(
            handler = SelectAssetViewModelOnLoadNextClosure(this),
            coroutineBlock = {
                val nextPageNumber = stateValue.loadedPageNumber + PAGE_SIZE
                reduce(SelectAssetViewModelOnLoadNextClosure2x1(nextPageNumber))
                val selectedAssetGroupId: Int =
                    stateValue.selectedGroup?.id.orZero()
                addAssets(
                    loadAssets(
                        selectedAssetGroupId = selectedAssetGroupId,
                        query = stateValue.query,
                        pageNumber = nextPageNumber,
                    )
                )
            })
    }

    /**
     * @param assetWithAttachmentList - list of assets for loading to recycler view
     */
    private fun addAssets(assetWithAttachmentList: List<AssetWithAttachment>) {
        // Launched separately, so callers such as getAssetTypeGroup and onLoadNext continue
        // without waiting for the state update. When the job completes, a closure built around
        // this view model is invoked.
        viewModelScope.launch {
            // Appends the new page to what is already shown; the asset count is set from the size
            // of the whole list.
            val currentList = stateValue.assetWithAttachment + assetWithAttachmentList
            setAssetCount(currentList.size)
            validateNoFoundMessage(stateValue.query)
            reduce(SelectAssetViewModelAddAssetsClosure1x1(currentList, this@SelectAssetViewModel))
        }.invokeOnCompletion(SelectAssetViewModelAddAssetsClosure2(this))
    }

    /**
     * @param assetWithAttachmentList - list of assets for replacing to recycler view
     */
    private fun replaceAssets(assetWithAttachmentList: List<AssetWithAttachment>) {
        // Unlike addAssets, the count equals the new list alone: 50 shown items replaced by 3
        // results set the count to 3. The UI list is mapped here, before reduce, and the
        // scroll-reset event is sent only after it.
        viewModelScope.launch {
            setAssetCount(assetWithAttachmentList.size)
            validateNoFoundMessage(stateValue.query)
            val assetWithAttachmentUiList =
                assetWithAttachmentList.map { assetWithAttachmentToUiMapper.map(it) }
            this@SelectAssetViewModel.reduce(
                SelectAssetViewModelReplaceAssetsClosure1x1(
                    assetWithAttachmentList,
                    assetWithAttachmentUiList
                )
            )
            resetRecyclerPosition()
        }.invokeOnCompletion(SelectAssetViewModelReplaceAssetsClosure2(this))
    }

    private fun resetRecyclerPosition() {
        viewModelScope.sendEvent(Event.ResetRecyclerPosition)
    }

    /**
     * Updates the state once the last page has been loaded
     */
    internal fun onCompletion(throwable: Throwable?) {
        // The throwable is not examined; only the isLastPage flag decides whether the fixed
        // reducer runs.
        viewModelScope.launch {
            if (stateValue.isLastPage) {
                reduce(SelectAssetViewModelOnCompletionClosure1x1)
            }
        }
    }

    private suspend fun setAssetCount(itemsCount: Int) {
        reduce(SelectAssetViewModelSetAssetCountClosure2(itemsCount))
    }

    /**
     * Loads a page of assets for the selected asset group and search query.
     *
     * @param selectedAssetGroupId asset group Id which is selected now
     * @param pageNumber page number to load
     * @param query string from search input
     */
    private suspend fun loadAssets(
        selectedAssetGroupId: Int,
        query: String,
        pageNumber: Int
    ): List<AssetWithAttachment> {
        // A reducer is applied before the request, and another with the result afterwards.
        viewModelScope.reduce(SelectAssetViewModelLoadAssetsClosure2)
        val assetWithAttachmentList = withContext(dispatcherProvider.background()) {
            // subscriberId and assetTypeGroups are read from state at call time rather than passed
            // in, and locationId comes from the flow params. pageNumber is passed unchanged as
            // startIndex, with DEFAULT_PAGE_SIZE (50) as the page size.
            assetWithAttachmentsRepository.findAssetWithPrimaryAttachments(
                query = query,
                subscriberId = stateValue.subscriberId,
                locationId = params.locationId,
                selectedAssetGroupId = selectedAssetGroupId,
                assetTypeGroups = stateValue.assetTypeGroups,
                pageSize = DEFAULT_PAGE_SIZE,
                startIndex = pageNumber
            )
        }
        viewModelScope.reduce(SelectAssetViewModelLoadAssetsClosure3(assetWithAttachmentList))
        return assetWithAttachmentList
    }

    // Uses the NFC availability captured in the initial state; availability is not checked again
    // here.
    fun onNfcCodeMethodChoose() {
        viewModelScope.sendEvent(
            when (stateValue.isNfcAvailable) {
                true -> Event.ToNfcScan
                false -> Event.ToNfcScanNotAvailable
            }
        )
    }

    fun onScanResult(assetTag: String) {
        // An empty tag is ignored without any event or state change.
        if (assetTag.isEmpty()) return
        getAssetByTag(assetTag)
    }

    // Looks up assets for the tag on the background dispatcher and stores the first match, or null
    // when none, as the selected asset. It then either reports AssetNotExists or loads the issue
    // list for that asset's type and location. Progress is hidden when the job completes,
    // including after a failure.
    private fun getAssetByTag(assetTag: String) {
        viewModelScope.safeLaunch(
            handler = SelectAssetViewModelGetAssetByTagClosure(this),
            coroutineBlock = {
                showProgress()
                val assets = withContext(
                    dispatcherProvider.background(),
                    SelectAssetViewModelGetAssetByTagAssetsClosure2x1(this@SelectAssetViewModel, assetTag)
                )

                val selectedAsset = assets.firstOrNull()
                setSelectedAsset(selectedAsset)

                if (assets.isEmpty()) {
                    sendEvent(Event.AssetNotExists)
                } else selectedAsset?.run {
                    loadIssueList(
                        assetType = type,
                        locationId = locationId
                    )
                }
            }).invokeOnCompletion { hideProgress() }
    }

    fun onAssetGroupSelectedOnClicked(selectedGroup: AssetTypeGroupUi) {
        val selectedID = selectedGroup.id
        // When no UI group is selected, the fallback false never equals an Int, so the click
        // always triggers loading. Tapping the group that is already selected does nothing.
        if (selectedID != (stateValue.selectedGroupUi?.id ?: false)) {
            viewModelScope.launch {
                reduce(SelectAssetViewModelOnAssetGroupSelectedOnClickedClosure1x1)
                val assetList = loadAssets(
                    selectedAssetGroupId = selectedGroup.id,
                    query = stateValue.query,
                    pageNumber = START_PAGE_NUMBER
                )
                replaceAssets(assetList)
                // The model is looked up by id among the groups in state; when none matches, null
                // is stored as the selected group.
                val currentAssetGroup =
                    stateValue.assetGroups.find { it.id == selectedGroup.id }
                // UI and model selection are updated only after the new page has been requested,
                // so state still holds the previous group selection while loading.
                setAssetGroupUi(stateValue.assetGroupsUi, selectedGroup)
                setSelectedGroup(currentAssetGroup)
            }
        }
    }

    // Marks a group photo (clearing the asset flag) and highlights the tapped group in the UI
    // list. selectedGroup itself is not changed here, and onPhotoResult uploads for selectedGroup.
    fun onAssetGroupIconPhotoClicked(selectedGroup: AssetTypeGroupUi) {
        viewModelScope.launch {
            setTakeGroupPhoto(true)
            setTakeAssetPhoto(false)
            setAssetGroupUi(stateValue.assetGroupsUi, selectedGroup)
            checkCameraPermission()
        }
    }

    fun onAssetClicked(item: AssetWithAttachmentUi) {
        val asset = item.asset
        setSelectedAsset(asset)
        // Issues are looked up by the tapped asset's type and its own location id.
        loadIssueList(assetType = asset.type, locationId = asset.locationId)
    }

    private fun setSelectedAsset(selectedAsset: Asset?) {
        viewModelScope.reduce(SelectAssetViewModelSetSelectedAssetClosure(selectedAsset))
    }

    // Sets the asset flag, clears the group flag and stores the asset id that onPhotoResult will
    // upload against. It then asks the screen to check camera permission.
    fun onAssetIconImageClicked(assetId: Int) {
        setTakeAssetPhoto(true)
        setTakeGroupPhoto(false)
        setAssetIdPhoto(assetId)
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        viewModelScope.sendEvent(Event.CheckCameraPermission)
    }

    // Reads the scan method loaded at startup. BAR_AND_NFC_CODE shows a chooser with the localized
    // question and an empty second text, BAR_CODE starts the barcode scan directly, and any other
    // method sends nothing.
    fun onScanClicked() {
        viewModelScope.launch {
            when (stateValue.scanMethod) {
                ScanMethod.BAR_AND_NFC_CODE -> sendEvent(
                    Event.ChooseScanMethod(
                        ScanAction.mapToActionsBottomSheetDialogParams(
                            resourceProvider.getString(R.string.what_type_of_scan),
                            "",
                            resourceProvider
                        )
                    )
                )

                ScanMethod.BAR_CODE -> sendEvent(Event.BarcodeScan)
                else -> Unit
            }
        }
    }

    // Fetches issues for the asset type and location on the background dispatcher and uses only
    // the first. When an issue exists, its area is copied onto the selected asset. Navigation
    // needs both an asset and a selected dashboard; without a dashboard, nothing is sent.
    private fun loadIssueList(assetType: String, locationId: Int) {
        viewModelScope.safeLaunch(handler = SelectAssetViewModelLoadIssueListClosure(this),
            coroutineBlock = {
                showProgress()
                val issueList = withContext(
                    dispatcherProvider.background(),
                    SelectAssetViewModelLoadIssueListIssueListClosure2x1(
                        this@SelectAssetViewModel,
                        assetType,
                        locationId
                    )
                )
                val issue = issueList.firstOrNull()
                reduce(SelectAssetViewModelLoadIssueListClosure2x1(issue))
                val asset = if (issue != null) {
                    // copy returns a new Asset carrying the issue's area. When no asset is
                    // selected, both sides of the elvis are null, so asset stays null.
                    stateValue.selectedAsset?.copy(area = issue.area)
                        ?: stateValue.selectedAsset
                } else stateValue.selectedAsset

                reduce(SelectAssetViewModelLoadIssueListClosure2x2(asset))
                if (issue == null || issue.problemCodeList.isEmpty()) {
                    sendEvent(Event.ShowCancelableDialog)
                } else if (asset != null) {
                    // issueListMapper gets the locationId passed into this method, while
                    // SelectIssueParams.locationId and storeName come from the flow params.
                    stateValue.selectedDashboard?.let { dashboard ->
                        sendEvent(
                            Event.NavigateToSelectIssue(
                                SelectIssueParams(
                                    dashboardId = dashboard.id,
                                    asset = asset,
                                    assetIssue = issue,
                                    issueList = issueListMapper.map(
                                        locationId = locationId,
                                        dashboard = dashboard,
                                        assetIssue = issue
                                    ),
                                    locationId = params.locationId,
                                    subscriberId = stateValue.subscriberId,
                                    storeName = params.storeName
                                )
                            )
                        )
                    }
                }
            }).invokeOnCompletion { hideProgress() }
    }

    private fun setTakeGroupPhoto(value: Boolean) {
        viewModelScope.reduce(SelectAssetViewModelSetTakeGroupPhotoClosure(value))
    }

    private fun setTakeAssetPhoto(value: Boolean) {
        viewModelScope.reduce(SelectAssetViewModelSetTakeAssetPhotoClosure(value))
    }

    // TakePhoto is sent only when an icon tap has set one of the photo flags; a permission grant
    // with neither flag set does nothing.
    fun onGrantedTakePhoto() {
        if (stateValue.isTakeAssetPhoto || stateValue.isTakeGroupPhoto) {
            viewModelScope.sendEvent(Event.TakePhoto)
        }
    }

    // Clears both flags and the uri but keeps assetIdPhoto; disableGroupPhoto also clears the
    // asset id.
    fun onNonGrantedTakePhoto() {
        setTakeAssetPhoto(false)
        setTakeGroupPhoto(false)
        setPhotoUri(null)
    }

    // onPhotoResult reads the uri stored here, and a successful capture with no stored uri is
    // dropped.
    fun setPhotoUri(uri: Uri?) {
        viewModelScope.reduce(SelectAssetViewModelSetPhotoUriClosure(uri))
    }

    private fun setAssetIdPhoto(assetId: Int?) {
        viewModelScope.reduce(SelectAssetViewModelSetAssetIdPhotoClosure(assetId))
    }

    // Branches in order: a failed capture clears all photo state, and a missing uri returns with
    // the flags still set. The group flag is checked before the asset flag. Each upload branch
    // resets state only when its target (selected group or asset id) is non-null, because run
    // follows also on the same nullable value.
    fun onPhotoResult(hasPhoto: Boolean) {
        viewModelScope.launch {
            val uriPhoto = stateValue.uriPhoto
            when {
                !hasPhoto -> disableGroupPhoto()
                uriPhoto == null -> return@launch
                stateValue.isTakeGroupPhoto -> stateValue.selectedGroup
                    ?.also { selectedGroup -> sendGroupPhoto(selectedGroup, uriPhoto) }
                    ?.run { disableGroupPhoto() }

                stateValue.isTakeAssetPhoto -> stateValue.assetIdPhoto
                    ?.also { assetId -> sendAssetPhoto(assetId, uriPhoto) }
                    ?.run { disableGroupPhoto() }
            }
        }
    }

    // Resets all four photo fields for asset and group photos alike: both flags, the uri and the
    // asset id.
    private fun disableGroupPhoto() {
        setTakeAssetPhoto(false)
        setTakeGroupPhoto(false)
        setPhotoUri(null)
        setAssetIdPhoto(null)
    }

    // Uploads on the background dispatcher through a closure that yields a list of groups. Only
    // its first element is applied through onUpdateGroup, and an empty result changes nothing.
    private fun sendGroupPhoto(
        selectedGroup: AssetGroupModel,
        uriPhoto: Uri
    ) {
        viewModelScope.safeLaunch(
            handler = SelectAssetViewModelSendGroupPhotoClosure(this),
            coroutineBlock = {
                showProgress()
                withContext(
                    dispatcherProvider.background(),
                    SelectAssetViewModelSendGroupPhotoAssetTypeGroupClosure2x1(
                        this@SelectAssetViewModel,
                        selectedGroup,
                        uriPhoto
                    )
                ).firstOrNull()?.let { assetTypeGroup ->
                    onUpdateGroup(assetTypeGroup)
                }
            }).invokeOnCompletion { hideProgress() }
    }

    // Swaps the updated group into a new list mapped from the state's groups by id, then rebuilds
    // models and UI items while keeping the current UI selection. It then reloads page
    // START_PAGE_NUMBER of the updated group and replaces the list. requireNotNull throws
    // IllegalArgumentException when no UI group is selected, which ends the upload coroutine.
    private suspend fun onUpdateGroup(updatedGroup: AssetTypeGroup) {
        val updatedAssetTypeGroups = stateValue.assetTypeGroups
            .map { group -> if (group.id == updatedGroup.id) updatedGroup else group }
        val assetGroup = getAssetGroups(updatedAssetTypeGroups).select(
            stateValue.selectedGroup
        )
        val assetGroupsUi = getAssetGroupsUi(assetGroup)
        setAssetGroupUi(assetGroupsUi, requireNotNull(stateValue.selectedGroupUi))
        val assetList = updatedGroup.run {
            loadAssets(
                selectedAssetGroupId = id,
                query = stateValue.query,
                pageNumber = START_PAGE_NUMBER
            )
        }
        replaceAssets(assetList)
    }

    // After the upload finishes, it reloads the first page of the selected group, or group 0, with
    // the current query. The result replaces the list rather than being appended.
    private fun sendAssetPhoto(assetId: Int, uriPhoto: Uri) {
        viewModelScope.safeLaunch(
            handler = SelectAssetViewModelSendAssetPhotoClosure(this),
            coroutineBlock = {
                showProgress()
                withContext(
                    dispatcherProvider.background(),
                    SelectAssetViewModelSendAssetPhotoClosure2x1(this@SelectAssetViewModel, assetId, uriPhoto)
                )
                val selectedAssetGroupId: Int =
                    stateValue.selectedGroup?.id.orZero()
                val assetList: List<AssetWithAttachment> =
                    loadAssets(
                        selectedAssetGroupId = selectedAssetGroupId,
                        query = stateValue.query,
                        pageNumber = START_PAGE_NUMBER
                    )

                replaceAssets(assetList)
            }).invokeOnCompletion { hideProgress() }
    }

    // Rewrites the image file in place. It decodes the file at uri.path and rotates it with the
    // rotateBitmap extension, which is given that file. It then compresses the result as JPEG at
    // COMPRESS_QUALITY (75) into memory, writes the bytes over the same file and returns a file
    // Uri for it.
    internal fun createThumbPhoto(uri: Uri): Uri {
        val tempFile = uri.path?.let { File(it) }
        val bitmap = tempFile?.let { BitmapFactory.decodeFile(uri.path).rotateBitmap(it) }

        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, baos)
        val fileStream = FileOutputStream(tempFile)
        fileStream.use { out ->
            out.write(baos.toByteArray())
            out.close()
        }
        fileStream.close()

        return Uri.fromFile(tempFile)
    }

    // Hides progress before forwarding the exception to the flow-container exceptions emitter, so
    // an error does not leave the loading dialog showing.
    internal fun handleError(exception: Throwable) {
        viewModelScope.launch {
            hideProgress()
            exceptionsEmitter.emit(exception)
        }
    }

    // Sends a loading dialog that cannot be cancelled, since the flag passed is false.
    fun showProgress() = viewModelScope.sendEvent(
        Event.ShowProgressDialog(resourceProvider.getString(R.string.Loading), false)
    )

    fun hideProgress() = viewModelScope.sendEvent(Event.HideProgressDialog)

    companion object {
        // Number of assets requested per call to the repository.
        internal const val DEFAULT_PAGE_SIZE = 50
        private const val START_PAGE_NUMBER = 0
        // Amount added to loadedPageNumber per scroll; it counts pages, not items.
        private const val PAGE_SIZE = 1
        // Step number shown in the page title next to STEPS_COUNT.
        private const val CURRENT_STEP = 2
        // JPEG quality on the 0 to 100 scale that Bitmap.compress accepts.
        private const val COMPRESS_QUALITY = 75
    }
}

/*
 * Drives issue selection when a work order is created from a scanned or searched asset. On
 * creation it loads feature flags, the user's dashboards and the location notes. It then walks the
 * chain dashboard, area, problem type, asset type and problem code, fetching each level's list on
 * the background dispatcher and preselecting an entry only when the list holds exactly one. Every
 * choice is written into params.issueList, which is read back through currentIssueList, and is
 * mirrored in ViewState through reduce. Screen actions leave as Event values through sendEvent.
 * Done runs the service request info lookup, then the warranty or assets step, duplicates, recalls
 * and the screen after recalls, using helpers from the two delegated interfaces.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import android.text.Spanned
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.data.IProviderRepository
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NfcProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.scanner_type.ScannerTypeValidator
import com.dalnotec.presentation.ui.workorder.creatorwo.validator.service_requestInfo.ServiceRequestInfoValidator
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.asset.AssetRepository
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.FlowType
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Issue selection for work order creation that starts from a scanned (or searched) asset: the
 * dashboard, area, problem type, asset type and problem code chain of the issue selector, plus the
 * scan panel and the create-flow spinner. Parameter order follows IssueSelectorScanFactory.
 */
class IssueSelectorScanViewModel(
    internal val params: IssueSelectorScanParams,
    internal val validationRulesRepository: IAssetValidationRulesRepo,
    private val auditRepository: IAuditRepo,
    internal val scmUserAccess: ScmUserAccess,
    internal val workOrderRepository: WorkOrderRepository,
    internal val assetRepository: AssetRepository,
    internal val issueListRepository: IssueListRepository,
    providerRepository: IProviderRepository,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    internal val storeLocationInteractor: StoreLocationInteractor,
    private val serviceRequestInfoValidator: ServiceRequestInfoValidator,
    internal val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    scAnalytics: SCAnalytics,
    createWoRequestMapper: CreateWoRequestMapper,
    scannerTypeValidator: ScannerTypeValidator,
    nfcProvider: NfcProvider,
) : ViewModel(),
    ViewStateDelegate<IssueSelectorScanViewModel.ViewState, IssueSelectorScanViewModel.Event> by ViewStateDelegateImpl(
        ViewState(asset = params.asset, locationId = params.locationId, issueList = params.issueList)
    ),
    IssueSelectionDelegate by IssueSelectionDelegateImpl(
        workOrderRepository, providerRepository, exceptionsEmitter, dispatcherProvider, resourceProvider
    ),
    IssueSelectorScanViewModelDelegate by IssueSelectorScanViewModelDelegateImpl(
        scAnalytics, resourceProvider, createWoRequestMapper, scannerTypeValidator, nfcProvider
    ) {

    /** The selection made so far; every selector writes into it, as on the issue selector. */
    internal val currentIssueList: IssueList
        get() = params.issueList

    // The three loads each start their own coroutine, so they may finish in any order.
    // loadDashboardSettings and loadLocationNotes both recompute isLocationNoteVisible: the first
    // from its new flag and the notes in state, the second from the flag in state and its new
    // notes. That way, whichever finishes second sees the other's result.
    init {
        loadFeatures()
        loadDashboards()
        loadLocationNotes()
    }

    // The five feature reads run one after another, because each withContext suspends until its
    // background block returns. Any failure goes to the error handler built from
    // exceptionsEmitter.
    private fun loadFeatures() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelLoadFeaturesClosure(exceptionsEmitter)) {
            val background = dispatcherProvider.background()
            val hasFlowTypeView = withContext(background, IssueSelectorScanViewModelLoadFeaturesHasCreateWOFlowTypeViewFeatureEnabledClosure2x1(this@IssueSelectorScanViewModel))
            val isIgnoreAssetTypeId = withContext(background, IssueSelectorScanViewModelLoadFeaturesIsIgnoreAssetTypeIdFeatureEnabledClosure2x1(this@IssueSelectorScanViewModel))
            val isDoNotDispatch = withContext(background, IssueSelectorScanViewModelLoadFeaturesIsDoNotDispatchFeatureEnabledClosure2x1(this@IssueSelectorScanViewModel))
            val isDecisionTreeDash = withContext(background, IssueSelectorScanViewModelLoadFeaturesIsDecisionTreeDashFeatureEnabledClosure2x1(this@IssueSelectorScanViewModel))
            val scanMethod = withContext(background, IssueSelectorScanViewModelLoadFeaturesScanMethodClosure2x1(this@IssueSelectorScanViewModel))
            // The flow spinner offers the asset-first flow only with its feature on
            val flowTypes = if (hasFlowTypeView) listOf(FlowType.Standard, FlowType.AssetFirst) else emptyList()
            // The first reduce hands every value read above to the reducer object. The second
            // reduce then sets the spinner fields from the same local values.
            reduce(
                IssueSelectorScanViewModelLoadFeaturesClosure2x1(
                    this@IssueSelectorScanViewModel, flowTypes, hasFlowTypeView,
                    isIgnoreAssetTypeId, isDoNotDispatch, isDecisionTreeDash, scanMethod
                )
            )
            // With the feature on, the list is [Standard, AssetFirst] and indexOf(Standard) is 0.
            // With it off, the list is empty and indexOf returns -1, which coerceAtLeast(0) turns
            // into 0, so the position is never negative.
            reduce {
                it.copy(
                    isSpinnerVisible = hasFlowTypeView,
                    createWOFlowTypes = flowTypes,
                    selectedFlowPosition = flowTypes.indexOf(FlowType.Standard).coerceAtLeast(0)
                )
            }
        }
    }

    /**
     * The dashboards are the user's; the one passed in the params (or the user's default setup)
     * is preselected, and its areas are loaded next.
     */
    private fun loadDashboards() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelLoadDashboardsClosure(exceptionsEmitter)) {
            val background = dispatcherProvider.background()
            val isDashboardFeature = withContext(background, IssueSelectorScanViewModelUpdateUserSetupIdIsDashboardClosure(this@IssueSelectorScanViewModel))
            // first() takes the user currently emitted by the subscription and stops listening.
            // The user can be null, which leaves no dashboards and falls back to id 0 below.
            val user = scmAuthorizedUser.subscribeUser().first()
            // With the dashboard feature off, the list is empty, so no dashboard is chosen and the
            // dashboard selector stays disabled.
            val dashboards = if (isDashboardFeature) {
                user?.dashboards.orEmpty().map { Dashboard(it.id, it.name) }
            } else {
                emptyList()
            }
            // Precedence: the params' dashboard id, then the dashboard already in the issue list,
            // then the user's default setup id, then 0 when there is no user. Example: params id
            // null and issue list dashboard 7 gives 7, even if the user's default is 3.
            val dashboardId = params.dashboardId ?: params.issueList.dashboard?.id ?: user?.defaultScUserSetupId.orZero()
            // When no dashboard has the id but exactly one exists, that one is taken. With two or
            // more and no match, the result is null.
            val dashboard = dashboards.firstOrNull { it.id == dashboardId }
                ?: dashboards.singleOrNull()
            // Written into the issue list before state, so currentIssueList carries the dashboard
            // for the Done checks.
            params.issueList.dashboard = dashboard
            reduce(IssueSelectorScanViewModelLoadDashboardsClosure2x2(dashboard, dashboards, dashboardId))
            // The picker is only useful with a real choice, so it is enabled only for more than
            // one dashboard.
            reduce { it.copy(dashboard = dashboard, isDashboardEnabled = dashboards.size > 1) }
            // Falls back to the looked-up id when no dashboard matched, e.g. with the feature off.
            // This call launches its own coroutine and returns at once, so areas start loading
            // without waiting for the settings.
            loadDashboardSettings(dashboard?.id ?: dashboardId)
            // Runs in this coroutine after the dashboard reduce, because loadIssueAreas reads the
            // dashboard id from state.
            loadIssueAreas()
        }
    }

    /**
     * Location notes are offered only when the dashboard settings feature is on and the setup
     * enables, shows and always shows them.
     */
    private fun loadDashboardSettings(setupId: Int) {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelLoadDashboardSettingsClosure(exceptionsEmitter)) {
            val background = dispatcherProvider.background()
            val isDashboardsFeatureFlag = withContext(background, IssueSelectorScanViewModelLoadDashboardSettingsIsDashboardsFeatureFlagClosure2x1(this@IssueSelectorScanViewModel))
            // && short-circuits: a false feature flag, or any false setting, skips the remaining
            // background reads. All three settings of the setup must be true for notes to be
            // offered.
            val isLocationNotesEnabled = isDashboardsFeatureFlag &&
                withContext(background, IssueSelectorScanViewModelLoadDashboardSettingsIsLocationNotesEnabledEnableLocationNotesClosure2x1(this@IssueSelectorScanViewModel, setupId)) &&
                withContext(background, IssueSelectorScanViewModelLoadDashboardSettingsIsLocationNotesEnabledShowPrivateStoreNotesClosure2x1(this@IssueSelectorScanViewModel, setupId)) &&
                withContext(background, IssueSelectorScanViewModelLoadDashboardSettingsIsLocationNotesEnabledAlwaysShowLocationNotesClosure2x1(this@IssueSelectorScanViewModel, setupId))
            reduce(IssueSelectorScanViewModelLoadDashboardSettingsClosure2x1(isLocationNotesEnabled))
            // Notes are shown only when they are both enabled and present. An enabled setup with
            // no loaded notes keeps the selector hidden.
            reduce { it.copy(isLocationNoteVisible = isLocationNotesEnabled && it.locationNotes.isNotEmpty()) }
        }
    }

    private fun loadLocationNotes() {
        // With no location id in the params or the issue list, nothing is launched and the notes
        // stay empty, so the note selector never shows.
        val locationId = params.locationId ?: params.issueList.locationId ?: return
        // Unlike the other loads, the error handler here is built from the view model itself
        // rather than from exceptionsEmitter.
        viewModelScope.safeLaunch(IssueSelectorScanViewModelLoadLocationNotesClosure(this)) {
            // The background block returns a Result. A failure is routed through handleError,
            // which hides progress, reports the error and shows a message. A success is mapped
            // note by note through locationNoteUiMapper. A Result holds only one of the two, so
            // only one branch runs.
            val result = withContext(dispatcherProvider.background(), IssueSelectorScanViewModelLoadLocationNotesClosure2x1x1(this@IssueSelectorScanViewModel, locationId))
            result.exceptionOrNull()?.let { handleError(it) }
            result.getOrNull()?.let { notes ->
                reduce(IssueSelectorScanViewModelLoadLocationNotesClosure2x1x3x1(notes.map(locationNoteUiMapper::map)))
                reduce { it.copy(isLocationNoteVisible = it.isLocationNotesEnabled && it.locationNotes.isNotEmpty()) }
            }
        }
    }

    // Suspends in the caller's coroutine, so callers such as loadDashboards and
    // onDashboardSelected continue only after the areas and any chained levels below have loaded.
    private suspend fun loadIssueAreas() {
        val areas = withContext(dispatcherProvider.background()) {
            // The location id falls back to 0, while the dashboard id is passed as null when no
            // dashboard is chosen.
            issueListRepository.getIssuesAreas(locationIdOrZero(), stateValue.dashboard?.id)
        }
        // singleOrNull preselects only when the list holds exactly one area. An empty list, or one
        // with two or more, leaves the area unset for the user to pick.
        val area = areas.singleOrNull()
        params.issueList.issueArea = area
        // A new area list invalidates everything below it, so every later selector and Done are
        // disabled until the chain reloads.
        reduce {
            it.copy(
                issueAreas = areas,
                issueArea = area,
                isAreaEnabled = areas.size > 1,
                isProblemTypeEnabled = false,
                isAssetTypeEnabled = false,
                isProblemCodeEnabled = false,
                isDoneEnabled = false
            )
        }
        val asset = stateValue.asset
        // Three outcomes. A scanned asset with no single area launches the asset-based area fill.
        // A preselected area loads its problem types. Otherwise nothing more happens until the
        // user picks an area.
        when {
            // A scanned asset picks its own area (the work order area first)
            asset != null && area == null -> viewModelScope.launch(block = IssueSelectorScanViewModelFillIssueAreaClosure(asset, this))
            area != null -> loadProblemType()
        }
    }

    /** Loads the problem types of the chosen (or asset's) area; a single one is preselected. */
    internal suspend fun loadProblemType() {
        // Returns without any change when neither a chosen area nor a filtered area is in state.
        val area = stateValue.issueArea ?: stateValue.filteredArea ?: return
        params.issueList.issueArea = area
        // Problem types are keyed by area id, location id (or 0) and dashboard id (or 0).
        val types = withContext(dispatcherProvider.background()) {
            issueListRepository.getProblemTypes(area.id, locationIdOrZero(), dashboardIdOrZero())
        }
        val type = types.singleOrNull()
        params.issueList.issueProblemType = type
        // Done is enabled here only when the area has no problem types and the decision-tree
        // dashboard feature is off. An empty list with the feature on keeps Done disabled.
        reduce {
            it.copy(
                issueArea = area,
                problemTypes = types,
                issueProblemType = type,
                isProblemTypeEnabled = types.size > 1,
                isDoneEnabled = types.isEmpty() && !it.isDecisionTreeDashFeatureEnabled
            )
        }
        // The chain continues automatically only when a single type was preselected. Otherwise it
        // waits for onProblemTypeSelected.
        if (type != null) loadAssetTypes()
    }

    private suspend fun loadAssetTypes() {
        // Both a chosen area and a chosen problem type are required. Missing either returns
        // without touching state.
        val area = stateValue.issueArea ?: return
        val problemType = stateValue.issueProblemType ?: return
        val types = withContext(dispatcherProvider.background()) {
            issueListRepository.getAssetTypes(area.id, problemType.name, locationIdOrZero(), dashboardIdOrZero())
        }
        // A scanned asset's own type is preselected when the list holds it
        val type = types.singleOrNull()
            ?: stateValue.asset?.let { asset -> types.firstOrNull { it.name.equals(asset.type, ignoreCase = true) } }
        params.issueList.issueAssetType = type
        reduce {
            it.copy(
                assetTypes = types,
                issueAssetType = type,
                isAssetTypeEnabled = types.size > 1,
                isDoneEnabled = types.isEmpty() && !it.isDecisionTreeDashFeatureEnabled
            )
        }
        // As with problem types, codes load on their own only when an asset type was preselected
        // or matched.
        if (type != null) loadProblemCodes()
    }

    private suspend fun loadProblemCodes() {
        // Needs all three earlier levels. This holds on the automatic path and after
        // onAssetTypeSelected.
        val area = stateValue.issueArea ?: return
        val problemType = stateValue.issueProblemType ?: return
        val assetType = stateValue.issueAssetType ?: return
        val codes = withContext(dispatcherProvider.background()) {
            issueListRepository.getProblemCodes(area.id, problemType.name, assetType.name, locationIdOrZero(), dashboardIdOrZero())
        }
        val code = codes.singleOrNull()
        params.issueList.issueProblemCode = code
        // Done is enabled when a code is preselected, or when there are no codes and the
        // decision-tree feature is off. With two or more codes, Done waits for
        // onProblemCodeSelected.
        reduce {
            it.copy(
                problemCodes = codes,
                issueProblemCode = code,
                isProblemCodeEnabled = codes.size > 1,
                isDoneEnabled = code != null || (codes.isEmpty() && !it.isDecisionTreeDashFeatureEnabled)
            )
        }
    }

    // Prefers the location id in state, then the issue list's, and sends 0 when both are null, so
    // repository calls and events always get an Int.
    private fun locationIdOrZero(): Int = (stateValue.locationId ?: params.issueList.locationId).orZero()

    // 0 stands in for no chosen dashboard in the problem type, asset type and code queries.
    private fun dashboardIdOrZero(): Int = stateValue.dashboard?.id.orZero()

    //  Selectors clicked & handled
    fun onDashboardSelectorClicked() {
        // Chooser events carry the full list and the current choice, which may be null, so the
        // picker can mark the current entry.
        viewModelScope.sendEvent(Event.ToDashBoardsChooser(stateValue.dashboards, stateValue.dashboard))
    }

    fun onAreaSelectorClicked() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelOnAreaSelectorClickedClosure(this)) {
            sendEvent(Event.ToIssuesAreasChooser(stateValue.issueAreas, stateValue.issueArea))
        }
    }

    fun onProblemTypeSelectorClicked() {
        viewModelScope.sendEvent(Event.ToProblemTypesChooser(stateValue.problemTypes, stateValue.issueProblemType))
    }

    fun onAssetTypeSelectorClicked() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelOnAssetTypeSelectorClickedClosure(this)) {
            sendEvent(Event.ToIssueAssetTypesChooser(stateValue.assetTypes, stateValue.issueAssetType))
        }
    }

    fun onProblemCodeSelectorClicked() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelOnProblemCodeSelectorClickedClosure(this)) {
            sendEvent(Event.ToProblemCodesChooser(stateValue.problemCodes, stateValue.issueProblemCode))
        }
    }

    fun onLocationNoteSelectorClicked() {
        viewModelScope.sendEvent(Event.ToLocationNotesDialog(stateValue.locationNotes))
    }

    // The picked item is handed to the launched block together with the view model. Failures go to
    // the flow container's exceptions emitter.
    fun handleSelectedIssue(item: SimpleItem) {
        viewModelScope.safeLaunch(
            IssueSelectorScanViewModelHandleSelectedIssueClosure(exceptionsEmitter),
            IssueSelectorScanViewModelHandleSelectedIssueClosure2(item, this)
        )
    }

    // Every level below the dashboard is cleared in both the issue list and state before
    // reloading. Otherwise a selection from the old dashboard could survive under the new one.
    internal suspend fun onDashboardSelected(dashboard: Dashboard) {
        params.issueList.apply {
            this.dashboard = dashboard
            issueArea = null
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }
        reduce(IssueSelectorScanViewModelOnDashboardSelectedClosure2x2(dashboard, dashboard.id))
        reduce(IssueSelectorScanViewModelInvalidateSelectedFieldsClosure2)
        reduce { it.copy(issueArea = null, issueProblemType = null, issueAssetType = null, issueProblemCode = null) }
        // Settings load in their own coroutine, while areas load here and read the new dashboard
        // id from state.
        loadDashboardSettings(dashboard.id)
        loadIssueAreas()
    }

    internal suspend fun onAreaSelected(area: IssueArea) {
        params.issueList.apply {
            issueArea = area
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }
        // Only the selectors after the problem type are disabled here. loadProblemType then sets
        // the problem type selector and Done from the new list.
        reduce { it.copy(issueArea = area, issueProblemType = null, issueAssetType = null, issueProblemCode = null, isAssetTypeEnabled = false, isProblemCodeEnabled = false) }
        loadProblemType()
    }

    internal suspend fun onProblemTypeSelected(problemType: IssueProblemType) {
        params.issueList.apply {
            issueProblemType = problemType
            issueAssetType = null
            issueProblemCode = null
        }
        reduce(IssueSelectorScanViewModelOnProblemTypeSelectedClosure1x1(problemType))
        // Done stays off until loadAssetTypes, and possibly loadProblemCodes, decide it again for
        // the new type.
        reduce { it.copy(issueProblemType = problemType, issueAssetType = null, issueProblemCode = null, isProblemCodeEnabled = false, isDoneEnabled = false) }
        loadAssetTypes()
    }

    internal suspend fun onAssetTypeSelected(assetType: IssueAssetType) {
        params.issueList.apply {
            issueAssetType = assetType
            issueProblemCode = null
        }
        // Done is switched off first, so a code from the previous asset type cannot enable it.
        // loadProblemCodes then recomputes it.
        reduce { it.copy(issueAssetType = assetType, issueProblemCode = null, isDoneEnabled = false) }
        loadProblemCodes()
    }

    internal suspend fun onProblemCodeSelected(problemCode: IssueProblemCode) {
        params.issueList.issueProblemCode = problemCode
        reduce(IssueSelectorScanViewModelOnProblemCodeSelectedClosure1x1(problemCode))
        // An explicit code choice completes the chain, so Done is enabled without further checks.
        reduce { it.copy(issueProblemCode = problemCode, isDoneEnabled = true) }
    }

    //  Flow spinner
    fun onSelectedFlow(flowType: FlowType) {
        viewModelScope.safeLaunch(
            IssueSelectorScanViewModelOnSelectedFlowClosure(this),
            IssueSelectorScanViewModelOnSelectedFlowClosure2(flowType, this)
        )
    }

    //  Scan panel
    // Nothing is chosen yet: the configured method decides, or the user is asked to pick one
    fun onScanButtonClicked() {
        // NOT_SELECTED is passed for a plain tap. A method picked from the chooser comes through
        // onScanMethodChooseClicked instead.
        validateScanState(ScanMethod.NOT_SELECTED)
    }

    fun onScanMethodChooseClicked(scanMethod: ScanMethod) {
        validateScanState(scanMethod)
    }

    fun unableToScanClicked() {
        // The search screen gets the location id, or 0 when none is known.
        viewModelScope.sendEvent(Event.ToSearchAsset(locationIdOrZero()))
    }

    fun onAssetTagInfoClicked() {
        viewModelScope.sendEvent(Event.ShowGotItDialog)
    }

    /** A scanned tag is looked up in the user's subscriber; its asset opens for validation. */
    fun onScannedAssetTag(assetTag: String) {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelOnScannedAssetTagClosure(this)) {
            // Progress is shown before the user read. Both early exit and success hide it before
            // anything else is sent.
            showProgressDialog()
            // Without a user, the lookup is skipped and only the progress dialog is hidden.
            val user = scmAuthorizedUser.subscribeUser().first() ?: return@safeLaunch hideProgressDialog()
            val assets = withContext(dispatcherProvider.background(), IssueSelectorScanViewModelOnScannedAssetTagAssetsClosure2x1(this@IssueSelectorScanViewModel, assetTag, user))
            hideProgressDialog()
            // Only the first asset found for the tag is used. An empty result shows the not-exists
            // message instead of navigating.
            val asset = assets.firstOrNull()
            if (asset == null) {
                sendEvent(Event.ShowAssetNotExists)
            } else {
                sendEvent(Event.NavigateToAssetRecord(asset, locationIdOrZero()))
            }
        }
    }

    fun onValidatedAsset(asset: Asset) {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelOnValidatedAssetClosure(exceptionsEmitter)) {
            // The reducer object stores the validated asset.
            reduce(IssueSelectorScanViewModelOnValidatedAssetClosure2x1(asset))
            // The asset decides the area when the user has not chosen one
            if (stateValue.issueArea == null) {
                // Launched as a child of this coroutine, so the area fill runs alongside the rest
                // of this block rather than before it.
                launch(block = IssueSelectorScanViewModelFillIssueAreaClosure(asset, this@IssueSelectorScanViewModel))
            }
        }
    }

    fun onRemovedAsset() {
        viewModelScope.reduce(IssueSelectorScanViewModelOnRemovedAssetClosure1x1)
    }

    fun toAssetDetails(asset: Asset) {
        viewModelScope.sendEvent(Event.ToAssetDetails(asset, locationIdOrZero()))
    }

    fun showEmptyAssetListError() {
        viewModelScope.sendEvent(Event.ShowEmptyAssetListError)
    }

    //  Done: service request info, then the same checks as the issue selector
    fun onDoneClicked() {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelStopOrProceedCreateWorkOrderClosure(this)) {
            // Controls stay locked through the whole Done chain. They are unlocked only when it
            // opens the assets screen, the duplicates or recalls screen, or after
            // checkScreenAfterRecalls returns.
            changeUserInteractionState(false)
            val issueList = currentIssueList
            // The service request info for the current issue list is fetched on the background
            // dispatcher. It is stored in state before the stop-or-proceed decision.
            val serviceRequestInfo = withContext(
                dispatcherProvider.background(),
                IssueSelectorScanViewModelStopOrProceedCreateWorkOrderServiceRequestInfoClosure2x1(this@IssueSelectorScanViewModel, issueList)
            )
            reduce { it.copy(serviceRequestInfo = serviceRequestInfo) }
            // The stop branch passes its comment to stopCreateWorkOrder. The proceed branch
            // continues with checkWorkOrderByProblemType, given the same info.
            stopOrProceedToCreateWorkOrder(
                serviceRequestInfo,
                { comment -> stopCreateWorkOrder(comment) },
                ::checkWorkOrderByProblemType
            )
        }
    }

    /**
     * On the site-audit flow a work order already made from the chosen problem type is offered
     * for reuse; otherwise the duplicates check follows.
     */
    private fun checkWorkOrderByProblemType(serviceRequestInfo: ServiceRequestInfo) {
        viewModelScope.safeLaunch(IssueSelectorScanViewModelCheckWorkOrderByProblemTypeClosure(exceptionsEmitter)) {
            // The asset validation rules are read on the background dispatcher. Only their scan
            // method is kept in state before moving on to the duplicates step.
            val rules = withContext(dispatcherProvider.background(), IssueSelectorScanViewModelCheckWorkOrderByProblemTypeValidationRulesClosure2x1(this@IssueSelectorScanViewModel))
            reduce { it.copy(scanMethod = rules.scanMethod) }
            proceedToWorkOrdersDuplicates(serviceRequestInfo)
        }
    }

    fun showAddExistingDialogClicked(serviceRequestInfo: ServiceRequestInfo) {
        // The reducer object receives the view model, and then the same duplicates path as a
        // normal Done runs.
        viewModelScope.reduce(IssueSelectorScanViewModelShowAddExistingDialogClickedClosure1x1(this))
        proceedToWorkOrdersDuplicates(serviceRequestInfo)
    }

    private fun proceedToWorkOrdersDuplicates(serviceRequestInfo: ServiceRequestInfo) {
        val asset = stateValue.asset
        // Branch order matters: a known asset always goes through the warranty check, even when
        // assets are not required.
        when {
            // The warranty check gets an empty lambda and checkDuplicates as its two callbacks.
            asset != null -> viewModelScope.checkWarranty(
                serviceRequestInfo, currentIssueList, asset, {}, ::checkDuplicates
            )
            // The assets screen is skipped when assets are not required or there are none
            serviceRequestInfo.assetsInfo.assetRequired == AssetsInfo.EAssetRequired.NON ||
                serviceRequestInfo.assetsInfo.assetList.isEmpty() -> checkDuplicates(serviceRequestInfo)
            else -> {
                // Assets are required and some exist, so the assets screen is opened with this
                // screen marked as its source. Controls are unlocked because the flow now waits on
                // that screen.
                val assetsParams: AssetsParams = CreateWorkOrderParamsProvider.getAssetsParams(
                    CreateWorkOrderTypeScreen.IssueSelectorScanType, serviceRequestInfo, currentIssueList
                )
                viewModelScope.sendEvent(Event.ToAssetsScreen(assetsParams))
                changeUserInteractionState(true)
            }
        }
    }

    private fun checkDuplicates(serviceRequestInfo: ServiceRequestInfo) {
        // The lambda opens the duplicates screen with the work orders it receives. checkRecalls is
        // passed as the step that follows.
        viewModelScope.checkWorkOrdersDuplicates(
            serviceRequestInfo,
            currentIssueList,
            { info, workOrders -> openDuplicatesOrRecalls(CreateWorkOrderTypeScreen.DuplicateWorkOrdersType, info, workOrders) },
            ::checkRecalls
        )
    }

    private fun checkRecalls(serviceRequestInfo: ServiceRequestInfo) {
        // Same shape as checkDuplicates: the lambda opens the recalls screen.
        // proceedToScreenAfterRecalls is the step that follows.
        viewModelScope.checkWorkOrdersRecalls(
            serviceRequestInfo,
            currentIssueList,
            { info, workOrders -> openDuplicatesOrRecalls(CreateWorkOrderTypeScreen.RecallWorkOrdersType, info, workOrders) },
            ::proceedToScreenAfterRecalls
        )
    }

    private fun openDuplicatesOrRecalls(
        typeScreen: CreateWorkOrderTypeScreen,
        serviceRequestInfo: ServiceRequestInfo,
        workOrders: List<com.dalnotec.scsdk.domain.models.WorkOrder>
    ) {
        // Duplicates and recalls share one params builder. This screen is the source, typeScreen
        // is the target, and the asset may be null when none was scanned.
        val duplicatesParams = CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
            CreateWorkOrderTypeScreen.IssueSelectorScanType,
            typeScreen,
            serviceRequestInfo,
            currentIssueList,
            stateValue.asset,
            workOrders
        )
        viewModelScope.sendEvent(Event.ToDuplicateOrWorkOrderRecallsScreen(duplicatesParams))
        changeUserInteractionState(true)
    }

    private fun proceedToScreenAfterRecalls(serviceRequestInfo: ServiceRequestInfo) {
        val issueList = currentIssueList
        // Four continuations are passed: three prebuilt objects that capture the info and the
        // issue list, and a lambda that opens the supply create-work-order screen.
        checkScreenAfterRecalls(
            serviceRequestInfo,
            stateValue.isDecisionTreeDashFeatureEnabled,
            IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure(serviceRequestInfo, issueList, this),
            IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure2(serviceRequestInfo, issueList, this),
            IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure3(serviceRequestInfo, issueList, this),
            { info ->
                val supplyParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    stateValue.dashboard?.id.orZero(),
                    info,
                    issueList,
                    stateValue.asset,
                    null,
                    "",
                    "",
                    ArrayList()
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(supplyParams))
            }
        )
        // Runs right after checkScreenAfterRecalls returns, whichever continuation it chose.
        changeUserInteractionState(true)
    }

    //  Progress and errors
    fun showProgressDialog() {
        viewModelScope.sendEvent(Event.ShowProgressDialog)
    }

    fun hideProgressDialog() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    /** Turns the controls back on, logs the failure and tells the user. */
    fun handleError(throwable: Throwable) {
        // Progress is hidden first, so a failure mid-lookup does not leave the dialog on screen.
        hideProgressDialog()
        onError(throwable)
        viewModelScope.sendEvent(
            Event.ShowError(throwable.message ?: resourceProvider.getString(R.string.Something_went_wrong))
        )
    }

    /**
     * Navigation and dialog events of the issue selector scan screen
     */
    sealed interface Event {
        /**
         * Both scan-method events carry the parameters for an actions bottom sheet.
         */
        data class ShowChooseScanMethodDialog(val params: ActionsBottomSheetDialogParams) : Event
        data class ToChooseScanMethod(val params: ActionsBottomSheetDialogParams) : Event
        object ShowNfsDisabled : Event
        object ShowProgressDialog : Event
        object HideProgressDialog : Event
        object ToNfcScan : Event
        object ToQRScan : Event
        object SkipScan : Event
        data class ShowError(val errorMessage: String) : Event
        data class ToDashBoardsChooser(val dashboards: List<Dashboard>, val dashboard: Dashboard?) : Event
        data class ToIssuesAreasChooser(val issuesAreas: List<IssueArea>, val issueArea: IssueArea?) : Event
        data class ToProblemTypesChooser(val problemType: List<IssueProblemType>, val issueProblemType: IssueProblemType?) : Event
        data class ToIssueAssetTypesChooser(val issuesAreas: List<IssueAssetType>, val issueAssetType: IssueAssetType?) : Event
        data class ToProblemCodesChooser(val problemCodes: List<IssueProblemCode>, val issueProblemCode: IssueProblemCode?) : Event
        data class ShowAddExistingDialog(
            val serviceRequestInfo: ServiceRequestInfo,
            val createWoRequest: CreateWoRequest,
            val message: String,
            val title: Spanned
        ) : Event
        /**
         * Sent after a scanned tag resolves to an asset. ToAssetDetails is sent from
         * toAssetDetails instead.
         */
        data class NavigateToAssetRecord(val asset: Asset, val locationId: Int) : Event
        object ShowAssetNotExists : Event
        object ShowEmptyAssetListError : Event
        object ShowGotItDialog : Event
        object ShowOptionalInfo : Event
        /**
         * The notes arrive already mapped to strings by locationNoteUiMapper.
         */
        data class ToLocationNotesDialog(val locationNotes: List<String>) : Event
        data class ToAssetDetails(val asset: Asset, val locationId: Int) : Event
        data class ToAssetFirst(val dashboardId: Int?, val location: LocationsPage.Location) : Event
        data class ToDuplicateOrWorkOrderRecallsScreen(val params: DuplicatesAndRecallWorkOrdersParams) : Event
        data class ToAssetsScreen(val params: AssetsParams) : Event
        data class ToTroubleShootingScreen(val params: TroubleShootingParams) : Event
        data class ToInteractiveTroubleShootingScreen(val params: InteractiveTroubleShootingParams) : Event
        data class ToTroubleShootingDecisionTreeScreen(val params: TroubleshootingTreeDecisionParams) : Event
        data class ToSupplyCreateWorkOrderScreen(val params: SupplyCreateWorkOrderParams) : Event
        data class ToStopCreateWorkOrder(val params: StopWorkOrderParams) : Event
        /**
         * Carries the location id, or 0, from unableToScanClicked.
         */
        data class ToSearchAsset(val locationId: Int) : Event
        object Logout : Event
        object ShowNetworkErrorDialog : Event
    }

    /**
     * The screen's state. The first group is what the fragment renders; the rest is kept by the
     * reducers of the scan flow (features, dashboards, the chosen chain and the controls' lock).
     */
    data class ViewState(
        // rendered
        val reason: Int = R.string.unable_to_scan,
        val dashboard: Dashboard? = null,
        val issueArea: IssueArea? = null,
        val issueProblemType: IssueProblemType? = null,
        val issueAssetType: IssueAssetType? = null,
        val issueProblemCode: IssueProblemCode? = null,
        val asset: Asset? = null,
        val isDoneEnabled: Boolean = false,
        val isSpinnerVisible: Boolean = false,
        val createWOFlowTypes: List<FlowType> = emptyList(),
        val selectedFlowPosition: Int = 0,
        val isLocationNoteVisible: Boolean = false,
        val isDashboardEnabled: Boolean = false,
        val isAreaEnabled: Boolean = false,
        val isProblemTypeEnabled: Boolean = false,
        val isAssetTypeEnabled: Boolean = false,
        val isProblemCodeEnabled: Boolean = false,
        // features
        val locationId: Int? = null,
        val assetId: Int? = null,
        val issue: IssueList? = null,
        val issueList: IssueList? = null,
        val flowTypes: List<FlowType> = emptyList(),
        val flowTypePosition: Int = 0,
        val hasCreateWOFlowTypeViewFeature: Boolean = false,
        val isIgnoreAssetTypeIdFeatureEnabled: Boolean = false,
        val isDoNotDispatchFeatureEnabled: Boolean = false,
        val isDecisionTreeDashFeatureEnabled: Boolean = false,
        val scanMethod: ScanMethod = ScanMethod.NOT_SELECTED,
        // dashboards and location notes
        val dashboards: List<Dashboard> = emptyList(),
        val decisionTreeDash: Dashboard? = null,
        val dashboardId: Int = 0,
        val isDashboardsFeatureEnabled: Boolean = false,
        val isDashboardSelected: Boolean = false,
        val isLocationNotesEnabled: Boolean = false,
        val locationNotes: List<String> = emptyList(),
        // lists and the chosen chain
        val issueAreas: List<IssueArea> = emptyList(),
        val areas: List<IssueArea> = emptyList(),
        val selectedIssueArea: IssueArea? = null,
        val filteredArea: IssueArea? = null,
        val area: IssueArea? = null,
        val problemTypes: List<IssueProblemType> = emptyList(),
        val issueTypes: List<IssueProblemType> = emptyList(),
        val problemType: IssueProblemType? = null,
        val selectedProblemType: IssueProblemType? = null,
        val problemTypeBeforeFlowLogic: IssueProblemType? = null,
        val assetTypes: List<IssueAssetType> = emptyList(),
        val issueAssetTypes: List<IssueAssetType> = emptyList(),
        val assetType: IssueAssetType? = null,
        val selectedAssetType: IssueAssetType? = null,
        val problemCodes: List<IssueProblemCode> = emptyList(),
        val issuesProblemCodes: List<IssueProblemCode> = emptyList(),
        val problemCode: IssueProblemCode? = null,
        val issuesProblemCode: IssueProblemCode? = null,
        val problemCodeBeforeFlowLogic: IssueProblemCode? = null,
        val assetIssues: List<AssetIssue> = emptyList(),
        val issues: List<AssetIssue> = emptyList(),
        val serviceRequestInfo: ServiceRequestInfo? = null,
        // selection flags
        val isAreaSelected: Boolean = false,
        val isProblemTypeSelected: Boolean = false,
        val isAssetTypeSelected: Boolean = false,
        val isProblemCodeSelected: Boolean = false,
        val isAssetTypeVisible: Boolean = false,
        val isContinueEnabled: Boolean = false,
        val isTaskButtonEnabled: Boolean = false,
        val isProblemTypeMenuEnabled: Boolean = false,
        val isAssetTypeMenuEnabled: Boolean = false,
        val isProblemCodeMenuEnabled: Boolean = false,
        val needRefreshAssetMenu: Boolean = false,
        val isNeedAdditionalDetails: Boolean = false,
        val isAttachmentsVisible: Boolean = false,
        val isLoading: Boolean = false,
        val isAreaSelectorOpen: Boolean = false,
        val isAssetTypeSelectorOpen: Boolean = false,
        val isIssueListVisible: Boolean = false,
        // the controls' lock (changeUserInteractionState)
        val isUserInteractionEnabled: Boolean = true,
        val isScanButtonEnabled: Boolean = true,
        val isSubmitButtonEnabled: Boolean = true,
        val isAttachmentsEnabled: Boolean = true,
        val isNoteEnabled: Boolean = true,
        val isNteEnabled: Boolean = true
    )
}

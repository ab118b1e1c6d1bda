/*
 * Runs the issue selector step of work order creation as a chain of coroutines. Feature flags load
 * first, then dashboards, then dashboard settings and location notes, then the area, problem type,
 * asset type and problem code levels, each picked automatically when it has one choice. Every pick
 * is written to the shared issueSelectorParams.issueList and to ViewState together, and a user
 * pick clears the levels below it. Done turns the selection into a ServiceRequestInfo and passes
 * it through stop, site audit, duplicate, recall and troubleshooting checks, each ending in an
 * Event for the view. Coroutine errors go to exceptionsEmitter.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.SCApplication
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.data.IProviderRepository
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.localization.R
import com.dalnotec.localization.R as localizationR
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderTemplateExistence
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.locations.model.Note
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.data.mappers.DashboardsMapper
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Dashboard display and issue selection come from the two delegates; this class only feeds them
 * user features, dashboards and settings.
 *
 * Holds the issue selector screen as one ViewState and implements IssueSelectionDelegate for it.
 * ViewState is an immutable data class, so any change is made by building a new instance,
 * typically with copy(). The selection is a chain of dashboard, area, problem type, asset type and
 * problem code. Each level keeps its own nullable selected value, title and list of choices, so a
 * level can hold no selection while its list is still loaded. The state is kept in a ViewModel, so
 * it survives configuration changes.
 */
class IssueSelectorViewModel(
    private val issueSelectorParams: IssueSelectorParams,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val auditRepository: IAuditRepo,
    private val issueRepository: IssueListRepository,
    private val workOrderRepository: IWorkOrderRepository,
    private val providerRepository: IProviderRepository,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val scUserAccess: ScmUserAccess,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val siteAuditInteractor: ScmSiteAudit,
    private val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val dashboardsMapper: DashboardsMapper
) : ViewModel(),
    ViewStateDelegate<IssueSelectorViewModel.ViewState, IssueSelectorViewModel.Event> by ViewStateDelegateImpl(
        initialState = ViewState(
            resourceProvider.getString(R.string.SELECT_WORK_TO_BE_DONE)
        )
    ),
    IssueSelectionDelegate by IssueSelectionDelegateImpl(
        workOrderRepository, providerRepository, exceptionsEmitter,
        dispatcherProvider, resourceProvider
    ) {

    /**
     * The request keys tag each single-choice dialog with the level it serves.
     * openIssueChoiceDetailsDialog puts one into SimpleSelectorParams, and because they are
     * public, code outside the class can use the same constants.
     */
    companion object {
        private const val EMPTY = 0
        private const val ONE_ITEM = 1
        // selection dialogs
        const val REQUEST_KEY_DASHBORD = "IssueSelectorFragment.REQUEST_KEY_DASHBORD"
        const val REQUEST_KEY_AREA = "IssueSelectorFragment.REQUEST_KEY_AREA"
        const val REQUEST_KEY_PROBLEM_TYPE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_TYPE"
        const val REQUEST_KEY_ASSET_TYPE = "IssueSelectorFragment.REQUEST_KEY_ASSET_TYPE"
        const val REQUEST_KEY_PROBLEM_CODE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_CODE"
    }

    /**
     * Starting the work in init means the load chain runs once per ViewModel instance. Flags load
     * first, dashboards start when that job completes, and dashboard settings start when the
     * dashboard job completes.
     */
    init {
        loadUserFeatures()
    }

    /**
     * Reads the decision tree and do-not-dispatch flags. loadDashboards only starts from
     * invokeOnCompletion, so when the read succeeds, isDecisionTreeDashFeature is already in state
     * before loadProblemTypes, loadAssetTypes and loadProblemCodes consult it for their empty-list
     * cases.
     */
    private fun loadUserFeatures() {
        viewModelScope.safeLaunch(
            { throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            // The two flag reads run one after the other, each in its own switch to the background
            // dispatcher.
            val isDecisionTreeDashFeatureEnabled = withContext(dispatcherProvider.background()) { scUserAccess.isFeatureEnabled(FeatureParams.DECISION_TREE_DASH) }
            val isDoNotDispatchFeatureEnabled = withContext(dispatcherProvider.background()) { scUserAccess.isFeatureEnabled(FeatureParams.DO_NOT_DISPATCH) }
            reduce {
                it.copy(
                    isDecisionTreeDashFeature = isDecisionTreeDashFeatureEnabled,
                    isDoNotDispatchFeature = isDoNotDispatchFeatureEnabled
                )
            }
        }.invokeOnCompletion {
            // Dashboards are loaded even when reading the feature flags failed; dashboard settings
            // are loaded once the dashboards coroutine completes, so the setup id is in state.
            loadDashboards()
        }
    }

    /**
     * Builds the dashboard list and hands over to handleDashboards, which may chain on into areas
     * and lower levels within this same coroutine. Its completion starts loadDashboardSettings, so
     * settings are read after the whole cascade. If this coroutine fails, no dashboard is selected
     * and the default setup id, or 0, is used.
     */
    private fun loadDashboards() {
        viewModelScope.safeLaunch(
            { throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            showLoading()
            // Suspends until the user flow emits a non-null user and takes only that first one, so
            // later emissions are not observed here.
            val user = withContext(dispatcherProvider.background()) { scAuthorizedUser.subscribeUser().filterNotNull().first() }
            val defaultUserSetupId = user.defaultScUserSetupId
            // Dashboards passed in issueSelectorParams win, and only an empty list there falls
            // back to the user's dashboards mapped through dashboardsMapper. Example: params
            // holding two dashboards are used as they are, whatever the user has.
            val dashboards = when {
                issueSelectorParams.dashboards.isEmpty() -> user.dashboards.map(dashboardsMapper::map)
                else -> issueSelectorParams.dashboards
            }
            reduce { it.copy(defaultUserSetupId = defaultUserSetupId, loadedDashboards = dashboards) }
            handleDashboards()
        }.invokeOnCompletion { loadDashboardSettings() }
    }

    /**
     * Picks the setup id for the settings read: the selected dashboard's id, or else
     * defaultUserSetupId. Example: no dashboard selected and defaultUserSetupId 12 gives 12. With
     * no locationId in issueList nothing is read and enableLocationNotes keeps its current value.
     * This runs after the dashboard load and again after each handled selection.
     */
    private fun loadDashboardSettings() {
        viewModelScope.safeLaunch(
            { throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            val setupId = stateValue.selectedDashboard?.id ?: stateValue.defaultUserSetupId
            issueSelectorParams.issueList.locationId?.let {
                loadDashboardSettings(it, setupId)
            }
        }
    }

    /**
     * Reads the dashboard settings feature flag and, only when it is on, three app settings for
     * setupId. Every read runs on the background dispatcher, and errors go to exceptionsEmitter.
     */
    private fun loadDashboardSettings(locationId: Int, setupId: Int) {
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            val isDashboardsFeatureFlag = withContext(dispatcherProvider.background()) {
                scUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE)
            }
            // With the flag off, location notes are turned off and no app setting is read for this
            // setup.
            if (!isDashboardsFeatureFlag) {
                reduce { it.copy(enableLocationNotes = false) }
                return@safeLaunch
            }
            val enableLocationNotes = withContext(dispatcherProvider.background()) {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ENABLE_LOCATION_NOTES)
            }
            val showPrivateStoreNotes = withContext(dispatcherProvider.background()) {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.SHOW_PRIVATE_STORE_NOTES)
            }
            val alwaysShowLocationNotes = withContext(dispatcherProvider.background()) {
                scUserAccess.isAppSettingsEnabled(setupId, AppSettingParams.ALWAYS_SHOW_LOCATION_NOTES)
            }
            // Location notes are shown only when every dashboard setting allows them
            val showLocationNotes = enableLocationNotes && showPrivateStoreNotes && alwaysShowLocationNotes
            // loadLocationNotes launches its own coroutine, so the reduce below runs without
            // waiting for the notes to arrive.
            if (showLocationNotes) {
                loadLocationNotes(locationId)
            }
            reduce { it.copy(enableLocationNotes = showLocationNotes) }
        }
    }

    /**
     * Chooses the starting dashboard and sets the dashboard selector flags. It runs inside the
     * loadDashboards coroutine, so a chosen dashboard leads straight into loadIssueAreas there.
     * When nothing is chosen the chain stops, and the area and lower levels stay empty until the
     * user picks a dashboard.
     */
    private suspend fun handleDashboards() {
        // Every loader starts with this show-if-hidden guard and ends with hideLoading. In a
        // chain, the indicator is hidden between levels and shown again by the next loader.
        if (!isLoading()) {
            showLoading()
        }
        // Example: dashboards with ids 5, 7 and 9 and defaultUserSetupId 7 select dashboard 7.
        // With defaultUserSetupId 4 none matches, so both the selection and issueList.dashboard
        // become null. A single dashboard is taken whatever its id.
        val selectedDashboard: Dashboard? = if (stateValue.loadedDashboards.size > 1) {
            // Several dashboards: preselect the user's default one
            stateValue.loadedDashboards
                .firstOrNull { it?.id == stateValue.defaultUserSetupId }
                .also { issueSelectorParams.issueList.dashboard = it }
        } else if (stateValue.loadedDashboards.size == 1) {
            stateValue.loadedDashboards.first()
                .also { issueSelectorParams.issueList.dashboard = it }
        } else {
            null
        }
        // The dropdown is disabled with zero or one dashboard, while the selector is enabled for
        // any non-empty list. Example: one dashboard gives selector enabled true and dropdown
        // disabled true; no dashboards give enabled false.
        val isDashboardSelectorDisabled = stateValue.loadedDashboards.size <= 1
        reduce {
            it.copy(
                isDashboardSelectorEnabled = stateValue.loadedDashboards.isNotEmpty(),
                isDashboardDropdownDisabled = isDashboardSelectorDisabled,
                selectedDashboard = selectedDashboard,
                dashboardTitle = getIssueFormattedName(IssueRequestCode.DASHBOARD, selectedDashboard?.name),
            )
        }
        hideLoading()
        if (selectedDashboard != null) {
            loadIssueAreas()
        }
    }

    /**
     * Loads the areas for the location and selected dashboard. A null locationId is sent as 0 and
     * a missing dashboard as a null id.
     */
    private suspend fun loadIssueAreas() {
        if (!isLoading()) {
            showLoading()
        }
        val issueAreas: List<IssueArea> = withContext(dispatcherProvider.background()) {
            issueRepository.getIssuesAreas(
                issueSelectorParams.issueList.locationId.orZero(),
                stateValue.selectedDashboard?.id,
            )
        }
        var showIssueArea = true
        // Cases: no areas turns the area selector off and leaves nothing selected. One area is
        // selected and written to issueList. Two or more leave the choice to the user with the
        // selector on. Only a selected area continues the chain.
        val selectedArea: IssueArea? = when (issueAreas.size) {
            0 -> {
                showIssueArea = false
                null
            }
            // A single issue area is selected automatically
            1 -> issueAreas.first().also { issueSelectorParams.issueList.issueArea = it }
            else -> null
        }
        reduce {
            it.copy(
                areas = issueAreas,
                selectedArea = selectedArea,
                isAreaSelectorEnabled = showIssueArea,
            )
        }
        hideLoading()
        if (selectedArea != null) {
            loadProblemTypes()
        }
    }

    /**
     * Loads problem types for the selected area, location and dashboard, with any missing id sent
     * as 0. Its reduce also clears the asset type and problem code in state, since both depend on
     * the type.
     */
    private suspend fun loadProblemTypes() {
        if (!isLoading()) {
            showLoading()
        }

        val types = withContext(dispatcherProvider.background()) {
            issueRepository.getProblemTypes(
                areaId = stateValue.selectedArea?.id.orZero(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                dashboardSetupId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedType: IssueProblemType? = null
        var hasOptions = true
        var canSelect = true

        // Cases: an empty list hides the selector, and Done is enabled only without the decision
        // tree dashboard feature. One type is selected automatically. Two or more leave
        // selectedType null with hasOptions and canSelect still true. Example: an empty list with
        // isDecisionTreeDashFeature true gives Done disabled and the selector hidden.
        when {
            types.isEmpty() -> {
                // The DT dashboard will require options
                hasOptions = false
                canSelect = stateValue.isDecisionTreeDashFeature.not()
            }
            types.count() == 1 -> {
                val singleType = types.first()
                if (singleType != issueSelectorParams.issueList.issueProblemType) {
                    issueSelectorParams.issueList.issueProblemType = singleType
                }
                selectedType = singleType
            }
        }

        // type == null means that there are no options or more than one
        reduce {
            // The problem type selector is always enabled here; only its visibility reflects an
            // empty list.
            it.copy(
                isButtonDoneEnabled = canSelect,
                selectedProblemType = selectedType,
                selectedAssetType = null,
                selectedProblemCode = null,
                problemTypes = types,
                isProblemTypeSelectorEnabled = true,
                isProblemTypeSelectorVisible = hasOptions
            )
        }
        hideLoading()

        // Load asset types if problem type selection is not required
        if (selectedType != null) {
            loadAssetTypes()
        }
    }

    /**
     * Loads asset types for the selected area and problem type name, with a missing name sent as
     * an empty string and missing ids as 0. The reduce clears the problem code, which depends on
     * the asset type.
     */
    private suspend fun loadAssetTypes() {
        if (!isLoading()) {
            showLoading()
        }

        val types = withContext(dispatcherProvider.background()) {
            issueRepository.getAssetTypes(
                areaId = stateValue.selectedArea?.id.orZero(),
                problemType = stateValue.selectedProblemType?.name.orEmpty(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                dashboardSetupId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedType: IssueAssetType? = null
        var hasOptions = true
        var canSelect = true

        when {
            types.isEmpty() -> {
                hasOptions = false
                canSelect = stateValue.isDecisionTreeDashFeature.not()
            }
            types.count() == 1 -> {
                val singleType = types.first()
                if (singleType != issueSelectorParams.issueList.issueAssetType) {
                    issueSelectorParams.issueList.issueAssetType = singleType
                }
                selectedType = singleType
            }
        }

        // type == null means that there are no options or more than one
        reduce {
            // The asset type selector is enabled only when there are choices and none was picked
            // automatically. Example: one type gives enabled false and the chain goes on to
            // problem codes. Three types give enabled true and the chain stops for the user. No
            // types hide the selector.
            it.copy(
                isButtonDoneEnabled = canSelect,
                selectedAssetType = selectedType,
                selectedProblemCode = null,
                assetTypes = types,
                isAssetTypeSelectorEnabled = selectedType == null && types.isNotEmpty(),
                isAssetTypeSelectorVisible = hasOptions
            )
        }
        hideLoading()

        if (selectedType != null) {
            loadProblemCodes()
        }
    }

    /**
     * Last level of the chain: loads problem codes for the area, problem type name and asset type
     * name, with missing names sent as empty strings and missing ids as 0. Nothing loads after it.
     */
    private suspend fun loadProblemCodes() {
        if (!isLoading()) {
            showLoading()
        }

        val codes = withContext(dispatcherProvider.background()) {
            issueRepository.getProblemCodes(
                areaId = stateValue.selectedArea?.id.orZero(),
                problemType = stateValue.selectedProblemType?.name.orEmpty(),
                assetType = stateValue.selectedAssetType?.name.orEmpty(),
                locationId = issueSelectorParams.issueList.locationId.orZero(),
                dashboardSetupId = stateValue.selectedDashboard?.id.orZero()
            )
        }

        var selectedCode: IssueProblemCode? = null
        var hasOptions = true
        var canSelect = true

        // Cases: an empty list with the decision tree dashboard feature hides the selector and
        // disables Done. An empty list without the feature matches no branch, so the selector
        // stays visible but disabled because the list is empty, and Done is enabled. One code is
        // selected automatically, and two or more enable the selector.
        when {
            codes.isEmpty() && stateValue.isDecisionTreeDashFeature -> {
                hasOptions = false
                canSelect = false
            }
            codes.count() == 1 -> {
                val singleCode = codes.first()
                if (singleCode != issueSelectorParams.issueList.issueProblemCode) {
                    issueSelectorParams.issueList.issueProblemCode = singleCode
                }
                selectedCode = singleCode
            }
        }

        reduce {
            it.copy(
                isButtonDoneEnabled = canSelect,
                selectedProblemCode = selectedCode,
                problemCodes = codes,
                isProblemCodeSelectorEnabled = selectedCode == null && codes.isNotEmpty(),
                isProblemCodeSelectorVisible = hasOptions
            )
        }
        hideLoading()
    }

    /**
     * Fetches notes for locationId on the background dispatcher and turns them into strings with
     * locationNoteUiMapper. This uses a plain launch and reads the Result: a failure is forwarded
     * to exceptionsEmitter and leaves locationNotes as they were.
     */
    private fun loadLocationNotes(locationId: Int) {
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.background()) {
                fetchLocationNotes(locationId)
            }

            result.exceptionOrNull()?.also {
                exceptionsEmitter.emit(it)
            }

            result.getOrNull()?.also {
                reduce(
                    this,
                    locationNotesReducer(it.map { note -> locationNoteUiMapper.map(note) })
                )
            }
        }
    }

    /**
     * Builds single-choice params for one level and asks the view to show them. The preselection
     * holds the given item, or is empty when it is null, and requestKey ties the dialog to its
     * level. handleSelectedIssue dispatches on the item's type, not on the key.
     */
    private fun openIssueChoiceDetailsDialog(
        requestKey: String,
        title: String,
        issue: SimpleItem?,
        issueList: List<SimpleItem>
    ) {
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit
        ) {

            // Multiselect is off, matching the single selected value each level keeps in state.
            val simpleSelectorParams = SimpleSelectorParams(
                title = title,
                itemList = issueList,
                selectedItemList = issue?.let { listOf(it) } ?: emptyList(),
                allowMultiselect = false,
                requestKey = requestKey
            )

            sendEvent(this, Event.ToIssueChoiceDetailsDialog(simpleSelectorParams))
        }
    }

    /**
     * Used in the site audit flow when SCApplication.isSiteAuditOldFlow is off. It asks
     * siteAuditInteractor whether a work order template exists for the check item and problem type
     * name. An existing template is mapped, together with the request info, into a
     * WorkOrderCreator and shown in the duplicate dialog; otherwise the flow goes on to the
     * duplicate work order check.
     */
    private fun findWorkOrderByProblemType(
        checkItemId: String,
        problemTypeName: String,
        serviceRequestInfo: ServiceRequestInfo
    ) {
        viewModelScope.safeLaunch(
            exceptionsEmitter::emit
        ) {
            // Only the template lookup runs on the background dispatcher; the mapping and the
            // dialog event follow on the coroutine's own dispatcher.
            when (val templateExistence = withContext(dispatcherProvider.background()) {
                    findTemplateExistence(checkItemId, problemTypeName)
                }) {
                is WorkOrderTemplateExistence.Exist -> {
                    val workOrderCreator = workOrderTemplateMapper.map(
                        templateExistence.model,
                        serviceRequestInfo
                    )
                    showWorkOrderDuplicateDialog(serviceRequestInfo, workOrderCreator)
                }
                WorkOrderTemplateExistence.NotExist -> {
                    proceedToWorkOrdersDuplicates(serviceRequestInfo)
                }
            }
        }
    }

    /**
     * Entry point of the Done button. The built ServiceRequestInfo is saved in state before
     * routing, because onSameWorkOrderContinueBtnClicked and
     * onSameWorkOrderAddToExistingBtnClicked read it from there later and do nothing when it is
     * null.
     */
    fun onDoneButtonClicked() {
        viewModelScope.safeLaunch(
            { throwable ->
                changeUserInteractionState(true)
                exceptionsEmitter.emit(throwable)
            }
        ) {
            // User interaction is turned off before building the request info; it is turned back
            // on in the stop path, after the stop event is sent, or when this step fails.
            changeUserInteractionState(false)
            val serviceRequestInfo = withContext(dispatcherProvider.background()) {
                buildServiceRequestInfo()
            }
            reduce(serviceRequestInfoReducer(serviceRequestInfo))

            // stopOrProceedToCreateWorkOrder gets two outcomes: a stop screen built from a comment
            // string, or the existing work order checks for this request info.
            stopOrProceedToCreateWorkOrder(
                serviceRequestInfo,
                ::openStopCreateWorkOrderScreen,
                ::proceedToCheckExistingWorkOrders
            )
        }
    }

    /**
     * Turns the comment into the not-created message, builds stop params from it and issueList,
     * sends the stop event, and only then turns Done back on.
     */
    private fun openStopCreateWorkOrderScreen(comment: String) {
        viewModelScope.launch {
            val initialMessage = getWorkOrderNotCreatedMessage(comment)
            val params = CreateWorkOrderParamsProvider.getStopWorkOrderParams(
                initialMessage,
                issueSelectorParams.issueList
            )
            sendEvent(this, Event.StopCreateWorkOrder(params))
            changeUserInteractionState(true)
        }
    }


    /**
     * Runs the problem type check only in the site audit flow, and only when issueList has a
     * problem type with a non-null name. Every other case goes straight to the duplicate check.
     * Inside run, this is the problem type name, and because run returns Unit, the elvis branch is
     * taken only when that name chain is null.
     */
    private fun proceedToCheckExistingWorkOrders(serviceRequestInfo: ServiceRequestInfo) {
        issueSelectorParams.issueList.issueProblemType?.name?.run {
            if (isSiteAuditFlow()) {
                checkWorkOrderByProblemType(serviceRequestInfo, this)
            } else {
                proceedToWorkOrdersDuplicates(serviceRequestInfo)
            }
        } ?: proceedToWorkOrdersDuplicates(serviceRequestInfo)
    }

    /**
     * Two site audit variants are chosen by SCApplication.isSiteAuditOldFlow. The old one looks up
     * a WorkOrderCreator in auditRepository for the current audit info directly in this
     * non-suspend call. It shows the duplicate dialog when one is found and goes on otherwise. The
     * other variant asks siteAuditInteractor in a coroutine, keyed by checkItemId.
     */
    private fun checkWorkOrderByProblemType(
        serviceRequestInfo: ServiceRequestInfo,
        problemTypeName: String
    ) {
        if (SCApplication.isSiteAuditOldFlow) {
            val auditInfo = SCApplication.getCurrentAuditInfo()
            auditRepository.findWorkOrderCreatorByProblemType(auditInfo, problemTypeName)
                ?.also { showWorkOrderDuplicateDialog(serviceRequestInfo, it) }
                ?: proceedToWorkOrdersDuplicates(serviceRequestInfo)
        } else {
            findWorkOrderByProblemType(
                issueSelectorParams.checkItemId,
                problemTypeName,
                serviceRequestInfo
            )
        }
    }

    /**
     * Builds the duplicate dialog text from two nested formatted strings: this request's category
     * and priority, and the existing creator's category and priority names. It sends the text with
     * the creator, which is the object onSameWorkOrderAddToExistingBtnClicked takes. Done is not
     * turned back on here.
     */
    private fun showWorkOrderDuplicateDialog(
        serviceRequestInfo: ServiceRequestInfo,
        workOrderCreator: WorkOrderCreator
    ) {

        val message = resourceProvider.getString(
            R.string.WO_for_selected_problem_type_already_exist,
            resourceProvider.getString(
                R.string.This_WO,
                serviceRequestInfo.issueChoice.category,
                serviceRequestInfo.issueChoice.priority
            ),
            resourceProvider.getString(
                R.string.Existing_WO,
                workOrderCreator.category.name,
                workOrderCreator.priority.name
            )
        )
        sendEvent(
            viewModelScope,
            Event.ShowDuplicateWorkOrderDialog(message, workOrderCreator)
        )
    }

    /**
     * Decides between the assets screen and the duplicate check using isShouldSkipAssetsScreen.
     * The duplicate check receives two callbacks: one opens the duplicates screen, and the other
     * continues to the recall check.
     */
    private fun proceedToWorkOrdersDuplicates(info: ServiceRequestInfo) {
        viewModelScope.launch {
            // skip 'assets' fragment if assets are not required or empty
            if (isShouldSkipAssetsScreen(info)) {
                // Check WO duplicates
                checkWorkOrdersDuplicates(
                    serviceRequestInfo = info,
                    issueList = issueSelectorParams.issueList,
                    openWorkOrdersDuplicatesScreen = duplicatesDialogAction(),
                    proceedToWorkOrdersRecalls = duplicatesDialogCancel()
                )
            } else {
                // go to 'assets' fragment
                val assetsParams: AssetsParams = CreateWorkOrderParamsProvider.getAssetsParams(
                    CreateWorkOrderTypeScreen.IssueSelectorType,
                    info,
                    issueSelectorParams.issueList
                )
                // The assets path turns Done back on here; on the duplicate path, that is left to
                // the callbacks passed in.
                sendEvent(Event.ToAssetsScreen(assetsParams))
                changeUserInteractionState(true)
            }

        }
    }

    /**
     * Sets isButtonDoneEnabled through a reduce on viewModelScope. Callers use it to lock Done
     * before routing and unlock it once a screen or dialog has been chosen.
     */
    internal fun changeUserInteractionState(isStateEnabled: Boolean) {
        viewModelScope.reduce(changeUserInteractionStateAction(isStateEnabled))
    }

    //  Next checks starter
    internal fun proceedToWorkOrdersRecalls(info: ServiceRequestInfo) {
        // Hands the recall check to checkWorkOrdersRecalls with two outcomes. One is a recalls
        // screen built with RecallWorkOrdersType and no asset, which also turns Done back on; the
        // other is proceedToScreenAfterRecalls.
        viewModelScope.checkWorkOrdersRecalls(
            serviceRequestInfo = info,
            issueList = issueSelectorParams.issueList,
            openWorkOrdersRecallsScreen = { serviceRequestInfo, recallWorkOrders ->
                val duplicatesAndRecallWorkOrdersParams: DuplicatesAndRecallWorkOrdersParams =
                    CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                        CreateWorkOrderTypeScreen.IssueSelectorType,
                        CreateWorkOrderTypeScreen.RecallWorkOrdersType,
                        serviceRequestInfo,
                        issueSelectorParams.issueList,
                        asset = null,
                        workOrders = recallWorkOrders
                    )
                viewModelScope.sendEvent(Event.ToWorkOrderDuplicatesOrRecallsScreen(duplicatesAndRecallWorkOrdersParams))
                changeUserInteractionState(true)
            },
            proceedToAfterRecalls = {
                proceedToScreenAfterRecalls(it)
            }
        )
    }

    /**
     * Lets checkScreenAfterRecalls choose among the troubleshooting, decision tree, interactive
     * troubleshooting and supply screens, given the decision tree dashboard flag. The supply
     * params use the selected dashboard id, or 0, with nulls, empty strings and an empty list for
     * the rest. Done is turned back on after the call returns.
     */
    private fun proceedToScreenAfterRecalls(info: ServiceRequestInfo) {
        checkScreenAfterRecalls(
            serviceRequestInfo = info,
            isDecisionTreeDash = stateValue.isDecisionTreeDashFeature,
            openTroubleShootingScreen = proceedAfterRecallsAction1(info),
            openTroubleShootingDecisionTreeScreen = proceedAfterRecallsAction2(info),
            openInteractiveTroubleShootingScreen = proceedAfterRecallsAction3(info),
            openSupplyCreateWorkOrderScreen = {
                val supplyCreateWorkOrderParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    stateValue.selectedDashboard?.id.orZero(),
                    info,
                    issueSelectorParams.issueList,
                    null,
                    null,
                    "",
                    "",
                    ArrayList()
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(supplyCreateWorkOrderParams))
            }
        )
        changeUserInteractionState(true)
    }

    /**
     * Example: assetRequired NON with three assets skips the assets screen. Any other
     * assetRequired value with an empty asset list also skips it. Any other value with a non-empty
     * list opens it.
     */
    private fun isShouldSkipAssetsScreen(info: ServiceRequestInfo): Boolean {
        return info.assetsInfo.assetRequired == AssetsInfo.EAssetRequired.NON || info.assetsInfo.assetList.isEmpty()
    }

    private fun isSiteAuditFlow(): Boolean {
        return SCApplication.isSiteAuditFlow
    }

    //  Selectors clicked & handled
    fun onDashboardSelectorClicked() {
        // Each selector click opens its dialog with the level's current value taken from
        // issueSelectorParams.issueList, not from ViewState, and with the level's loaded list from
        // state.
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_DASHBORD,
            resourceProvider.getString(localizationR.string.DASHBOARD),
            issueSelectorParams.issueList.dashboard as SimpleItem?,
            stateValue.loadedDashboards
        )
    }

    fun onAreaSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_AREA,
            resourceProvider.getString(localizationR.string.AREA),
            issueSelectorParams.issueList.issueArea as SimpleItem?,
            stateValue.areas
        )
    }

    fun onProblemTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_PROBLEM_TYPE,
            resourceProvider.getString(localizationR.string.PROBLEM_TYPE),
            issueSelectorParams.issueList.issueProblemType as SimpleItem?,
            stateValue.problemTypes
        )
    }

    fun onAssetTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_ASSET_TYPE,
            resourceProvider.getString(localizationR.string.equipment),
            issueSelectorParams.issueList.issueAssetType as SimpleItem?,
            stateValue.assetTypes
        )
    }

    fun onProblemCodeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            REQUEST_KEY_PROBLEM_CODE,
            resourceProvider.getString(localizationR.string.PROBLEM_CODE),
            issueSelectorParams.issueList.issueProblemCode as SimpleItem?,
            stateValue.problemCodes
        )
    }

    /**
     * Sends the notes already in state; when nothing was loaded, an empty list is sent as it is.
     */
    fun onLocationNoteSelectorClicked() {
        viewModelScope.sendEvent(Event.ToLocationNotesDialog(stateValue.locationNotes))
    }

    /**
     * Runs the pick in a coroutine whose errors go to exceptionsEmitter. When any pick completes,
     * with success or failure, dashboard settings are reloaded so location notes follow the
     * selected dashboard's setup id.
     */
    fun handleSelectedIssue(item: SimpleItem) {
        viewModelScope.safeLaunch(
            issueSelectionErrorHandler(exceptionsEmitter),
            issueSelectionBody(item)
        ).invokeOnCompletion { loadDashboardSettings() }
    }

    /**
     * Done becomes enabled exactly when a problem code is picked; a null code clears the selection
     * and disables Done.
     */
    internal suspend fun handleSelectedProblemCode(selectedProblemCode: IssueProblemCode?) {
        issueSelectorParams.issueList.issueProblemCode = selectedProblemCode
        reduce(problemCodeSelectionAction(selectedProblemCode))
    }

    /**
     * Stores the asset type and clears the problem code in issueList and state alike. Done and the
     * problem code selector stay disabled until loadProblemCodes sets them from the new list.
     */
    internal suspend fun handleSelectedAssetType(selectedAssetType: IssueAssetType?) {
        issueSelectorParams.issueList.apply {
            issueAssetType = selectedAssetType
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isButtonDoneEnabled = false,
                isProblemCodeSelectorEnabled = false,
                selectedAssetType = selectedAssetType,
                assetTypeTitle = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, selectedAssetType?.name),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    /**
     * Stores the problem type and clears asset type and problem code in both issueList and state.
     * Their titles are rebuilt from a null name, and the lower selectors and Done are disabled
     * until loadAssetTypes runs.
     */
    internal suspend fun handleSelectedProblemType(selectedProblemType: IssueProblemType?) {
        issueSelectorParams.issueList.apply {
            issueProblemType = selectedProblemType
            issueAssetType = null
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isButtonDoneEnabled = false,
                isAssetTypeSelectorEnabled = false,
                isProblemCodeSelectorEnabled = false,
                selectedProblemType = selectedProblemType,
                problemTypeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, selectedProblemType?.name),
                selectedAssetType = null,
                assetTypeTitle = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    /**
     * Stores the area and clears type, asset and code below it in both places. Each cleared title
     * is rebuilt from a null name, and the problem type, asset type and problem code selectors are
     * disabled until loadProblemTypes runs.
     */
    internal suspend fun handleSelectedArea(selectedArea: IssueArea?) {
        issueSelectorParams.issueList.apply {
            issueArea = selectedArea
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }
        reduce {
            it.copy(
                isButtonDoneEnabled = false,
                isProblemTypeSelectorEnabled = false,
                isAssetTypeSelectorEnabled = false,
                isProblemCodeSelectorEnabled = false,
                selectedArea = selectedArea,
                areaTitle = getIssueFormattedName(IssueRequestCode.AREA, selectedArea?.name),
                selectedProblemType = null,
                problemTypeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, null),
                selectedAssetType = null,
                assetTypeTitle = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    // ==================== //
    // Events //
    /**
     * Navigation and dialog events of the issue selector screen
     */
    sealed interface Event {
        data class ShowDuplicateWorkOrderDialog(
            val workOrderExistingMessage: String,
            val workOrderCreator: WorkOrderCreator
        ) : Event

        data class ShowErrorMessage(val errorMessage: String) : Event

        data class StopCreateWorkOrder(val params: StopWorkOrderParams) : Event

        data class ToAssetsScreen(val params: AssetsParams) : Event

        data class ToInteractiveTroubleShootingScreen(val params: InteractiveTroubleShootingParams) : Event

        data class ToIssueChoiceDetailsDialog(val dialogParams: SimpleSelectorParams) : Event

        /**
         * The notes are already strings produced by locationNoteUiMapper.
         */
        data class ToLocationNotesDialog(val locationNotes: List<String>) : Event

        data class ToSupplyCreateWorkOrderScreen(val params: SupplyCreateWorkOrderParams) : Event

        data class ToTroubleShootingDecisionTreeScreen(val params: TroubleshootingTreeDecisionParams) : Event

        data class ToTroubleShootingScreen(val params: TroubleShootingParams) : Event

        data class ToWorkOrderConfirmInformationScreen(val params: WorkOrderInformationConfirmParams) : Event

        data class ToWorkOrderDuplicatesOrRecallsScreen(val params: DuplicatesAndRecallWorkOrdersParams) : Event
    }


    // ==================== //

    // A new dashboard invalidates every issue selection that depends on it.
    private suspend fun handleSelectedDashboard(selectedDashboard: Dashboard?) {
        // Clears the area and every lower level in issueList along with the dashboard.
        // issueSelectionBody runs loadIssueAreas right after this.
        issueSelectorParams.issueList.apply {
            dashboard = selectedDashboard
            issueArea = null
            issueProblemType = null
            issueAssetType = null
            issueProblemCode = null
        }

        // Only Done and the asset type and problem code selectors are turned off here. The area
        // and problem type selector flags are left as they were, and loadIssueAreas sets the area
        // flag again.
        reduce {
            it.copy(
                isButtonDoneEnabled = false,
                isAssetTypeSelectorEnabled = false,
                isProblemCodeSelectorEnabled = false,
                selectedDashboard = selectedDashboard,
                dashboardTitle = getIssueFormattedName(IssueRequestCode.DASHBOARD, selectedDashboard?.name),
                selectedArea = null,
                areaTitle = getIssueFormattedName(IssueRequestCode.AREA, null),
                selectedProblemType = null,
                problemTypeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_TYPE, null),
                selectedAssetType = null,
                assetTypeTitle = getIssueFormattedName(IssueRequestCode.ASSET_TYPE, null),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, null)
            )
        }
    }

    /**
     * Continues after the duplicate dialog with the request info saved by onDoneButtonClicked;
     * with none saved, nothing happens.
     */
    fun onSameWorkOrderContinueBtnClicked() {
        stateValue.serviceRequestInfo?.let {
            proceedToWorkOrdersDuplicates(it)
        }
    }

    /**
     * Maps the existing creator to a create request and opens the confirmation screen with it and
     * the saved request info, then turns Done back on. Without saved info, nothing is sent and
     * Done stays as it is.
     */
    fun onSameWorkOrderAddToExistingBtnClicked(workOrderCreator: WorkOrderCreator) {
        viewModelScope.launch {
            stateValue.serviceRequestInfo?.let {
                val request = createWoRequestMapper.map(workOrderCreator)

                val params = CreateWorkOrderParamsProvider.getWorkOrderInformationConfirmParams(
                    CreateWorkOrderTypeScreen.WorkOrderInformationCreateType,
                    it,
                    request,
                    false,
                    true
                )

                sendEvent(Event.ToWorkOrderConfirmInformationScreen(params))
                changeUserInteractionState(true)
            }
        }
    }

    private fun isLoading(): Boolean {
        return stateValue.isProgressVisible
    }

    private fun showLoading() {
        return viewModelScope.reduce { it.copy(isProgressVisible = true) }
    }

    /**
     * Returns a Result, so failures reported by the interactor reach loadLocationNotes as a value.
     */
    private suspend fun fetchLocationNotes(locationId: Int): Result<List<Note>> =
        locationsInteractor.getLocationNotes(locationId)

    /**
     * Reducer factories like this return a function from the old ViewState to a modified copy,
     * which reduce applies.
     */
    private fun locationNotesReducer(locationNotes: List<String>): (ViewState) -> ViewState =
        { it.copy(locationNotes = locationNotes) }

    /**
     * findWorkOrderByProblemType handles the Exist and NotExist cases of the returned value.
     */
    private suspend fun findTemplateExistence(checkItemId: String, problemTypeName: String): WorkOrderTemplateExistence =
        siteAuditInteractor.isWorkOrderTemplateExistsByProblemType(checkItemId, problemTypeName)

    /**
     * Builds the request info from the current issueList, so it reflects every pick stored there,
     * automatic ones included.
     */
    private suspend fun buildServiceRequestInfo(): ServiceRequestInfo =
        workOrderRepository.getServiceRequestInfo(issueSelectorParams.issueList)

    private fun serviceRequestInfoReducer(serviceRequestInfo: ServiceRequestInfo): (ViewState) -> ViewState =
        { it.copy(serviceRequestInfo = serviceRequestInfo) }

    // Done is the control a user acts on to go on; it is locked while a step runs.
    private fun changeUserInteractionStateAction(isStateEnabled: Boolean): (ViewState) -> ViewState =
        { it.copy(isButtonDoneEnabled = isStateEnabled) }

    /**
     * Opens the duplicates screen with DuplicateWorkOrdersType, no asset and the found work
     * orders, then turns Done back on.
     */
    private fun duplicatesDialogAction(): (ServiceRequestInfo, List<WorkOrder>) -> Unit = { info, workOrders ->
        val params = CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
            CreateWorkOrderTypeScreen.IssueSelectorType,
            CreateWorkOrderTypeScreen.DuplicateWorkOrdersType,
            info,
            issueSelectorParams.issueList,
            null,
            workOrders
        )
        viewModelScope.sendEvent(Event.ToWorkOrderDuplicatesOrRecallsScreen(params))
        changeUserInteractionState(true)
    }

    /**
     * Continuing past the duplicate check leads to the recall check.
     */
    private fun duplicatesDialogCancel(): (ServiceRequestInfo) -> Unit = ::proceedToWorkOrdersRecalls

    /**
     * Each of the three troubleshooting builders uses the info captured when it was built rather
     * than the argument passed to the lambda. Their params get nulls for the two optional values,
     * and the decision tree and interactive screens also get an empty string.
     */
    private fun proceedAfterRecallsAction1(info: ServiceRequestInfo): (ServiceRequestInfo) -> Unit = {
        val params = CreateWorkOrderParamsProvider.getTroubleShootingParams(
            CreateWorkOrderTypeScreen.IssueSelectorType, info, issueSelectorParams.issueList, null, null
        )
        viewModelScope.sendEvent(Event.ToTroubleShootingScreen(params))
    }

    private fun proceedAfterRecallsAction2(info: ServiceRequestInfo): (ServiceRequestInfo) -> Unit = {
        val params = CreateWorkOrderParamsProvider.getTroubleShootingDecisionTreeParams(
            CreateWorkOrderTypeScreen.IssueSelectorType, info, issueSelectorParams.issueList, null, null, ""
        )
        viewModelScope.sendEvent(Event.ToTroubleShootingDecisionTreeScreen(params))
    }

    private fun proceedAfterRecallsAction3(info: ServiceRequestInfo): (ServiceRequestInfo) -> Unit = {
        val params = CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
            CreateWorkOrderTypeScreen.IssueSelectorType, info, issueSelectorParams.issueList, null, null, ""
        )
        viewModelScope.sendEvent(Event.ToInteractiveTroubleShootingScreen(params))
    }

    /**
     * Wraps the emitter as the suspend error handler that handleSelectedIssue passes to
     * safeLaunch.
     */
    private fun issueSelectionErrorHandler(emitter: FlowObserverEmitter<Throwable>): suspend (Throwable) -> Unit =
        { emitter.emit(it) }

    // Each pick resets the levels below it, then loads the next level's choices.
    private fun issueSelectionBody(item: SimpleItem): suspend CoroutineScope.() -> Unit = {
        when (item) {
            is Dashboard -> {
                // A picked dashboard always reloads areas, even when the same dashboard is picked
                // again, because nothing compares it with the current one.
                handleSelectedDashboard(item)
                loadIssueAreas()
            }
            is IssueArea -> {
                handleSelectedArea(item)
                loadProblemTypes()
            }
            is IssueProblemType -> {
                handleSelectedProblemType(item)
                loadAssetTypes()
            }
            is IssueAssetType -> {
                handleSelectedAssetType(item)
                loadProblemCodes()
            }
            is IssueProblemCode -> handleSelectedProblemCode(item)
        }
    }

    private fun problemCodeSelectionAction(selectedProblemCode: IssueProblemCode?): (ViewState) -> ViewState = {
        it.copy(
            isButtonDoneEnabled = selectedProblemCode != null,
            selectedProblemCode = selectedProblemCode,
            problemCodeTitle = getIssueFormattedName(IssueRequestCode.PROBLEM_CODE, selectedProblemCode?.name)
        )
    }

    private fun hideLoading() {
        return viewModelScope.reduce { it.copy(isProgressVisible = false) }
    }

    // State of the issue selector screen: selector flags, titles and loaded choices.
    // The issue selector's flags, titles, selections and option lists.
    /**
     * Issue selector screen state: feature flags, selector settings and visibility,
     * loaded lists, user selection and their titles
     *
     * Holds the issue selector's screen state as one immutable ViewState, so a change means building a
     * new copy rather than editing fields in place. Only typePageTitle must be supplied. Every other
     * field has a default that describes a screen before anything loads: all selectors and the Done
     * button start disabled, no progress shows, and lists, selections and titles start empty. The
     * problem type, asset type and problem code selectors are the exceptions: they start visible, so
     * hiding any of them has to be set explicitly. defaultUserSetupId starts at 0.
     */
    data class ViewState(
        val typePageTitle: String,
        val isDecisionTreeDashFeature: Boolean = false,
        val isDoNotDispatchFeature: Boolean = false,
        val isProgressVisible: Boolean = false,
        val enableLocationNotes: Boolean = false,
        val isProblemTypeSelectorVisible: Boolean = true,
        val isButtonDoneEnabled: Boolean = false,
        val defaultUserSetupId: Int = 0,
        val isDashboardSelectorEnabled: Boolean = false,
        val isDashboardDropdownDisabled: Boolean = false,
        val isAreaSelectorEnabled: Boolean = false,
        val isProblemTypeSelectorEnabled: Boolean = false,
        val isAssetTypeSelectorEnabled: Boolean = false,
        val isAssetTypeSelectorVisible: Boolean = true,
        val isProblemCodeSelectorEnabled: Boolean = false,
        val isProblemCodeSelectorVisible: Boolean = true,
        val locationNotes: List<String> = emptyList(),
        val selectedDashboard: com.dalnotec.scsdk.domain.models.Dashboard? = null,
        val dashboardTitle: String = "",
        val loadedDashboards: List<com.dalnotec.scsdk.domain.models.Dashboard> = emptyList(),
        val selectedArea: IssueArea? = null,
        val areaTitle: String = "",
        val areas: List<IssueArea> = emptyList(),
        val selectedProblemType: IssueProblemType? = null,
        val problemTypeTitle: String = "",
        val problemTypes: List<IssueProblemType> = emptyList(),
        val selectedAssetType: IssueAssetType? = null,
        val assetTypeTitle: String = "",
        val assetTypes: List<IssueAssetType> = emptyList(),
        val selectedProblemCode: IssueProblemCode? = null,
        val problemCodeTitle: String = "",
        val problemCodes: List<IssueProblemCode> = emptyList(),
        val serviceRequestInfo: ServiceRequestInfo? = null
    )
}

/*
 * Drives the screen where a user narrows an asset's issue through four dependent pickers (area,
 * problem type, asset type, problem code) and then starts the work-order creation checks. On
 * creation, four independent coroutines load feature flags, link the matching asset type, pick the
 * default dashboard and build the picker cascade. Picker choices arrive through
 * handleSelectedIssue, reset the levels below them and rebuild the cascade. Both the view state
 * and the params hold the same mutable IssueList object, and many steps write into it directly.
 * The Done button runs a chain of delegate checks (service request, warranty, duplicates, recalls)
 * that ends in a navigation event.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.data.IProviderRepository
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.mapper.AssetIssueMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model.StopWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.mappers.DashboardsMapper
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reducer and event sender (stateValue, reduce, sendEvent) come from the ViewStateDelegate.
 * The issue-flow checks (stopOrProceedToCreateWorkOrder, checkWarranty, checkWorkOrdersDuplicates,
 * checkWorkOrdersRecalls, checkScreenAfterRecalls, getIssueFormattedName,
 * getWorkOrderNotCreatedMessage) come from the IssueSelectionDelegate, which shares the same
 * repositories, emitter and dispatchers. The first state is built from the params, and the asset's
 * tag, type, model and serial number are copied out of it.
 */
class AssetIssueSelectorViewModel(
    internal val assetIssueSelectorParams: AssetIssueSelectorParams,
    internal val workOrderRepository: IWorkOrderRepository,
    internal val scUserAccess: ScmUserAccess,
    private val providerRepository: IProviderRepository,
    internal val scAuthorizedUser: ScmAuthorizedUser,
    private val assetIssueMapper: AssetIssueMapper,
    private val dashboardsMapper: DashboardsMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateDelegate<AssetIssueSelectorViewModel.ViewState, AssetIssueSelectorViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        pageTitle = resourceProvider.getString(R.string.SELECT_WORK_TO_BE_DONE),
        issueList = assetIssueSelectorParams.issueList,
        asset = assetIssueSelectorParams.asset,
        assetTag = assetIssueSelectorParams.asset.tag,
        assetType = assetIssueSelectorParams.asset.type,
        modelNo = assetIssueSelectorParams.asset.modelNo,
        serialNo = assetIssueSelectorParams.asset.serialNo
    )
), IssueSelectionDelegate by IssueSelectionDelegateImpl(
    workOrderRepository,
    providerRepository,
    exceptionsEmitter,
    dispatcherProvider,
    resourceProvider
) {

    /**
     * The UI snapshot. Each picker has an enabled flag, a selected item, a display title and an
     * option list. The defaults leave every picker disabled, empty and unselected until the fetch
     * steps fill them in.
     */
    data class ViewState(
        val isProgressVisible: Boolean = false,
        val pageTitle: String,
        val issueList: IssueList,
        val asset: Asset,
        val assetTag: String,
        val assetType: String,
        val modelNo: String,
        val serialNo: String,
        val isDecisionTreeDashFeature: Boolean = false,
        val isDoNotDispatchFeature: Boolean = false,
        val isDoneButtonEnabled: Boolean = false,
        val isAreaSelectorEnabled: Boolean = false,
        val isProblemTypeSelectorEnabled: Boolean = false,
        val isAssetTypeSelectorEnabled: Boolean = false,
        val isProblemCodeSelectorEnabled: Boolean = false,
        val serviceRequestInfo: ServiceRequestInfo? = null,
        val selectedArea: IssueArea? = null,
        val areaTitle: String = "",
        val areas: List<IssueArea> = listOf(),
        val selectedProblemType: IssueProblemType? = null,
        val problemTypeTitle: String = "",
        val problemTypes: List<IssueProblemType> = listOf(),
        val selectedAssetType: IssueAssetType? = null,
        val assetTypeTitle: String = "",
        val assetTypes: List<IssueAssetType> = listOf(),
        val selectedProblemCode: IssueProblemCode? = null,
        val problemCodeTitle: String = "",
        val problemCodes: List<IssueProblemCode> = listOf(),
    )

    /**
     * One-shot outputs the view consumes for navigation, dialogs and errors. Each carries the
     * params the target screen needs.
     */
    sealed interface Event {

        /**
         * Final step of the chain, sent when the post-recall check chooses direct supply creation.
         */
        data class ToSupplyCreateWorkOrderScreen(
            val params: SupplyCreateWorkOrderParams
        ) : Event

        data class ToInteractiveTroubleShootingScreen(
            val params: InteractiveTroubleShootingParams
        ) : Event

        data class ToTroubleShootingScreen(
            val params: TroubleShootingParams
        ) : Event

        data class ToTroubleShootingDecisionTreeScreen(
            val params: TroubleshootingTreeDecisionParams
        ) : Event

        /**
         * Sent when the duplicates check finds existing work orders. It carries them under the
         * DuplicateWorkOrdersType screen type.
         */
        data class ToWorkOrderDuplicatesScreen(
            val params: DuplicatesAndRecallWorkOrdersParams
        ) : Event

        /**
         * Same params type as the duplicates event, but built with RecallWorkOrdersType.
         */
        data class ToWorkOrderRecallsScreen(
            val params: DuplicatesAndRecallWorkOrdersParams
        ) : Event

        /**
         * Sent when creation is stopped. It carries the not-created message built from the user's
         * comment.
         */
        data class StopCreateWorkOrder(
            val params: StopWorkOrderParams
        ) : Event

        /**
         * Asks the view to open the shared single-choice dialog for one picker level.
         */
        data class ToIssueChoiceDetailsDialog(
            val dialogParams: SimpleSelectorParams
        ) : Event

        data class ShowErrorMessage(val errorMessage: String) : Event
    }

    companion object {
        /**
         * A level whose filtered option list has exactly this many entries gets that entry picked
         * automatically.
         */
        private const val ONE_ITEM = 1
    }

    /**
     * Each call launches its own coroutine, so completion order is not fixed by the call order.
     * The cascade build reads whatever issueList and selections are in state when it runs.
     */
    init {
        loadUserFeatures()
        fetchIssueList()
        fetchDashboard()
        fetchAssetIssues()
    }

    /**
     * Picks the user's default dashboard and stores it on the IssueList, where
     * proceedToScreenAfterRecalls later reads its id as the setup id.
     */
    private fun fetchDashboard() {
        viewModelScope.safeLaunch(handler = AssetIssueSelectorViewModelFetchDashboardClosure(exceptionsEmitter)) {
            // The user is loaded on the background dispatcher. A failure goes to the safeLaunch
            // handler built with the exceptions emitter.
            val user = withContext(
                dispatcherProvider.background(),
                AssetIssueSelectorViewModelFetchDashboardUserClosure2x1(this@AssetIssueSelectorViewModel)
            )
            // Every dashboard is mapped before the search, even though at most one is used.
            val mappedList = user.dashboards.map { dashboardsMapper.map(it) }
            // Finds the first dashboard whose id equals the user's defaultScUserSetupId. If none
            // matches, this yields null and the null is still written below.
            mappedList.firstNotNullOfOrNull { dashboard -> dashboard.takeIf { dashboard.id == user.defaultScUserSetupId } }
                .also {
                    val issueList = stateValue.issueList
                    // Mutates the IssueList currently in state in place, then passes it to reduce.
                    issueList.dashboard = it
                    reduce(AssetIssueSelectorViewModelFetchDashboardClosure2x1(issueList))
                }
        }
    }

    private fun loadUserFeatures() {
        // The two flags are fetched one after the other on the background dispatcher and applied
        // together in a single reduce.
        viewModelScope.safeLaunch(AssetIssueSelectorViewModelLoadUserFeaturesClosure(exceptionsEmitter)) {
            val isDecisionTreeDashFeature = withContext(
                dispatcherProvider.background(),
                AssetIssueSelectorViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(this@AssetIssueSelectorViewModel)
            )
            val isDoNotDispatchFeature = withContext(
                dispatcherProvider.background(),
                AssetIssueSelectorViewModelLoadUserFeaturesIsDoNotDispatchFeatureClosure2x1(this@AssetIssueSelectorViewModel)
            )
            reduce(
                AssetIssueSelectorViewModelLoadUserFeaturesClosure2x1(
                    isDecisionTreeDashFeature,
                    isDoNotDispatchFeature
                )
            )
        }
    }

    /**
     * Attaches location and subscriber to the params' IssueList. apply returns that same object,
     * so the params and the reduced state share it. It also presets the asset type from the asset
     * itself.
     */
    private fun fetchIssueList() {
        viewModelScope.launch {
            val issueList = assetIssueSelectorParams.issueList.apply {
                locationId = assetIssueSelectorParams.asset.locationId
                subscriberId = assetIssueSelectorParams.subscriberId
            }
            val issueTypes = assetIssueSelectorParams.assetIssueList

            // Takes the first asset issue whose assetType equals the asset's type ignoring case.
            // For example, an asset of type "Chiller" matches an entry with "CHILLER". With no
            // match, issueAssetType is left as it was.
            issueTypes.firstOrNull {
                stateValue.asset.type.equals(
                    it.assetType,
                    ignoreCase = true
                )
            }?.let { assetIssue ->
                issueList.issueAssetType = assetIssueMapper.mapIssueAssetType(
                    locationId = issueList.locationId.orZero(),
                    assetType = assetIssue.assetType
                )
            }

            reduce(AssetIssueSelectorViewModelFetchIssueListClosure1x3(issueList))
        }
    }

    /**
     * Builds the four picker levels top-down. Each return stops the cascade at the first level
     * that has no selection, so lower pickers keep their previous data. This is re-run after every
     * area, problem type or asset type choice.
     */
    private fun fetchAssetIssues() {
        viewModelScope.safeLaunch(AssetIssueSelectorViewModelFetchAssetIssuesClosure(exceptionsEmitter)) {
            // Each level is loaded only once the level above it has a selection
            fetchArea()
            val issueArea = stateValue.issueList.issueArea ?: return@safeLaunch
            fetchProblemType(issueArea)
            val issueProblemType = stateValue.issueList.issueProblemType ?: return@safeLaunch
            fetchAssetType(issueArea, issueProblemType)
            val issueAssetType = stateValue.issueList.issueAssetType ?: return@safeLaunch
            fetchProblemCode(issueArea, issueProblemType, issueAssetType)
        }
    }

    /**
     * Area options come from every asset issue, with no filtering by the other levels.
     */
    private suspend fun fetchArea() {
        var selectedArea: IssueArea? = null
        // Maps each issue to an area, drops blank names and removes duplicates by the mapped
        // items' equality, then sorts. For example, areas "Roof", "Roof" and "" collapse to just
        // "Roof".
        val areas = assetIssueSelectorParams.assetIssueList
            .map { assetIssue ->
                assetIssueMapper.mapIssueArea(assetIssue)
            }
            .filter { it.name.isNotEmpty() }
            .distinct().sortedWith(AssetIssueSelectorViewModelFetchAreaInlinedSortedByClosure())

        // A single remaining area is picked automatically.
        if (areas.size == ONE_ITEM) {
            selectedArea = areas.first()
        }
        // Here an earlier user choice in state wins over the automatic pick. The lower levels use
        // the reverse order.
        if (stateValue.selectedArea != null) {
            selectedArea = stateValue.selectedArea
        }
        // Written into the IssueList before the reduce, because fetchAssetIssues reads
        // issueList.issueArea right after this returns to decide whether to continue.
        stateValue.issueList.issueArea = selectedArea
        reduce(
            AssetIssueSelectorViewModelFetchAreaClosure2(
                areas,
                this,
                selectedArea,
                stateValue.issueList
            )
        )
    }

    /**
     * Problem types are limited to issues whose area name equals the selected area's name,
     * ignoring case.
     */
    private suspend fun fetchProblemType(issueArea: IssueArea) {
        var selectedProblemType: IssueProblemType? = null
        val issueList = stateValue.issueList

        val problemTypes = assetIssueSelectorParams.assetIssueList
            .filter { it.area.equals(issueArea.name, ignoreCase = true) }
            .map { assetIssue ->
                assetIssueMapper.mapIssueProblemType(
                    areaId = issueList.issueArea?.id.orZero(),
                    problemType = assetIssue.problemType
                )
            }
            .filter { it.name.isNotEmpty() }
            .distinct().sortedWith(AssetIssueSelectorViewModelFetchProblemTypeInlinedSortedByClosure())

        // Unlike areas, a single option is taken first, and only when there isn't exactly one
        // option does the selection in state apply. The state value is not checked against the new
        // list.
        if (problemTypes.size == ONE_ITEM) {
            selectedProblemType = problemTypes.first()
        }
        if (selectedProblemType == null) {
            selectedProblemType = stateValue.selectedProblemType
        }
        // Set before returning so fetchAssetIssues can decide whether to go on to asset types.
        issueList.issueProblemType = selectedProblemType
        reduce(
            AssetIssueSelectorViewModelFetchProblemTypeClosure2(
                problemTypes,
                this,
                selectedProblemType,
                issueList
            )
        )
    }

    /**
     * Asset types are limited by both the area and the problem type, each compared by name
     * ignoring case.
     */
    private suspend fun fetchAssetType(issueArea: IssueArea, issueProblemType: IssueProblemType) {
        var selectedAssetType: IssueAssetType? = null
        val issueList = stateValue.issueList

        val assetTypes = assetIssueSelectorParams.assetIssueList
            .filter { it.area.equals(issueArea.name, ignoreCase = true) }
            .filter { it.problemType.equals(issueProblemType.name, ignoreCase = true) }
            .map { assetIssue ->
                assetIssueMapper.mapIssueAssetType(
                    areaId = issueList.issueArea?.id.orZero(),
                    problemType = assetIssue.problemType,
                    assetType = assetIssue.assetType
                )
            }
            .filter { it.name.isNotEmpty() }
            .distinct().sortedWith(AssetIssueSelectorViewModelFetchAssetTypeInlinedSortedByClosure())

        // An auto-pick of a single option wins. Otherwise the state selection is kept only if an
        // option with the same name, ignoring case, still exists. For example, a stale "Pump" is
        // dropped when the new list holds only "Boiler" and "Fan".
        if (assetTypes.size == ONE_ITEM) {
            selectedAssetType = assetTypes.first()
        }
        if (selectedAssetType == null) {
            selectedAssetType = stateValue.selectedAssetType?.let { selected ->
                assetTypes.firstOrNull { it.name.equals(selected.name, ignoreCase = true) }
            }
        }
        // This overwrites any asset type preset by fetchIssueList, including with null when
        // nothing qualifies. A null stops the cascade before problem codes.
        issueList.issueAssetType = selectedAssetType
        reduce(
            AssetIssueSelectorViewModelFetchAssetTypeClosure2(
                assetTypes,
                this,
                selectedAssetType,
                issueList,
            )
        )
    }

    private suspend fun fetchProblemCode(
        issueArea: IssueArea,
        issueProblemType: IssueProblemType,
        issueAssetType: IssueAssetType
    ) {
        var selectedProblemCode: IssueProblemCode? = null
        val issueList = stateValue.issueList

        // Codes of the first issue matching the selected area, problem type and asset type
        val originalProblemCodes = assetIssueSelectorParams.assetIssueList
            .filter { it.area.equals(issueArea.name, ignoreCase = true) }
            .filter { it.problemType.equals(issueProblemType.name, ignoreCase = true) }
            .filter { it.assetType.equals(issueAssetType.name, ignoreCase = true) }
            .map { assetIssue -> assetIssue.problemCodeList }
            .firstOrNull().orEmpty()

        // Duplicates are removed on the raw codes before mapping. Each code is tagged with the
        // current area id (0 if null) and the problem type and asset type names (empty if null).
        val problemCodes = originalProblemCodes
            .distinct()
            .map { problemCode ->
                assetIssueMapper.mapIssueProblemCode(
                    areaId = issueList.issueArea?.id.orZero(),
                    problemType = issueList.issueProblemType?.name.orEmpty(),
                    assetType = issueList.issueAssetType?.name.orEmpty(),
                    problemCode = problemCode
                )
            }

        // The same rule as problem types: an auto-pick of a single code first, otherwise the code
        // already in state, which is not checked against the new list.
        if (problemCodes.size == ONE_ITEM) {
            selectedProblemCode = problemCodes.first()
        }
        if (selectedProblemCode == null) {
            selectedProblemCode = stateValue.selectedProblemCode
        }
        issueList.issueProblemCode = selectedProblemCode
        // Both the raw codes and the mapped codes are passed to the reducer.
        reduce(
            AssetIssueSelectorViewModelFetchProblemCodeClosure2(
                selectedProblemCode,
                originalProblemCodes,
                this,
                issueList,
                problemCodes
            )
        )
    }

    /**
     * Shared by the four selector clicks. The request key tells the view which level the dialog
     * result belongs to, and the result comes back through handleSelectedIssue.
     */
    private fun openIssueChoiceDetailsDialog(
        title: String,
        currentIssue: SimpleItem?,
        issueList: List<SimpleItem>,
        requestKey: String
    ) {
        viewModelScope.safeLaunch(handler = AssetIssueSelectorViewModelOpenIssueChoiceDetailsDialogClosure(exceptionsEmitter)) {
            val dialogParams = SimpleSelectorParams(
                title = title,
                itemList = issueList,
                selectedItemList = if (currentIssue == null) emptyList() else listOf(currentIssue),
                requestKey = requestKey
            )
            sendEvent(Event.ToIssueChoiceDetailsDialog(dialogParams = dialogParams))
        }
    }

    /**
     * Starts the creation chain. Interaction is turned off first, and every branch that ends on a
     * screen or a stop turns it back on.
     */
    fun onDoneButtonClicked() {
        viewModelScope.safeLaunch(handler = AssetIssueSelectorViewModelOnDoneButtonClickedClosure(exceptionsEmitter)) {
            changeUserInteractionState(isStateEnabled = false)

            // If loading the service request info fails, interaction is re-enabled before the
            // error is rethrown to the handler. Without this, the screen would stay disabled.
            val serviceRequestInfo = try {
                withContext(
                    dispatcherProvider.background(),
                    AssetIssueSelectorViewModelOnDoneButtonClickedServiceRequestInfoClosure2x1(this@AssetIssueSelectorViewModel)
                )
            } catch (e: Throwable) {
                changeUserInteractionState(isStateEnabled = true)
                throw e
            }
            // The loaded info is saved to state before the delegate decides to stop or proceed.
            reduce(AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x1(serviceRequestInfo))

            // The stop and proceed branches are passed as objects bound to this view model.
            stopOrProceedToCreateWorkOrder(
                serviceRequestInfo = serviceRequestInfo,
                openStopCreateWorkOrderScreen = AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x2(this@AssetIssueSelectorViewModel),
                proceedToNextStep = AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x3(this@AssetIssueSelectorViewModel)
            )
        }
    }

    /**
     * The preselected item is read from the params' IssueList, and the options from the area list
     * built by fetchArea.
     */
    fun onAreaSelectorClicked() {
        openIssueChoiceDetailsDialog(
            title = resourceProvider.getString(R.string.AREA),
            currentIssue = assetIssueSelectorParams.issueList.issueArea,
            issueList = stateValue.areas,
            requestKey = "AssetIssueSelectorFragment.REQUEST_KEY_AREA"
        )
    }

    fun onProblemTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            title = resourceProvider.getString(R.string.PROBLEM_TYPE),
            currentIssue = assetIssueSelectorParams.issueList.issueProblemType,
            issueList = stateValue.problemTypes,
            requestKey = "AssetIssueSelectorFragment.REQUEST_KEY_PROBLEM_TYPE"
        )
    }

    fun onAssetTypeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            title = resourceProvider.getString(R.string.equipment),
            currentIssue = assetIssueSelectorParams.issueList.issueAssetType,
            issueList = stateValue.assetTypes,
            requestKey = "AssetIssueSelectorFragment.REQUEST_KEY_ASSET_TYPE"
        )
    }

    fun onProblemCodeSelectorClicked() {
        openIssueChoiceDetailsDialog(
            title = resourceProvider.getString(R.string.PROBLEM_CODE),
            currentIssue = assetIssueSelectorParams.issueList.issueProblemCode,
            issueList = stateValue.problemCodes,
            requestKey = "AssetIssueSelectorFragment.REQUEST_KEY_PROBLEM_CODE"
        )
    }

    /**
     * Dispatches a dialog result by its runtime type. Each of the first three levels resets what
     * lies below it and then rebuilds the cascade. A problem code is the last level, so nothing is
     * rebuilt.
     */
    fun handleSelectedIssue(item: SimpleItem) {
        viewModelScope.safeLaunch(AssetIssueSelectorViewModelHandleSelectedIssueClosure(exceptionsEmitter)) {
            val issueList = stateValue.issueList
            when (item) {
                is IssueArea -> {
                    handleSelectedArea(item, issueList)
                    // Called after the suspending handler returns, so the rebuild sees the new
                    // selection. The rebuild runs in its own coroutine.
                    fetchAssetIssues()
                }
                is IssueProblemType -> {
                    handleSelectedProblemType(item, issueList)
                    fetchAssetIssues()
                }
                is IssueAssetType -> {
                    handleSelectedAssetType(item, issueList)
                    fetchAssetIssues()
                }
                is IssueProblemCode -> {
                    handleSelectedProblemCode(item, issueList)
                }
            }
        }
    }

    /**
     * A null area leaves the IssueList untouched, but the state selections and titles below it are
     * still cleared.
     */
    private suspend fun handleSelectedArea(
        selectedArea: IssueArea?,
        issueList: IssueList
    ) {
        selectedArea?.let {
            issueList.issueArea = it
            // The asset type is not cleared here or in state. The rebuild keeps it only if the new
            // area still offers an asset type with that name.
            issueList.issueProblemType = null
            issueList.issueProblemCode = null
        }
        // Done is disabled because the problem code is cleared. Titles are rebuilt through the
        // delegate's formatter, with null values for the levels that were cleared.
        reduce { viewState ->
            viewState.copy(
                isDoneButtonEnabled = false,
                selectedArea = selectedArea,
                areaTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.AREA,
                    issueValue = selectedArea?.name
                ),
                selectedProblemType = null,
                problemTypeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.PROBLEM_TYPE,
                    issueValue = null
                ),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.PROBLEM_CODE,
                    issueValue = null
                )
            )
        }
    }

    private suspend fun handleSelectedProblemType(
        selectedProblemType: IssueProblemType?,
        issueList: IssueList
    ) {
        // Clears the problem code in both the IssueList and the state, but leaves the asset type
        // for fetchAssetType to re-check by name.
        selectedProblemType?.let {
            issueList.issueProblemType = it
            issueList.issueProblemCode = null
        }
        reduce { viewState ->
            viewState.copy(
                isDoneButtonEnabled = false,
                selectedProblemType = selectedProblemType,
                problemTypeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.PROBLEM_TYPE,
                    issueValue = selectedProblemType?.name
                ),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.PROBLEM_CODE,
                    issueValue = null
                )
            )
        }
    }

    /**
     * Changing the asset type invalidates only the problem code below it.
     */
    private suspend fun handleSelectedAssetType(
        selectedAssetType: IssueAssetType?,
        issueList: IssueList
    ) {
        selectedAssetType?.let {
            issueList.issueAssetType = it
            issueList.issueProblemCode = null
        }
        reduce { viewState ->
            viewState.copy(
                isDoneButtonEnabled = false,
                selectedAssetType = selectedAssetType,
                assetTypeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.ASSET_TYPE,
                    issueValue = selectedAssetType?.name
                ),
                selectedProblemCode = null,
                problemCodeTitle = getIssueFormattedName(
                    issueType = IssueRequestCode.PROBLEM_CODE,
                    issueValue = null
                )
            )
        }
    }

    private suspend fun handleSelectedProblemCode(
        selectedProblemCode: IssueProblemCode?,
        issueList: IssueList
    ) {
        // A null code leaves the IssueList unchanged, and the remaining state update is left to
        // the reducer object.
        selectedProblemCode?.let {
            issueList.issueProblemCode = it
        }
        reduce(AssetIssueSelectorViewModelHandleSelectedProblemCodeClosure3(selectedProblemCode, this))
    }

    /**
     * A non-suspending wrapper on viewModelScope, so the plain callbacks in the check chain can
     * toggle interaction.
     */
    private fun changeUserInteractionState(isStateEnabled: Boolean) {
        viewModelScope.reduce(
            AssetIssueSelectorViewModelChangeUserInteractionStateClosure(isStateEnabled)
        )
    }

    /**
     * Builds the stop message from the user's comment through the delegate, sends the stop event,
     * then re-enables interaction.
     */
    internal fun stopCreateWorkOrder(comment: String) {
        viewModelScope.launch {
            val workOrderNotCreatedMessage = getWorkOrderNotCreatedMessage(comment = comment)
            val stopWorkOrderParams = CreateWorkOrderParamsProvider.getStopWorkOrderParams(
                message = workOrderNotCreatedMessage,
                issueList = assetIssueSelectorParams.issueList
            )
            sendEvent(Event.StopCreateWorkOrder(stopWorkOrderParams))
            changeUserInteractionState(isStateEnabled = true)
        }
    }

    /**
     * The provider lookup result is reduced into state. The duplicates step continues with the
     * info passed into this method, not with the copy that includes providers.
     */
    internal fun proceedToCheckWarranty(info: ServiceRequestInfo) {
        viewModelScope.checkWarranty(
            serviceRequestInfo = info,
            issueList = stateValue.issueList,
            asset = stateValue.asset,
            fetchProviders = { infoWithProviders ->
                viewModelScope.reduce(AssetIssueSelectorViewModelProceedToCheckWarrantyClosure1x1(infoWithProviders))
            },
            proceedToWorkOrdersDuplicates = {
                proceedToWorkOrdersDuplicates(info)
            }
        )
    }

    /**
     * When duplicates are found, the duplicates screen opens and the chain ends there with
     * interaction re-enabled. Otherwise the recall check runs with the info the delegate passes
     * back.
     */
    private fun proceedToWorkOrdersDuplicates(info: ServiceRequestInfo) {
        viewModelScope.checkWorkOrdersDuplicates(
            serviceRequestInfo = info,
            issueList = assetIssueSelectorParams.issueList,
            openWorkOrdersDuplicatesScreen = { info, duplicateWorkOrders ->
                val params = CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                    startScreen = CreateWorkOrderTypeScreen.AssetIssueSelectorType,
                    typeScreen = CreateWorkOrderTypeScreen.DuplicateWorkOrdersType,
                    serviceRequestInfo = info,
                    issueList = assetIssueSelectorParams.issueList,
                    asset = stateValue.asset,
                    workOrders = duplicateWorkOrders
                )
                viewModelScope.sendEvent(Event.ToWorkOrderDuplicatesScreen(params))
                changeUserInteractionState(isStateEnabled = true)
            },
            proceedToWorkOrdersRecalls = {
                proceedToWorkOrdersRecalls(it)
            }
        )
    }

    /**
     * Mirrors the duplicates step: found recalls open the recall screen, and otherwise the chain
     * moves on to the post-recall choice.
     */
    private fun proceedToWorkOrdersRecalls(info: ServiceRequestInfo) {
        viewModelScope.checkWorkOrdersRecalls(
            serviceRequestInfo = info,
            issueList = assetIssueSelectorParams.issueList,
            openWorkOrdersRecallsScreen = { info, recallWorkOrders ->
                val params = CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                    startScreen = CreateWorkOrderTypeScreen.AssetIssueSelectorType,
                    typeScreen = CreateWorkOrderTypeScreen.RecallWorkOrdersType,
                    serviceRequestInfo = info,
                    issueList = assetIssueSelectorParams.issueList,
                    asset = stateValue.asset,
                    workOrders = recallWorkOrders
                )
                viewModelScope.sendEvent(Event.ToWorkOrderRecallsScreen(params))
                changeUserInteractionState(isStateEnabled = true)
            },
            proceedToAfterRecalls = {
                proceedToScreenAfterRecalls(it)
            }
        )
    }

    /**
     * The delegate chooses among three troubleshooting screens and direct supply creation, guided
     * by the decision-tree feature flag loaded at start.
     */
    private fun proceedToScreenAfterRecalls(info: ServiceRequestInfo) {
        checkScreenAfterRecalls(
            serviceRequestInfo = info,
            isDecisionTreeDash = stateValue.isDecisionTreeDashFeature,
            openTroubleShootingScreen = AssetIssueSelectorViewModelProceedToScreenAfterRecallsClosure(info, this),
            openInteractiveTroubleShootingScreen = AssetIssueSelectorViewModelProceedToScreenAfterRecallsClosure2(info, this),
            openTroubleShootingDecisionTreeScreen = AssetIssueSelectorViewModelProceedToScreenAfterRecallsClosure3(info, this),
            openSupplyCreateWorkOrderScreen = { _ ->
                val issueList = stateValue.issueList
                val params = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    setupId = issueList.dashboard?.id.orZero(),
                    serviceRequestInfo = info,
                    issueList = assetIssueSelectorParams.issueList,
                    asset = stateValue.asset,
                    recallWorkOrder = null,
                    description = "",
                    interactiveTroubleshootingDescription = "",
                    arrayListOf()
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(params))
            },
        )
        // Runs as soon as checkScreenAfterRecalls returns, whichever branch it took.
        changeUserInteractionState(isStateEnabled = true)
    }
}

/*
 * Shows a list of work orders passed in through the params and runs in one of two modes picked by
 * typeScreen: duplicates or recalls. Startup sets the page title, posts the initial list and loads
 * a user feature flag. After that, the UI calls in to open a work order's details, load more
 * pages, or press Done. In duplicates mode, Done asks the repository for recall work orders and
 * opens a recalls screen if any come back. Otherwise it hands four navigation callbacks to
 * checkScreenAfterRecalls, which picks the next screen. State changes go through reduce and
 * navigation goes through sendEvent, both provided by the delegates.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.data.ProviderRepository
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.mapper.DuplicateAndRecallWorkOrderUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicateAndRecallWorkOrderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.response.AppSettingWithValue
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.adapters.PagingState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View state and events come from ViewStateDelegateImpl, whose initial state carries the
 * serviceRequestInfo from the params. IssueSelectionDelegateImpl receives the same repository,
 * dispatcher, resource and exception dependencies that this class holds.
 */
class DuplicatesAndRecallWorkOrdersViewModel(
    internal val duplicatesAndRecallWorkOrdersParams: DuplicatesAndRecallWorkOrdersParams,
    internal val workOrderRepository: IWorkOrderRepository,
    internal val scUserAccess: ScmUserAccess,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val providerRepository: ProviderRepository,
    internal val duplicateAndRecallWorkOrderUiMapper: DuplicateAndRecallWorkOrderUiMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
) : ViewModel(),
    ViewStateDelegate<DuplicatesAndRecallWorkOrdersViewModel.ViewState, DuplicatesAndRecallWorkOrdersViewModel.Event> by ViewStateDelegateImpl(
        initialState = DuplicatesAndRecallWorkOrdersViewModel.ViewState(serviceRequestInfo = duplicatesAndRecallWorkOrdersParams.serviceRequestInfo),
    ),
    IssueSelectionDelegate by IssueSelectionDelegateImpl(
        workOrderRepository = workOrderRepository,
        providerRepository = providerRepository,
        exceptionsEmitter = exceptionsEmitter,
        dispatcherProvider = dispatcherProvider,
        resourceProvider = resourceProvider,
    ) {

    /**
     * Both page counters start at START_PAGE_NUMBER. serviceRequestInfo has no default, so the
     * first state must be built with one. A non-empty pagingStates list or a true isLastPage stops
     * onLoadMore from issuing a request.
     */
    data class ViewState(
        val isProgressVisible: Boolean = false,
        val pageTitle: String = "",
        val workOrders: List<DuplicateAndRecallWorkOrderUi> = listOf(),
        val pagingStates: List<PagingState> = listOf(),
        val isLastPage: Boolean = false,
        val serviceRequestInfo: ServiceRequestInfo,
        val loadedPageNumber: Int = START_PAGE_NUMBER,
        val nextPageNumber: Int = START_PAGE_NUMBER,
        val recallWorkOrder: WorkOrder? = null,
        val isDecisionTreeDash: Boolean = false,
        val isDoneButtonEnabled: Boolean = true,
        val isWorkOrdersListEnabled: Boolean = true,
    )

    /**
     * Each navigation event carries the params object that the target screen is opened with.
     */
    interface Event {
        data class ShowErrorMessage(val errorMessage: String) : Event
        data class ToWorkOrderDetailsScreen(val params: WorkOrderDetailsParams) : Event
        data class ToWorkOrderRecallsScreen(val params: DuplicatesAndRecallWorkOrdersParams) : Event
        data class ToTroubleShootingScreen(val params: TroubleShootingParams) : Event
        data class ToInteractiveTroubleShootingScreen(val params: InteractiveTroubleShootingParams) : Event
        data class ToSupplyCreateWorkOrderScreen(val params: SupplyCreateWorkOrderParams) : Event
        data class ToTroubleShootingDecisionTreeScreen(val params: TroubleshootingTreeDecisionParams) : Event
    }

    companion object {
        /**
         * A skip larger than this value means a later page, so its results are appended to the
         * list instead of replacing it.
         */
        private const val DEFAULT_SKIP_VALUE = 0
        /**
         * Both the page size and the threshold used to choose the next page number; a request for
         * page 2 skips 2 * 50 = 100 items.
         */
        private const val PAGE_SIZE = 50
        private const val START_PAGE_NUMBER = 0
    }

    /**
     * The three calls only start work; the title, list and feature flag can finish in any order.
     */
    init {
        setPageTitle()
        fetchWorkOrdersList()
        loadUserFeatures()
    }

    private fun loadUserFeatures() {
        // Failures inside the block are given to the handler built with exceptionsEmitter rather
        // than thrown to the caller.
        viewModelScope.safeLaunch(DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesClosure(exceptionsEmitter)) {
            // The lookup runs on the background dispatcher. Until this result is reduced into
            // state, isDecisionTreeDash keeps its default of false, and
            // proceedToScreenAfterRecalls reads whatever value state holds when it runs.
            val isDecisionTreeDash = withContext(
                dispatcherProvider.background(),
                DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesIsDecisionTreeDashFeatureClosure2x1(this@DuplicatesAndRecallWorkOrdersViewModel),
            )

            reduce(DuplicatesAndRecallWorkOrdersViewModelLoadUserFeaturesClosure2x1(isDecisionTreeDash))
        }
    }

    private fun setPageTitle() {
        viewModelScope.safeLaunch(DuplicatesAndRecallWorkOrdersViewModelSetPageTitleClosure(exceptionsEmitter)) {
            // Recall mode uses a fixed string resource; only duplicates mode needs the user
            // settings lookup.
            val title = if (!isDuplicates()) {
                resourceProvider.getString(R.string.CHECK_FOR_RECALLS)
            } else {
                fetchCustomDuplicateTitle()
            }

            reduce(DuplicatesAndRecallWorkOrdersViewModelSetPageTitleClosure2x1(title))
        }
    }

    /**
     * Step1: Get Current User
     * Step2: Get custom duplicate text based on "defaultScUserSetupId"
     *
     * Required to format string: "Check For Duplicates Custom Text"
     */
    private suspend fun fetchCustomDuplicateTitle(): String {
        // first() waits for the first emitted user. If that value is null, requireNotNull throws
        // IllegalArgumentException, which ends setPageTitle through its safeLaunch handler.
        val scAuthorizedUser = withContext(dispatcherProvider.background()) {
            requireNotNull(scAuthorizedUser.subscribeUser().first())
        }

        // The settings are requested on the background dispatcher for the user's
        // defaultScUserSetupId.
        val settings = withContext(
            dispatcherProvider.background(),
            DuplicatesAndRecallWorkOrdersViewModelFetchCustomDuplicateTitleSettingsClosure(
                scAuthorizedUser.defaultScUserSetupId,
                this,
            ),
        )
        // The cast throws ClassCastException if the settings are any other AppSettingWithValue
        // subtype. A null message becomes an empty string.
        val customText = (settings as AppSettingWithValue.CustomDuplicateMessage).customDuplicateMessage.orEmpty()
        // Non-empty custom text is put on its own line with a leading space; empty text is left
        // empty.
        val customDuplicateMessage = if (customText.isNotEmpty()) "\n $customText" else customText

        // With custom text "Call first", the title is the CHECK_FOR_DUPLICATES string followed by
        // " \n Call first". With no custom text, it ends with a single trailing space.
        return resourceProvider.getString(R.string.CHECK_FOR_DUPLICATES) + " $customDuplicateMessage"
    }

    /**
     * Unlike the other loaders, this uses plain launch, so no exceptionsEmitter handler is
     * attached.
     */
    private fun fetchWorkOrdersList() {
        viewModelScope.launch {
            showLoading()

            // The first list comes straight from the params, with no repository request; later
            // pages come from onLoadMore.
            reduce(
                DuplicatesAndRecallWorkOrdersViewModelFetchWorkOrdersListClosure1x1(
                    duplicatesAndRecallWorkOrdersParams.workOrders,
                    this@DuplicatesAndRecallWorkOrdersViewModel,
                ),
            )
        }
    }

    /**
     * Interaction is disabled before branching. In duplicates mode it is turned back on by
     * proceedToWorkOrdersRecalls' completion handler; in recall mode, by the end of
     * proceedToScreenAfterRecalls.
     */
    fun onDoneButtonClicked() {
        changeUserInteractionState(isStateEnabled = false)

        if (isDuplicates()) {
            proceedToWorkOrdersRecalls()
        } else {
            proceedToScreenAfterRecalls(serviceRequestInfo = stateValue.serviceRequestInfo)
        }
    }

    fun onWorkOrderClicked(item: DuplicateAndRecallWorkOrderUi) {
        viewModelScope.safeLaunch(DuplicatesAndRecallWorkOrdersViewModelOnWorkOrderClickedClosure(exceptionsEmitter)) {
            showLoading()
            // The work order is read again from the repository by id, so the details screen gets
            // the stored copy rather than the list item's copy.
            val workOrderDb = workOrderRepository.getWorkOrderById(item.workOrder.id)

            // isRecall is true whenever this screen is not in duplicates mode, and the state's
            // recallWorkOrder is passed along as is.
            val wodParams = WorkOrderDetailsParams(
                true,
                workOrder = workOrderDb,
                issueList = duplicatesAndRecallWorkOrdersParams.issueList,
                serviceRequestInfo = stateValue.serviceRequestInfo,
                asset = duplicatesAndRecallWorkOrdersParams.asset,
                recallWorkOrder = stateValue.recallWorkOrder,
                isRecall = !isDuplicates(),
            )
            sendEvent(
                Event.ToWorkOrderDetailsScreen(
                    params = wodParams,
                ),
            )
        }.invokeOnCompletion {
            // This runs on success, failure or cancellation, so the spinner shown above is always
            // hidden.
            hideLoading()
        }
    }

    /**
     * The current mode decides whether the next page is fetched as duplicates or as recalls.
     */
    fun onLoadMore() {
        loadWorkOrdersDuplicatesOrRecalls(isDuplicates = isDuplicates())
    }

    private fun loadWorkOrdersDuplicatesOrRecalls(isDuplicates: Boolean) {
        // Loading is hidden even when no request is made, so a spinner shown by the caller does
        // not stay on screen.
        if (stateValue.isLastPage || stateValue.pagingStates.isNotEmpty()) {
            hideLoading()
            return
        }

        viewModelScope.safeLaunch(DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure(exceptionsEmitter)) {
            showLoading()
            // Without a location id the block ends here, and the completion handler below still
            // runs.
            val locationId: Int = duplicatesAndRecallWorkOrdersParams.issueList.locationId ?: return@safeLaunch
            // A list shorter than PAGE_SIZE restarts from the first page; otherwise the next page
            // follows the loaded one. With 50 items on page 0, the next page is 1 and skip is 50;
            // with 30 items, the page is 0 and skip is 0.
            val pageNumber = if (stateValue.workOrders.size < PAGE_SIZE) {
                START_PAGE_NUMBER
            } else {
                stateValue.loadedPageNumber + 1
            }
            val skip = pageNumber * PAGE_SIZE
            // The chosen page number is reduced into state before the request is sent.
            reduce(DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure2x1x1(pageNumber))

            val issueProblemTypeName = duplicatesAndRecallWorkOrdersParams.issueList.issueProblemType?.name.orEmpty()
            val issueAssetTypeName = duplicatesAndRecallWorkOrdersParams.issueList.issueAssetType?.name.orEmpty()
            val issueProblemCodeName = duplicatesAndRecallWorkOrdersParams.issueList.issueProblemCode?.name.orEmpty()
            val tradeName = duplicatesAndRecallWorkOrdersParams.serviceRequestInfo.issueChoice.trade

            // The request filters by mode, location, trade and the three issue names (empty when
            // absent) and skips the computed offset. Each result is mapped to a UI item.
            val workOrders = withContext(
                dispatcherProvider.background(),
                DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsWorkOrdersClosure2x1x1(
                    isDuplicates,
                    this@DuplicatesAndRecallWorkOrdersViewModel,
                    locationId,
                    tradeName,
                    issueProblemCodeName,
                    issueAssetTypeName,
                    issueProblemTypeName,
                    skip,
                ),
            ).map { duplicateAndRecallWorkOrderUiMapper.map(it) }
            // A skip of 0 replaces the list; any larger skip appends the new page to the items
            // already shown.
            val updatedWorkOrders = if (skip > DEFAULT_SKIP_VALUE) stateValue.workOrders + workOrders else workOrders

            // The merged list, the raw page and the page number are passed together, so the
            // reducer can base isLastPage and the counters on this page alone.
            reduce(
                DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure2x1x2(
                    updatedWorkOrders,
                    workOrders,
                    pageNumber,
                ),
            )
        }.invokeOnCompletion {
            // This reducer runs after success, failure and the early return for a missing location
            // id.
            viewModelScope.reduce(DuplicatesAndRecallWorkOrdersViewModelLoadWorkOrdersDuplicatesOrRecallsClosure3x1)
        }
    }

    private fun proceedToWorkOrdersRecalls() {
        // Only reached from Done in duplicates mode; it makes a single unpaged request for recall
        // work orders.
        viewModelScope.safeLaunch(DuplicatesAndRecallWorkOrdersViewModelProceedToWorkOrdersRecallsClosure(exceptionsEmitter)) {
            showLoading()
            // A missing location id ends the block with no navigation; the completion handler
            // still hides loading and re-enables interaction.
            val locationId: Int = duplicatesAndRecallWorkOrdersParams.issueList.locationId ?: return@safeLaunch

            val issueProblemTypeName = duplicatesAndRecallWorkOrdersParams.issueList.issueProblemType?.name.orEmpty()
            val issueAssetTypeName = duplicatesAndRecallWorkOrdersParams.issueList.issueAssetType?.name.orEmpty()
            val issueProblemCodeName = duplicatesAndRecallWorkOrdersParams.issueList.issueProblemCode?.name.orEmpty()
            val tradeName = duplicatesAndRecallWorkOrdersParams.serviceRequestInfo.issueChoice.trade

            val recallWorkOrders = withContext(
                dispatcherProvider.background(),
                DuplicatesAndRecallWorkOrdersViewModelProceedToWorkOrdersRecallsRecallsClosure2x1x1(
                    this@DuplicatesAndRecallWorkOrdersViewModel,
                    locationId,
                    tradeName,
                    issueProblemCodeName,
                    issueAssetTypeName,
                    issueProblemTypeName,
                ),
            )

            // The recalls screen is opened with RecallWorkOrdersType, so isDuplicates is false for
            // it and it runs in recall mode.
            if (recallWorkOrders.isNotEmpty()) {
                val wodParams = CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                    startScreen = duplicatesAndRecallWorkOrdersParams.startScreen,
                    typeScreen = CreateWorkOrderTypeScreen.RecallWorkOrdersType,
                    serviceRequestInfo = stateValue.serviceRequestInfo,
                    issueList = duplicatesAndRecallWorkOrdersParams.issueList,
                    asset = duplicatesAndRecallWorkOrdersParams.asset,
                    workOrders = recallWorkOrders,
                )
                sendEvent(
                    Event.ToWorkOrderRecallsScreen(
                        params = wodParams,
                    ),
                )
                // Interaction is turned on before the completion handler repeats the same step.
                changeUserInteractionState(isStateEnabled = true)
            } else {
                // With no recalls found, the flow skips straight to the screen that would follow
                // the recalls list.
                proceedToScreenAfterRecalls(serviceRequestInfo = stateValue.serviceRequestInfo)
            }
        }.invokeOnCompletion {
            // Runs however the block ends, including failures caught by safeLaunch, so the Done
            // button is never left disabled.
            hideLoading()
            changeUserInteractionState(isStateEnabled = true)
        }
    }

    /**
     * Builds one navigation callback per possible target. checkScreenAfterRecalls uses the request
     * info and the decision-tree flag to choose which one to call. Each callback reads
     * recallWorkOrder from state when it is invoked.
     */
    private fun proceedToScreenAfterRecalls(serviceRequestInfo: ServiceRequestInfo) {
        checkScreenAfterRecalls(
            serviceRequestInfo = serviceRequestInfo,
            isDecisionTreeDash = stateValue.isDecisionTreeDash,
            openTroubleShootingScreen = {
                val wodParams = CreateWorkOrderParamsProvider.getTroubleShootingParams(
                    startScreen = duplicatesAndRecallWorkOrdersParams.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = duplicatesAndRecallWorkOrdersParams.issueList,
                    asset = duplicatesAndRecallWorkOrdersParams.asset,
                    recallWorkOrder = stateValue.recallWorkOrder,
                )
                viewModelScope.sendEvent(
                    Event.ToTroubleShootingScreen(
                        params = wodParams,
                    ),
                )
            },
            openInteractiveTroubleShootingScreen = {
                val wodParams = CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
                    startScreen = duplicatesAndRecallWorkOrdersParams.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = duplicatesAndRecallWorkOrdersParams.issueList,
                    asset = duplicatesAndRecallWorkOrdersParams.asset,
                    recallWorkOrder = stateValue.recallWorkOrder,
                    description = "",
                )
                viewModelScope.sendEvent(
                    Event.ToInteractiveTroubleShootingScreen(
                        params = wodParams,
                    ),
                )
            },
            openTroubleShootingDecisionTreeScreen = {
                val wodParams = CreateWorkOrderParamsProvider.getTroubleShootingDecisionTreeParams(
                    startScreen = duplicatesAndRecallWorkOrdersParams.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = duplicatesAndRecallWorkOrdersParams.issueList,
                    asset = duplicatesAndRecallWorkOrdersParams.asset,
                    recallWorkOrder = stateValue.recallWorkOrder,
                    description = "",
                )
                viewModelScope.sendEvent(
                    Event.ToTroubleShootingDecisionTreeScreen(
                        params = wodParams,
                    ),
                )
            },
            openSupplyCreateWorkOrderScreen = DuplicatesAndRecallWorkOrdersViewModelProceedToScreenAfterRecallsClosure4(
                serviceRequestInfo,
                this,
            ),
        )

        // Runs after checkScreenAfterRecalls returns, undoing the disable done in
        // onDoneButtonClicked.
        changeUserInteractionState(isStateEnabled = true)
    }

    /**
     * Only DuplicateWorkOrdersType counts as duplicates; every other typeScreen value is treated
     * as recall mode.
     */
    private fun isDuplicates(): Boolean {
        return when (duplicatesAndRecallWorkOrdersParams.typeScreen) {
            CreateWorkOrderTypeScreen.DuplicateWorkOrdersType -> true
            else -> false
        }
    }

    private fun changeUserInteractionState(isStateEnabled: Boolean) {
        // This form of reduce is called on viewModelScope, so it can be used from non-suspending
        // code and from completion handlers.
        viewModelScope.reduce(DuplicatesAndRecallWorkOrdersViewModelChangeUserInteractionStateClosure(isStateEnabled))
    }

    private fun showLoading() {
        // Also called from completion handlers and non-suspending paths, which is why it goes
        // through viewModelScope.
        viewModelScope.reduce(DuplicatesAndRecallWorkOrdersViewModelShowLoadingClosure)
    }

    private fun hideLoading() {
        viewModelScope.reduce(DuplicatesAndRecallWorkOrdersViewModelHideLoadingClosure)
    }

    /**
     * Either argument may be null.
     */
    fun onSetRecallWorkOrder(
        serviceRequestInfo: ServiceRequestInfo?,
        recallWorkOrder: WorkOrder?,
    ) {
        // Launched with plain launch, so unlike the safeLaunch paths no exceptionsEmitter handler
        // is attached.
        viewModelScope.launch(
            block = DuplicatesAndRecallWorkOrdersViewModelOnSetRecallWorkOrderClosure(
                serviceRequestInfo,
                this,
                recallWorkOrder,
            ),
        )
    }

    /**
     * Copies the NTE settings of the current state into the given request info.
     */
    internal fun changeServiceRequestInfo(
        serviceRequestInfo: ServiceRequestInfo,
        workOrder: WorkOrder?,
    ): ServiceRequestInfo {
        // Both NTE values are read from the current state before the incoming object is changed.
        val tmpNte = stateValue.serviceRequestInfo.issueChoice.nte
        val tmpIsNte = stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableNte

        // apply returns its receiver, so finalSRI is the same object the caller passed in, and the
        // caller's instance is changed too.
        val finalSRI = serviceRequestInfo.apply {
            issueChoice.nte = tmpNte
            setupRequestConfirm.isChangeableNte = tmpIsNte
        }

        // nte has to be equal to zero when we have open recall wo, isRecall and isNteToZeroForRecalls
        if (!isDuplicates() && stateValue.workOrders.isNotEmpty() && workOrder != null) {
            // This is only reached in recall mode, with a non-empty list and a non-null work
            // order. Setting 0f also changes the caller's object.
            if (workOrder.isRecall && serviceRequestInfo.setupRequest.isNteToZeroForRecalls) {
                finalSRI.issueChoice.nte = 0f
            }
        }

        // The caller gets back the same instance it passed, with the state's NTE values and
        // possibly an NTE of zero.
        return finalSRI
    }
}

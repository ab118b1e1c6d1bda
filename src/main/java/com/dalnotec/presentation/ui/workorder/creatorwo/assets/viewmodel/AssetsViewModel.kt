/*
 * Drives the asset-check step of work-order creation. On creation it maps the service request's
 * asset list to UI items, reads a decision-tree flag on a background dispatcher, and stores the
 * results in view state. When an asset is clicked, or when checkWarrantyAndProceed is called
 * directly, it runs a chain of checks supplied by the issue-selection delegate: warranty, then
 * duplicates, then recalls, then the choice of a follow-up screen. The duplicate and recall steps
 * either emit a navigation Event or pass the request on to the next step. State lives in the
 * view-state delegate: it is read through getStateValue and changed only through reduce.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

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
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper.AssetsToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetsInfo
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view-state delegate starts with a localized title and the request from params, so
 * serviceRequestInfo is set from the first state. The issue-selection delegate gets the same
 * repositories, exceptions emitter, dispatchers and resources, and supplies the checkWarranty and
 * check* functions that the navigation chain calls.
 */
class AssetsViewModel(
    internal val params: AssetsParams,
    private val workOrderRepository: WorkOrderRepository,
    private val providerRepository: ProviderRepository,
    private val assetsToUiMapper: AssetsToUiMapper,
    private val resourceProvider: ResourceProvider,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    internal val scmUserAccess: ScmUserAccess
) : ViewModel(), ViewStateDelegate<AssetsViewModel.ViewState, AssetsViewModel.Event> by ViewStateDelegateImpl(
    ViewState(
        title = resourceProvider.getString(R.string.CHECK_FOR_ASSET),
        serviceRequestInfo = params.serviceRequestInfo
    )
), IssueSelectionDelegate by IssueSelectionDelegateImpl(
    workOrderRepository,
    providerRepository,
    exceptionsEmitter,
    dispatcherProvider,
    resourceProvider
) {
    /**
     * Loading starts as soon as the ViewModel is built, so the asset list and flag are prepared
     * once per instance, not once per screen re-creation.
     */
    init {
        loadInitial()
    }

    private fun loadInitial() {
        // The work runs under safeLaunch with a closure built from the exceptions emitter. All
        // three values are computed first and then handed to a single reduce call.
        viewModelScope.safeLaunch(AssetsViewModelLoadInitialClosure(exceptionsEmitter)) {
            val isDoneButtonEnabled = isDoneButtonEnabled()
            // The list comes from params, not from a repository, so it reflects the request as
            // passed in. An empty list gives an empty assetsUi.
            val assetList = params.serviceRequestInfo.assetsInfo.assetList
            val assetsUi = assetList.map {
                assetsToUiMapper.map(it)
            }
            // The flag lookup runs on the background dispatcher, and its closure receives the
            // ViewModel itself. The result goes to the reducer, and proceedToScreenAfterRecalls
            // later reads it from state for routing.
            val isDecisionTreeDashFeature = withContext(
                dispatcherProvider.background(),
                AssetsViewModelLoadInitialIsDecisionTreeDashFeatureClosure2x1(this@AssetsViewModel)
            )

            // Both the mapped UI items and the raw asset list are handed over, because ViewState
            // keeps both: onAssetClicked searches the raw assets by id, while assetsUi holds the
            // mapped items.
            reduce(
                AssetsViewModelLoadInitialClosure2x1(
                    this@AssetsViewModel,
                    isDoneButtonEnabled,
                    assetsUi,
                    assetList,
                    isDecisionTreeDashFeature
                )
            )
        }
    }

    /**
     * Done is enabled for every assetRequired value except REQUIRED. REQUIRED gives false; any
     * other value gives true.
     */
    internal fun isDoneButtonEnabled(): Boolean {
        return params.serviceRequestInfo.assetsInfo.assetRequired != AssetsInfo.EAssetRequired.REQUIRED
    }

    fun onAssetClicked(assetId: Int) {
        viewModelScope.launch {
            // find returns the first asset with a matching id, or null when no asset has that id.
            // A null asset later makes checkWarrantyAndProceed skip the warranty check.
            val selectedAsset = getStateValue().assets.find { it.id == assetId }
            // The state update is issued before checkWarrantyAndProceed is called, and that method
            // reads the asset back from state.
            reduce(AssetsViewModelOnAssetClickedClosure1x1(selectedAsset))
            checkWarrantyAndProceed()
        }
    }

    /**
     * This public entry point can be called without a click. It shows progress and blocks
     * interaction first, then branches on whatever asset is in state.
     */
    fun checkWarrantyAndProceed() {
        showProgress()
        changeUserInteractionState(false)

        viewModelScope.safeLaunch(AssetsViewModelCheckWarrantyAndProceedClosure(exceptionsEmitter)) {
            // With an asset, checkWarranty gets two callbacks bound to this ViewModel, named for
            // fetching providers and for proceeding to duplicates. With no asset, the warranty
            // check is skipped and the current request goes straight to the duplicates check.
            getStateValue().asset?.let { asset ->
                checkWarranty(
                    serviceRequestInfo = getStateValue().serviceRequestInfo,
                    issueList = params.issueList,
                    asset = asset,
                    fetchProviders = AssetsViewModelCheckWarrantyAndProceedClosure2x1x1(this@AssetsViewModel),
                    proceedToWorkOrdersDuplicates = AssetsViewModelCheckWarrantyAndProceedClosure2x1x2(this@AssetsViewModel)
                )
            } ?: proceedToWorkOrdersDuplicates(getStateValue().serviceRequestInfo)
        }
    }

    /**
     * When the delegate calls openWorkOrdersDuplicatesScreen, this builds params with
     * DuplicateWorkOrdersType, the request the delegate checked and the asset now in state. It
     * then emits the navigation event and re-enables interaction. In the other case, the request
     * the delegate passes back goes on to the recall check.
     */
    internal fun proceedToWorkOrdersDuplicates(serviceRequestInfo: ServiceRequestInfo) {
        viewModelScope.checkWorkOrdersDuplicates(
            serviceRequestInfo = serviceRequestInfo,
            issueList = params.issueList,
            openWorkOrdersDuplicatesScreen = { checkedServiceRequestInfo, duplicatesWorkOrders ->
                val duplicatesAndRecallWorkOrdersParams =
                    CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                        startScreen = params.startScreen,
                        typeScreen = CreateWorkOrderTypeScreen.DuplicateWorkOrdersType,
                        serviceRequestInfo = checkedServiceRequestInfo,
                        issueList = params.issueList,
                        asset = getStateValue().asset,
                        workOrders = duplicatesWorkOrders
                    )
                viewModelScope.sendEvent(
                    Event.ToWorkOrderDuplicatesOrRecallsScreen(
                        duplicatesAndRecallWorkOrdersParams
                    )
                )
                changeUserInteractionState(true)
            },
            proceedToWorkOrdersRecalls = {
                proceedToWorkOrdersRecalls(it)
            })
    }

    /**
     * Mirrors the duplicates step but uses RecallWorkOrdersType. Both screens use the same event
     * type, so only typeScreen in the params tells them apart. The other branch forwards to
     * proceedToScreenAfterRecalls.
     */
    private fun proceedToWorkOrdersRecalls(serviceRequestInfo: ServiceRequestInfo) {
        viewModelScope.checkWorkOrdersRecalls(
            serviceRequestInfo = serviceRequestInfo,
            issueList = params.issueList,
            openWorkOrdersRecallsScreen = { checkedServiceRequestInfo, recallWorkOrders ->
                val duplicatesAndRecallWorkOrdersParams =
                    CreateWorkOrderParamsProvider.getDuplicatesAndRecallWorkOrdersParams(
                        startScreen = params.startScreen,
                        typeScreen = CreateWorkOrderTypeScreen.RecallWorkOrdersType,
                        serviceRequestInfo = checkedServiceRequestInfo,
                        issueList = params.issueList,
                        asset = getStateValue().asset,
                        workOrders = recallWorkOrders
                    )
                viewModelScope.sendEvent(
                    Event.ToWorkOrderDuplicatesOrRecallsScreen(
                        duplicatesAndRecallWorkOrdersParams
                    )
                )
                changeUserInteractionState(true)
            },
            proceedToAfterRecalls = {
                proceedToScreenAfterRecalls(it)
            })
    }

    // Each screen is opened with the request passed to this function, not the callback argument
    private fun proceedToScreenAfterRecalls(serviceRequestInfo: ServiceRequestInfo) {
        // The routing flag comes from state as set in loadInitial, and it stays false by default
        // until that load has run its reduce. All four builders pass recallWorkOrder = null and
        // empty descriptions.
        checkScreenAfterRecalls(
            serviceRequestInfo = serviceRequestInfo,
            isDecisionTreeDash = getStateValue().isDecisionTreeDashFeature,
            openTroubleShootingScreen = {
                val params = CreateWorkOrderParamsProvider.getTroubleShootingParams(
                    startScreen = params.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = params.issueList,
                    asset = getStateValue().asset,
                    recallWorkOrder = null
                )
                viewModelScope.sendEvent(Event.ToTroubleShootingScreen(params))
            },
            openInteractiveTroubleShootingScreen = {
                val params = CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
                    startScreen = params.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = params.issueList,
                    asset = getStateValue().asset,
                    recallWorkOrder = null,
                    description = ""
                )
                viewModelScope.sendEvent(Event.ToInteractiveTroubleShootingScreen(params))
            },
            openTroubleShootingDecisionTreeScreen = {
                val params = CreateWorkOrderParamsProvider.getTroubleShootingDecisionTreeParams(
                    startScreen = params.startScreen,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = params.issueList,
                    asset = getStateValue().asset,
                    recallWorkOrder = null,
                    description = ""
                )
                viewModelScope.sendEvent(Event.ToTroubleShootingDecisionTreeScreen(params))
            },
            openSupplyCreateWorkOrderScreen = {
                val dashboard = params.issueList.dashboard
                val woParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    setupId = dashboard?.id.orZero(),
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = params.issueList,
                    asset = getStateValue().asset,
                    recallWorkOrder = null,
                    description = "",
                    interactiveTroubleshootingDescription = "",
                    interactiveTroubleshootingFields = arrayListOf()
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(woParams))
            }
        )
        // Interaction is re-enabled after checkScreenAfterRecalls returns, whichever of the four
        // screen callbacks it used.
        changeUserInteractionState(true)
    }


    /**
     * Called with false at the start of checkWarrantyAndProceed and with true on each navigation
     * path shown here. The reducer closure also receives the ViewModel.
     */
    private fun changeUserInteractionState(isEnabled: Boolean) {
        viewModelScope.reduce(AssetsViewModelChangeUserInteractionStateClosure(isEnabled, this))
    }

    /**
     * Called at the start of checkWarrantyAndProceed, before interaction is disabled.
     */
    fun showProgress() {
        viewModelScope.reduce(AssetsViewModelShowProgressClosure)
    }

    /**
     * serviceRequestInfo has no default and is filled from params at construction. asset stays
     * null until an asset click stores one, and a null asset means the warranty check is skipped.
     */
    data class ViewState(
        val title: String,
        val isProgressVisible: Boolean = false,
        val isButtonDoneEnabled: Boolean = true,
        val assetsUi: List<AssetsUi> = listOf(),
        var assets: List<Asset> = listOf(),
        val asset: Asset? = null,
        val serviceRequestInfo: ServiceRequestInfo,
        val isDecisionTreeDashFeature: Boolean = false,
    )

    /**
     * Each navigation event carries fully built params for the next screen. The duplicates and
     * recalls cases share one event type.
     */
    sealed interface Event {
        data class ToWorkOrderDuplicatesOrRecallsScreen(
            val params: DuplicatesAndRecallWorkOrdersParams
        ) : Event

        data class ToTroubleShootingScreen(
            val params: TroubleShootingParams
        ) : Event

        data class ToInteractiveTroubleShootingScreen(
            val params: InteractiveTroubleShootingParams
        ) : Event

        data class ToTroubleShootingDecisionTreeScreen(
            val params: TroubleshootingTreeDecisionParams
        ) : Event

        data class ToSupplyCreateWorkOrderScreen(
            val params: SupplyCreateWorkOrderParams
        ) : Event

        data class ShowErrorMessage(
            val errorMessage: String
        ) : Event
    }
}

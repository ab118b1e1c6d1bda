/*
 * Turns one navigation request into one "open screen" event when the ViewModel is created, then
 * listens to a shared exception stream for as long as the ViewModel lives. All output goes through
 * sendEvent from the ViewStateDelegate. Its state type is Unit, so the host reacts only to Event
 * values. The init block starts the routing coroutine first and then the error subscription, and
 * both run in viewModelScope. Unauthorized and update-required exceptions become Logout events,
 * and any other throwable is mapped to text and sent as ShowError.
 */
package com.dalnotec.features.common.containerflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.main.mapper.ExceptionMapper
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * navigationParams is read once in init, and exceptionsFlow is the qualified shared observer whose
 * throwables this ViewModel turns into UI events.
 */
class ContainerFlowViewModel(
    private val navigationParams: NavigationEventParams,
    private val exceptionMapper: ExceptionMapper,
    @FlowContainerExceptionsObserver private val exceptionsFlow: FlowObserver<Throwable>
) : ViewModel(), ViewStateDelegate<Unit, ContainerFlowViewModel.Event> by ViewStateDelegateImpl(Unit) {

    init {
        // Open the screen that matches the incoming navigation params
        viewModelScope.launch {
            // Each branch sends exactly one Open event. SearchTool carries no data, StoreLocations
            // copies seven fields into a StoreLocationsListUiParams, and the other branches pass
            // one field through unchanged.
            when (navigationParams) {
                is NavigationEventParams.ManagedAssets ->
                    sendEvent(Event.OpenManagedAssets(navigationParams.managedAssetType))

                is NavigationEventParams.StoreLocations ->
                    sendEvent(Event.OpenStoreLocations(
                        StoreLocationsListUiParams(
                        requestKey = navigationParams.requestKey,
                        query = navigationParams.query,
                        label = navigationParams.label,
                        subLabel = navigationParams.subLabel,
                        viewType = navigationParams.viewType,
                        screenTitle = navigationParams.screenTitle,
                        isShowExitMessage = navigationParams.isShowExitMessage
                    )
                ))

                is NavigationEventParams.AssetFirst -> {
                    sendEvent(Event.OpenAssetFirst(navigationParams.assetFirstParams))
                }

                is NavigationEventParams.CreateWorkOrder -> {
                    sendEvent(Event.OpenCreateWorkOrder(navigationParams.params))
                }

                is NavigationEventParams.ProposalDetails -> {
                    sendEvent(Event.OpenProposalDetails(navigationParams.proposal))
                }

                is NavigationEventParams.SearchTool -> {
                    sendEvent(Event.OpenSearchTool)
                }

                is NavigationEventParams.Feedbacks -> {
                    sendEvent(Event.OpenFeedbacks(navigationParams.params))
                }

                is NavigationEventParams.Checklists -> {
                    sendEvent(Event.OpenChecklists(navigationParams.workOrderId))
                }

                is NavigationEventParams.TaskList -> {
                    sendEvent(Event.OpenTaskList(navigationParams.workOrder))
                }

                is NavigationEventParams.BudgetInsights -> {
                    sendEvent(Event.OpenBudgetInsight(navigationParams.params))
                }
            }
        }
        // Unlike the one-shot routing coroutine, this subscription keeps collecting until
        // viewModelScope is cancelled when the ViewModel is cleared.
        errorSubscription()
    }

    /**
     * Subscribes to the observer and sorts each emitted throwable into a Logout or ShowError
     * event. launchIn ties the collection to viewModelScope.
     */
    private fun errorSubscription() {
        exceptionsFlow
            .subscribe()
            .onEach { e ->
                if (e == SdkException.NetworkException.Unauthorized) {
                    // False marks an ordinary session end. The branch below sends true so the host
                    // can tell a forced update apart from it.
                    viewModelScope.sendEvent(Event.Logout(isAppUpdateNeeded = false))
                } else if (e == SdkException.UpdateApplicationException) {
                    viewModelScope.sendEvent(Event.Logout(isAppUpdateNeeded = true))
                } else {
                    // exceptionMapper returns the String that ShowError carries, so every
                    // unmatched throwable reaches the UI as a message.
                    val error = exceptionMapper.map(e)
                    viewModelScope.sendEvent(Event.ShowError(error))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Event is a plain interface rather than a sealed one, so a when over it in the host cannot be
     * exhaustive without an else branch.
     */
    interface Event {
        data class Logout(val isAppUpdateNeeded: Boolean) : Event
        data class ShowError(val message: String) : Event
        data class OpenManagedAssets(val managedAssetType: ManagedAssetType) : Event
        data class OpenStoreLocations(val params: StoreLocationsListUiParams) : Event
        data class OpenAssetFirst(val assetFirstParams: AssetFirstParams) : Event
        data class OpenCreateWorkOrder(val params: CreateWorkOrderParams) : Event
        data class OpenProposalDetails(val proposal: Proposal) : Event
        data class OpenFeedbacks(val params: FeedBackParamsUi) : Event
        /**
         * Checklists are opened by the numeric work order id only, while the task list below
         * receives the whole WorkOrder.
         */
        data class OpenChecklists(val workOrderId: Int) : Event
        data class OpenTaskList(val workOrder: WorkOrder) : Event
        data class OpenBudgetInsight(val params: BudgetInsightsFlowType) : Event
        /**
         * This is an object because the search tool needs no parameters, so every send reuses the
         * same instance.
         */
        object OpenSearchTool : Event
    }
}

/*
 * Turns search requests for a proposal or a work order into one-shot screen events. Each search
 * starts a coroutine in viewModelScope and sends ShowProgress. It then queries a repository and
 * sends HideProgress, followed by a navigation event or NoFound. An exception instead goes through
 * the shared exception handler and becomes ShowError. A single work order found by any search goes
 * through completeWorkOrder, which attaches review feedback before navigating. ViewState holds
 * only the typed search text, and validation rules are refreshed once when the view model is
 * built.
 */
package com.dalnotec.features.searchtool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.domain.interactor.base.observer.BaseMaybeResultObserver
import com.dalnotec.domain.interactor.validationrules.GetValidationRulesUseCase
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Screen state and one-shot events are handled by the delegate, which starts from a default
 * ViewState with empty title and search text.
 */
class SearcherToolViewModel(
    private val isSingleActivity: Boolean,
    private val workOrderRepo: IWorkOrderRepository,
    private val proposalRepo: ProposalRepository,
    private val getValidationRulesUseCase: GetValidationRulesUseCase,
    private val reviewFeedbackMapper: ReviewFeedbackMapper,
    private val resources: ResourceProvider,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateActionsDelegate<SearcherToolViewModel.ViewState, SearcherToolViewModel.Event, Unit> by ViewStateActionsDelegateImpl(SearcherToolViewModel.ViewState()) {

    /**
     * Any exception thrown inside a search coroutine ends up here and reaches the screen as a
     * ShowError event. HideProgress is sent first on this path.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        sendEvent(viewModelScope, Event.HideProgress)
        sendEvent(viewModelScope, Event.ShowError(throwable))
    }

    init {
        // Runs during construction, so the refresh is requested before any search; the observer
        // passed adds no handling of its own.
        refreshValidationRules()
    }

    private fun refreshValidationRules() =
        getValidationRulesUseCase.execute(
            object : BaseMaybeResultObserver<Any>() {}, GetValidationRulesUseCase.RequestValues()
        )

    fun searchProposal(search: String) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(this, Event.ShowProgress(resources.getString(R.string.Search_Proposal)))
            // A null result is the not-found case, so no proposal leads to NoFound rather than an
            // error.
            val proposal = proposalRepo.getProposalByNum(search)
            sendEvent(this, Event.HideProgress)
            if (proposal != null) sendEvent(this, Event.ToProposalDetails(proposal))
            else sendEvent(this, Event.NoFound)
        }
    }

    /**
     * search.toInt() throws on non-numeric input such as "12a", and that exception goes to
     * exceptionHandler, giving HideProgress then ShowError.
     */
    fun searchWorkOrderById(search: String) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(this, Event.ShowProgress(resources.getString(R.string.Search_WO)))
            // A null result means not found. In that branch HideProgress is sent before the
            // NoFound event.
            workOrderRepo.getWorkOrderById(search.toInt())?.let { completeWorkOrder(it) }
                ?: run {
                    sendEvent(this, Event.HideProgress)
                    sendEvent(this, Event.NoFound)
                }
        }
    }

    fun searchWorkOrderByNumber(search: String, source: Int) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(this, Event.ShowProgress(resources.getString(R.string.Search_WO)))
            val workorderList = workOrderRepo.getWorkOrdersByNumber(search)
            // The result count picks the screen: 0 gives NoFound, 1 opens details through
            // completeWorkOrder, and for example 3 opens the list with the caller's source.
            when (workorderList.size) {
                0 -> {
                    sendEvent(viewModelScope, Event.HideProgress)
                    sendEvent(this, Event.NoFound)
                }
                // HideProgress is not sent here because completeWorkOrder sends it itself.
                1 -> completeWorkOrder(workorderList[0])
                else -> {
                    sendEvent(viewModelScope, Event.HideProgress)
                    sendEvent(this, Event.ToWorkOrderList(workorderList, source))
                }
            }
        }
    }

    /**
     * Uses the same count-based branching as searchWorkOrderByNumber, but matches on purchase
     * number.
     */
    fun searchWorkOrderByPurchaseNumber(search: String, source: Int) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(this, Event.ShowProgress(resources.getString(R.string.Search_WO)))
            val workorderList = workOrderRepo.getWorkOrderListByPurchaseNumber(search)
            when (workorderList.size) {
                0 -> {
                    sendEvent(viewModelScope, Event.HideProgress)
                    sendEvent(this, Event.NoFound)
                }
                1 -> completeWorkOrder(workorderList[0])
                else -> {
                    sendEvent(viewModelScope, Event.HideProgress)
                    sendEvent(this, Event.ToWorkOrderList(workorderList, source))
                }
            }
        }
    }

    /**
     * Reviews are fetched for a one-id list and each is mapped, but only the first mapped one is
     * kept, or null if none came back. The passed WorkOrder is changed in place before it goes
     * into the details params. HideProgress is sent here, after that lookup, so every path that
     * reaches this method hides progress only once the feedback is set.
     */
    private suspend fun completeWorkOrder(workorder: WorkOrder) {
        val workorderIds = listOf(workorder.id)
        val reviews = workOrderRepo.getdWorkOrderReviewList(workorderIds)
        workorder.feedback = reviews
            .map { reviewFeedbackMapper.map(it) }
            .firstOrNull()

        sendEvent(viewModelScope, Event.HideProgress)
        sendEvent(viewModelScope, Event.ToWorkOrderDetails(
            WorkOrderDetailsParams(false, workorder)
        ))
    }

    fun onUpdateSearchText(text: String) {
        // copy keeps the current title and replaces only searchText.
        viewModelScope.reduce { it.copy(searchText = text) }
    }

    /**
     * Nothing in this class sets title, so it stays at its empty default.
     */
    data class ViewState(val title: String = "", val searchText: String = "")

    sealed interface Event {
        data class ShowProgress(val message: String) : Event
        object HideProgress : Event
        data class ToProposalDetails(val proposal: Proposal) : Event
        /**
         * source is passed through unchanged from the search call that produced the list.
         */
        data class ToWorkOrderList(
            val workorderList: List<WorkOrder>,
            val source: Int
        ) : Event
        data class ToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
        object NoFound : Event
        data class ShowError(val e: Throwable) : Event
    }
}

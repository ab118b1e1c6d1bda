/*
 * Backs a paged list of proposals and the actions a user takes on them: loading and refreshing
 * pages, approving, rejecting, putting on hold or resuming, assigning to a user, and opening work
 * order or proposal details. Public methods launch coroutines in viewModelScope that call the
 * proposal, work order and filter repositories, fold results into ViewState through reduce, and
 * send Events that drive progress indicators, alerts and navigation. Multi-step flows share state
 * through curProposal, curProposalDrawable and curDecisionEngine. Approve or assign records the
 * proposal, and the later callbacks onWorkOrderAssigned and onSelectUserForAssign read it back, so
 * those callbacks must follow them. Whenever a proposal changes, onProposalUpdated swaps it into
 * the list and drops it if it no longer matches the saved filter.
 */
package com.dalnotec.features.proposal.list

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * State and one-off events are handled by the delegate, which starts from a default ViewState;
 * stateValue, reduce and sendEvent used below come from it.
 */
class ProposalListViewModel(
    val insideFlowContainerActivity: Boolean,
    private val locationId: Int?,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    val scmUserAccess: ScmUserAccess,
    private val proposalRepo: ProposalRepository,
    private val workOrderRepo: IWorkOrderRepository,
    private val filterRepo: FilterRepo,
    val resources: ResourceProvider,
    @FlowContainerExceptionsObserver val containerExceptionsEmitter: FlowObserverEmitter<Throwable>,
    val exceptionsEmitter: FlowObserverEmitter<Throwable>
) : ViewModel(), ViewStateActionsDelegate<ProposalListViewModel.ViewState, ProposalListViewModel.Event, Unit> by ViewStateActionsDelegateImpl(
    ProposalListViewModel.ViewState()
) {

    companion object {
        /**
         * Page size sent with curPage on every list request. Pages are counted from 0, so the
         * third loadNextPageProposalList call after a refresh asks for page 3 of 50 items.
         */
        private const val ITEM_COUNT_PER_PAGE = 50
    }

    /**
     * Defaults give an empty list with more pages assumed loadable until the first fetch reduces
     * real values into the state.
     */
    data class ViewState(
        val isSwipeProgress: Boolean = false,
        val proposalList: List<Proposal> = listOf(),
        val canLoadMore: Boolean = true,
        val filterTitle: String = ""
    )

    /**
     * ShowProgress and HideProgress are sent in pairs around most repository calls; the To events
     * carry everything the screen needs to open the next dialog or screen.
     */
    sealed interface Event {
        data class ShowProgress(val message: String) : Event
        object HideProgress : Event

        object ShowPproposalLimitAlert : Event
        object ShowNotFoundWOAlert : Event

        data class ToProposalWorkOrderDetails(
            val proposal: Proposal,
            val sri: ServiceRequestInfo
        ) : Event

        data class ToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event

        data class ToProposalDetails(val proposal: Proposal) : Event
        data class ToSelectUser(val userList: List<UserInfo>) : Event

        data class ToAssignDialog(
            val proposal: Proposal,
            val user: UserInfo,
            val reasonList: List<ProposalReason>,
            val drawable: Drawable?
        ) : Event

        data class ToApproveDialog(
            val proposal: Proposal,
            val escalate: Escalate?,
            val reasonList: List<ProposalReason>,
            val drawable: Drawable?,
            val isDecisionEngine: Boolean
        ) : Event

        data class ToRejectDialog(
            val proposal: Proposal,
            val drawable: Drawable?,
            val isDecisionEngine: Boolean
        ) : Event
    }

    /**
     * Zero-based index of the last page requested; reset by refreshProposalList and advanced by
     * loadNextPageProposalList.
     */
    private var curPage: Int = 0
    /**
     * Set by approve, reject, holdOn, holdOff and assign. onSelectUserForAssign reads it, so
     * calling that before any of them throws UninitializedPropertyAccessException.
     */
    private lateinit var curProposal: Proposal
    private var curProposalDrawable: Drawable? = null
    /**
     * Only approve updates this flag, and onWorkOrderAssigned reads it, so it holds the value from
     * the most recent approve call.
     */
    private var curDecisionEngine: Boolean = false

    /**
     * Passed to most launches so uncaught failures in those coroutines go to this handler;
     * onProposalUpdated launches without it.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalListViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * Evaluated once, on first read, by blocking the reading thread until the suspend block
     * finishes; every later read reuses that result.
     */
    private val isMlpEnabled: Boolean by lazy {
        runBlocking(block = ProposalListViewModelIsMlpEnabledClosure2x1(this@ProposalListViewModel))
    }

    init {
        // The filter state is reduced before the first fetch, so the state reflects whether a
        // filter is applied before page 0 loads with a progress indicator.
        viewModelScope.launch(exceptionHandler) {
            val isFilterApplied = getCurrentFilter().isApplied()
            reduce(ProposalListViewModelClosure1x1(isFilterApplied, this@ProposalListViewModel))

            getProposalList(shouldShowProgress = true, shouldRefreshList = true)
        }
    }

    /**
     * Falls back to creating a default filter when the user has none stored, so callers always
     * receive a filter.
     */
    private suspend fun getCurrentFilter(): ProposalFilter {
        val userId = scmAuthorizedUser.getUserId()
        return filterRepo.getProposalFilterDefault(userId) ?: filterRepo.createDefaultProposalFilter(userId)
    }

    fun refreshProposalList(shouldShowProgress: Boolean = false) {
        viewModelScope.launch(exceptionHandler) {
            val isFilterApplied = getCurrentFilter().isApplied()
            reduce(ProposalListViewModelRefreshProposalListClosure1x1(isFilterApplied, this@ProposalListViewModel))

            // Reset after the filter reduce and before the fetch, so the refresh asks for page 0
            // and replaces the list rather than appending to it.
            curPage = 0
            getProposalList(shouldShowProgress, shouldRefreshList = true)
        }
    }

    fun loadNextPageProposalList() {
        viewModelScope.launch(exceptionHandler) {
            // Incremented before the fetch and stepped back if the load fails, so the next call
            // asks for the same page again.
            this@ProposalListViewModel.curPage++

            try {
                getProposalList(shouldShowProgress = false, shouldRefreshList = false)
            } catch (e: Throwable) {
                // Rethrown after the rollback so the failure still reaches exceptionHandler.
                this@ProposalListViewModel.curPage--
                throw e
            }
        }
    }

    private suspend fun getProposalList(
        shouldShowProgress: Boolean,
        shouldRefreshList: Boolean
    ) {
        // Only the first load and explicit refreshes ask for progress, yet HideProgress is sent at
        // the end of every successful call.
        if (shouldShowProgress) {
            viewModelScope.sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Proposals)))
        }

        val proposals = proposalRepo.getProposalList(locationId, curPage, ITEM_COUNT_PER_PAGE)
        // A refresh replaces the list and a next-page load appends to it; for example, 50 loaded
        // items plus a 50-item page give 100.
        val newList = if (shouldRefreshList) proposals
        else stateValue.proposalList + proposals

        // Both the combined list and the bare page are handed to the reducer, so it can see the
        // latest page apart from the total.
        reduce(ProposalListViewModelGetProposalListClosure2(newList, proposals))

        // If the fetch throws, this line is skipped and the exception propagates to the calling
        // coroutine.
        viewModelScope.sendEvent(Event.HideProgress)
    }

    fun approve(
        proposal: Proposal,
        drawable: Drawable?,
        isDecisionEngine: Boolean
    ) {
        // Saved for onWorkOrderAssigned, which reads the drawable and decision-engine flag later
        // in the approval flow.
        curProposal = proposal
        curProposalDrawable = drawable
        curDecisionEngine = isDecisionEngine

        viewModelScope.launch(exceptionHandler) {
            // When isMlpEnabled is true, the local limit and currency checks are skipped entirely.
            if (isMlpEnabled) setApprovedStatus(proposal)
            else {
                if (validateProposal(proposal)) setApprovedStatus(proposal)
            }
        }
    }

    private suspend fun validateProposal(proposal: Proposal): Boolean {
        // Takes the first emission of the user flow; a null user throws from the !! and fails the
        // approval coroutine.
        val user = scmAuthorizedUser.subscribeUser().first()!!

        // Example: totalSum 1200, proposalLimit 1000 and the same currency give the limit alert
        // and false. Any other currency triggers server-side validation and then true, since
        // nothing from that call is checked and only a thrown failure stops approval. The same
        // currency within the limit gives true with no request.
        return when {
            (!isMlpEnabled && proposal.totalSum > user.proposalLimit && proposal.currencyId == user.proposalCurrencyId) -> {
                viewModelScope.sendEvent(Event.ShowPproposalLimitAlert)
                false
            }

            (proposal.currencyId != user.proposalCurrencyId) -> {
                viewModelScope.sendEvent(Event.ShowProgress(resources.getString(R.string.Validate_Proposal)))
                proposalRepo.validateProposal(proposal.id)
                viewModelScope.sendEvent(Event.HideProgress)
                true
            }

            else -> true
        }
    }

    private suspend fun setApprovedStatus(proposal: Proposal) {
        val workOrder = proposal.workOrder
        // Without a work order the proposal goes straight to approveWithWO; otherwise the work
        // order is reloaded first, and a missing one stops approval with an alert.
        if (workOrder == null) approveWithWO(proposal)
        else {
            viewModelScope.sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Workorder)))
            val wo = proposalRepo.loadWorkOrderById(workOrder.id)
            viewModelScope.sendEvent(Event.HideProgress)

            if (wo == null) {
                viewModelScope.sendEvent(Event.ShowNotFoundWOAlert)
            } else {
                // Mutates the passed object, which is the same instance stored in curProposal, so
                // the fresh work order is visible through either reference.
                proposal.workOrder = wo
                approveWithWO(proposal)
            }
        }
    }

    private suspend fun approveWithWO(proposal: Proposal) {
        val user = scmAuthorizedUser.subscribeUser().first()!!
        // A blank fullName falls back to name for the caller on the request.
        val userName = user.fullName.ifBlank { user.name }
        // The proposal's provider, if any, becomes the only entry in the provider list; otherwise
        // the list is empty.
        val trades = proposal.provider?.let { mutableListOf(it) } ?: mutableListOf()
        val confirm = SetupRequestConfirm(true, true, false, true, false)
        val sri = ServiceRequestInfo(
            providerList = trades,
            callerName = userName,
            setupRequestConfirm = confirm
        )

        // No status changes here; the APPROVED status or the approve dialog comes later from
        // onWorkOrderAssigned.
        viewModelScope.sendEvent(Event.ToProposalWorkOrderDetails(proposal, sri))
    }

    fun onProposalUpdated(proposal: Proposal) {
        viewModelScope.launch {
            // Replaces the item by id; if no item has that id, the list is unchanged but is still
            // reduced.
            val updList = stateValue.proposalList.map { if (it.id == proposal.id) proposal else it }
            reduce(ProposalListViewModelOnProposalUpdatedClosure1x1(updList))

            // The filter is read from storage on every update, so a proposal that still matches
            // stays in place.
            if (getCurrentFilter().isFilterSatisfies(proposal)) return@launch

            // Items that no longer match the current filter are dropped after a short pause
            delay(500)
            // Works on the list captured before the pause, so anything reduced into the list
            // during those 500 ms is replaced by this result.
            val filteredList = updList.toMutableList().apply {
                removeIf(ProposalListViewModelOnProposalUpdatedFilteredListClosure1x1x1(proposal))
            }
            reduce(ProposalListViewModelOnProposalUpdatedClosure1x2(filteredList))
        }
    }

    fun reject(
        proposal: Proposal,
        drawable: Drawable?,
        isDecisionEngine: Boolean
    ) {
        curProposal = proposal
        curProposalDrawable = drawable

        // Unlike approve, this does not update curDecisionEngine; the flag travels only in the
        // event.
        viewModelScope.sendEvent(Event.ToRejectDialog(proposal, drawable, isDecisionEngine))
    }

    fun holdOn(proposal: Proposal) {
        curProposal = proposal
        curProposalDrawable = null

        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.On_Hold)))

            if (!isMlpEnabled) {
                // The comment text is the localized word, the proposal number and the status label
                // joined by spaces.
                val message = "${resources.getString(R.string.Proposal)} ${proposal.number} ${ProposalStatusType.ON_HOLD.label}"
                val requestDTO = PutProposalStatusRequestDTO(
                    comments = message
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.ON_HOLD.label, requestDTO)

                // The list is updated from a local copy rather than reloaded; onProposalUpdated
                // starts its own coroutine, so HideProgress may be sent before the list changes.
                onProposalUpdated(proposal.copy(statusPrimary = ProposalStatusType.ON_HOLD.label))
                sendEvent(Event.HideProgress)

            } else {
                val newProposal = proposalRepo.escalateProposal(
                    proposal.id,
                    Escalate(action = "OnHold")
                )

                // A null result leaves the list as it is, though progress is still hidden.
                newProposal?.let { onProposalUpdated(it) }
                sendEvent(Event.HideProgress)
            }
        }
    }

    fun holdOff(proposal: Proposal) {
        curProposal = proposal
        curProposalDrawable = null

        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Resume)))

            if (!isMlpEnabled) {
                // The comment uses the RESUME label, while the status sent and applied locally is
                // OPEN.
                val message = "${resources.getString(R.string.Proposal)} ${proposal.number} ${ProposalStatusType.RESUME.label}"
                val requestDTO = PutProposalStatusRequestDTO(
                    comments = message
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.OPEN.label, requestDTO)

                onProposalUpdated(proposal.copy(statusPrimary = ProposalStatusType.OPEN.label))
                sendEvent(Event.HideProgress)

            } else {
                val newProposal = proposalRepo.escalateProposal(
                    proposal.id,
                    Escalate(action = "Return")
                )

                // As in holdOn, a null result skips the list update but still hides progress.
                newProposal?.let { onProposalUpdated(it) }
                sendEvent(Event.HideProgress)
            }
        }
    }

    fun assign(proposal: Proposal, drawable: Drawable?) {
        curProposal = proposal
        curProposalDrawable = drawable

        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_User_Info)))
            val userList = proposalRepo.getProposalAssignUserList(proposal.id)
            sendEvent(Event.HideProgress)
            // The chosen user comes back through onSelectUserForAssign, which relies on
            // curProposal and curProposalDrawable set above.
            sendEvent(Event.ToSelectUser(userList))
        }
    }

    fun onSelectUserForAssign(user: UserInfo) {
        viewModelScope.launch(exceptionHandler) {
            // There are three paths. With MLP_INFO the assign dialog opens with no reasons;
            // without the assign-reason feature the assignment is saved at once; otherwise reasons
            // are fetched for the dialog. Feature flags are checked on each call, not through
            // isMlpEnabled.
            if (scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) sendEvent(
                Event.ToAssignDialog(curProposal, user, listOf(), curProposalDrawable)
            )
            else if (!scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_ASSIGN_REASON)) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Assign)))

                proposalRepo.putProposalUserAssign(curProposal.id, user, null, null)

                // The local copy names the assignee with user.toString().
                onProposalUpdated(
                    curProposal.copy(
                        assignedToId = user.id,
                        assignedToName = user.toString(),
                        assignedToEmail = user.email
                    )
                )

                sendEvent(Event.HideProgress)

            } else {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
                // Reasons are keyed by trade and the work order category, which is an empty string
                // when the proposal has no work order.
                val reasonList = proposalRepo.getAssignReasonList(
                    curProposal.trade,
                    curProposal.workOrder?.category.orEmpty()
                )
                sendEvent(Event.HideProgress)

                sendEvent(
                    Event.ToAssignDialog(
                        curProposal,
                        user,
                        reasonList,
                        curProposalDrawable
                    )
                )
            }
        }
    }

    fun onWorkOrderAssigned(proposal: Proposal, escalate: Escalate?) {
        viewModelScope.launch(exceptionHandler) {
            // With MLP_INFO, reasons are fetched only when the approve-reason feature is on and
            // the escalate has a category; otherwise the dialog opens with an empty list.
            if (scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) {
                var reasonList: List<ProposalReason> = emptyList()
                if (scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_APPROVE_REASON)) {
                    escalate?.category?.let { category ->
                        sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
                        reasonList = proposalRepo.getApprovalReasonList(
                            proposal.trade,
                            category
                        )
                        sendEvent(Event.HideProgress)
                    }
                }

                sendEvent(
                    Event.ToApproveDialog(
                        proposal,
                        escalate,
                        reasonList,
                        curProposalDrawable,
                        curDecisionEngine
                    )
                )
            } else if (!scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_APPROVE_REASON)) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Approve_Proposal)))

                // DecisionEngine is sent only when the feature is enabled and the last approve
                // call passed true; all other cases send Standard.
                val type =
                    if (scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_ENGINE) && curDecisionEngine) "DecisionEngine" else "Standard"
                val message = "${resources.getString(R.string.Proposal)} ${proposal.number}"
                val requestDTO = PutProposalStatusRequestDTO(
                    comments = message,
                    actionSource = type
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.APPROVED.label, requestDTO)
                // Progress is hidden before the local update, which runs in its own coroutine.
                sendEvent(Event.HideProgress)

                onProposalUpdated(proposal.copy(statusPrimary = ProposalStatusType.APPROVED.label))

            } else {
                var reasonList: List<ProposalReason> = emptyList()
                // The escalate is ignored on this path: reasons come from the work order category,
                // and the dialog receives null for escalate.
                proposal.workOrder?.category?.let {
                    sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
                    reasonList = proposalRepo.getApprovalReasonList(
                        proposal.trade,
                        it
                    )
                    sendEvent(Event.HideProgress)
                }

                sendEvent(
                    Event.ToApproveDialog(
                        proposal,
                        null,
                        reasonList,
                        curProposalDrawable,
                        curDecisionEngine
                    )
                )
            }
        }
    }

    fun getWorkOrder(proposal: Proposal) {
        // Nothing happens when the proposal has no work order; otherwise the work order is fetched
        // again by the embedded one's id.
        proposal.workOrder?.let { workOrderId ->
            viewModelScope.launch(exceptionHandler) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Workorder)))
                val workOrder = workOrderRepo.getWorkOrderById(workOrderId.id)
                sendEvent(Event.HideProgress)

                sendEvent(
                    Event.ToWorkOrderDetails(
                        WorkOrderDetailsParams(
                            false,
                            workOrder
                        )
                    )
                )
            }
        }
    }

    fun getProposalDetails(proposalId: Int) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Proposal)))
            // A null result hides progress without navigating.
            val proposal = proposalRepo.getProposalById(proposalId)
            sendEvent(Event.HideProgress)

            proposal?.let { sendEvent(Event.ToProposalDetails(it)) }
        }
    }
}

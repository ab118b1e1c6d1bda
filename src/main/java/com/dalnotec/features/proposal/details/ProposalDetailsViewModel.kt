/*
 * Drives a proposal details screen: it holds the proposal in a view state, fills that state from
 * user feature flags and permissions, and turns user actions (approve, reject, hold, resume,
 * assign, budget, work order, linked proposal) into repository calls and one-shot events for the
 * screen. Most actions launch a coroutine in viewModelScope with one shared exception handler,
 * bracket remote calls with ShowProgress and HideProgress events, and write results back through
 * onProposalUpdated. Approval runs as a chain: approve, then validation, then a work order reload,
 * then a work order details event, and later onWorkOrderAssigned. The decision-engine flag stored
 * by approve is read again in that last step. Budget insight behaviour comes from a delegate built
 * from the work order and the two budget mappers.
 */
package com.dalnotec.features.proposal.details

import android.text.Spanned
import android.text.SpannedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegate
import com.dalnotec.archkit.viewmodel.ViewStateActionsDelegateImpl
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegate
import com.dalnotec.features.budget.delegate.BudgetInsightsDelegateImpl
import com.dalnotec.features.budget.mapper.WorkOrderBudgetMapper
import com.dalnotec.features.budget.mapper.WorkOrdersBudgetsUiMapper
import com.dalnotec.features.proposal.view.ProposalDescriptionView
import com.dalnotec.features.proposal.view.ProposalRecommendationView
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.AppSettingParams
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.budgets.WorkOrderBudget
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * State and event plumbing comes from ViewStateActionsDelegateImpl, seeded with a ViewState that
 * holds only the given proposal. Budget members come from BudgetInsightsDelegateImpl. Methods read
 * the current proposal through stateValue, except onBudgetInsideClicked, which uses the
 * constructor proposal.
 */
@Suppress(
    "TooManyFunctions",
    "UnsafeMethod",
    "LongParameterList",
    "SwallowedException",
    "TooGenericExceptionCaught",
    "LongMethod"
)
class ProposalDetailsViewModel @Suppress("TooGenericExceptionThrown")
constructor(
    internal val insideFlowContainerActivity: Boolean,
    private val proposal: Proposal,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    internal val scmUserAccess: ScmUserAccess,
    internal val proposalRepo: ProposalRepository,
    private val workOrderRepo: IWorkOrderRepository,
    internal val resources: ResourceProvider,
    internal val phoneNumberFormatter: PhoneNumberFormatter,
    @FlowContainerExceptionsObserver internal val containerExceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    scmWorkOrder: ScmWorkOrder,
    workOrdersBudgetsUiMapper: WorkOrdersBudgetsUiMapper,
    workOrderBudgetMapper: WorkOrderBudgetMapper
) : ViewModel(),
    ViewStateActionsDelegate<ProposalDetailsViewModel.ViewState, ProposalDetailsViewModel.Event, Unit> by ViewStateActionsDelegateImpl<ProposalDetailsViewModel.ViewState, ProposalDetailsViewModel.Event, Unit>(
        ProposalDetailsViewModel.ViewState(proposal)
    ),
    BudgetInsightsDelegate by BudgetInsightsDelegateImpl(
        workOrdersBudgetsUiMapper,
        workOrderBudgetMapper,
        scmWorkOrder
    ) {

    /**
     * Computed at most once, on first read, by runBlocking, which blocks the reading thread until
     * the block returns. Later reads in approve, validateProposal, holdOn and holdOff get the
     * cached value even if the feature flag changes.
     */
    private val isMlpEnabled: Boolean by lazy {
        runBlocking(block = ProposalDetailsViewModelIsMlpEnabledClosure2x1(this@ProposalDetailsViewModel))
    }

    /**
     * Passed to nearly every launch below, so an exception in one of those coroutines, including a
     * failed !! on the user, goes to this handler and does not reach the scope.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalDetailsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler, this)

    /**
     * Set by approve and read later by onWorkOrderAssigned. It stays false if onWorkOrderAssigned
     * runs before any approve call.
     */
    private var curDecisionEngine: Boolean = false

    /**
     * Fills the view state as soon as the view model is built, so the screen does not stay on the
     * bare ViewState defaults.
     */
    init {
        updateUiState()
    }

    /**
     * Reads the proposal from the current state at launch time and collects every flag before one
     * reduce call. Its local isMlpEnabled is read again on each call and does not come from the
     * cached field. The budget insights flag is computed on the background dispatcher, and the
     * other checks run on the coroutine's own dispatcher.
     */
    internal fun updateUiState() {
        viewModelScope.launch(exceptionHandler) {
            val _proposal = stateValue.proposal
            val isMlpEnabled =
                scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
            val isPermissionGranted =
                scmUserAccess.isPermissionGranted(UserPermissionParams.PROPOSAL_PROCESS)
            val isFeatureEnabledDe =
                scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_ENGINE)
            // The phone number is visible only when both the dashboard feature flag and the app
            // setting are on.
            val phoneVisible = scmUserAccess.isFeatureEnabled(FeatureParams.DASHBOARD_SETTINGS_2_MOBILE) &&
                    scmUserAccess.isAppSettingsEnabled(AppSettingParams.SHOW_PROVIDER_PHOME_NUMBER)

            val isBudgetInsightsEnabled = withContext(
                dispatcherProvider.background(),
                ProposalDetailsViewModelUpdateUiStateIsBudgetInsightsEnabledClosure1x1(this@ProposalDetailsViewModel)
            )

            reduce(
                ProposalDetailsViewModelUpdateUiStateClosure1x1(
                    this@ProposalDetailsViewModel,
                    _proposal,
                    isBudgetInsightsEnabled,
                    isMlpEnabled,
                    isPermissionGranted,
                    isFeatureEnabledDe,
                    this,
                    phoneVisible
                )
            )
        }
    }

    /**
     * Progress is shown before the work order check. If the proposal has no work order, the
     * coroutine returns early, and invokeOnCompletion still sends HideProgress, as it also does
     * after success or an exception.
     */
    fun onBudgetInsideClicked() {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Loading)))
            val workOrder = proposal.workOrder ?: return@launch
            val workOrderId = workOrder.id
            val budget = withContext(
                dispatcherProvider.background(),
                ProposalDetailsViewModelOnBudgetInsideClickedClosure1x1x1(this@ProposalDetailsViewModel, workOrderId)
            )
            // When no budget is found, a dialog names the proposal number in its title.
            if (budget != null) {
                sendEvent(Event.GoToBudget(proposal.number, proposal.totalSum, budget))
            } else {
                sendEvent(
                    Event.ShowDialogMessage(
                        resources.getString(R.string.budget_insight__budget_proposal_do_not_have_wo_title, proposal.number),
                        resources.getString(R.string.budget_insight__budget_proposal_do_not_have_wo_message)
                    )
                )
            }
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    /**
     * Builds the recommendation panel data. With no recommendationInfo, it returns the default
     * RecomendationData. Each of the three metric texts starts as a localized "not available"
     * string and is replaced by bold HTML only when its value is present.
     */
    internal fun getRecomandationData(proposal: Proposal): ProposalRecommendationView.RecomendationData {
        val recommendationInfo = proposal.recommendationInfo ?: return ProposalRecommendationView.RecomendationData()

        var scoreCard: Spanned = SpannedString.valueOf(resources.getString(R.string.Contractor_Scorecard_data_not_available))
        // In the grade value, the text "Plus" becomes "+", so a score of "BPlus" renders as a bold
        // grade label followed by "B+".
        if (recommendationInfo.score?.value != null) {
            scoreCard = HtmlUtils.convertToStyledText(
                "<b>${resources.getString(R.string.Grade)} ${recommendationInfo.score?.value?.replace(
                    "Plus",
                    "+"
                )}</b> ${resources.getString(R.string.Scorecard)}"
            )
        }

        var negFeedback: Spanned = SpannedString.valueOf(resources.getString(R.string.WOs_have_Negative_Feedback_or_Recalled_data_not_available))
        // toInt truncates, so a negativePercent of 12.7 shows as "12%". compliancePercent below is
        // handled the same way.
        if (recommendationInfo.negativePercent != null) {
            negFeedback = HtmlUtils.convertToStyledText(
                "<b>${recommendationInfo.negativePercent!!.toInt()}%</b> ${
                    resources.getString(
                        R.string.WO_have_Negative_Feedback_or_Recalled
                    )
                }"
            )
        }

        var providerCompliance: Spanned =
            SpannedString.valueOf(resources.getString(R.string.Provider_Compliance_data_not_available))
        if (recommendationInfo.compliancePercent != null) {
            providerCompliance = HtmlUtils.convertToStyledText(
                "<b>${recommendationInfo.compliancePercent!!.toInt()}%</b> ${
                    resources.getString(
                        R.string.Provider_Compliance
                    )
                }"
            )
        }

        return ProposalRecommendationView.RecomendationData(
            proposal.totalSum,
            proposal.currency,
            recommendationInfo.amounts?.toFloatArray(),
            scoreCard,
            negFeedback,
            providerCompliance
        )
    }

    /**
     * Takes the proposal from state before launching, and that same instance flows through
     * setApprovedStatus. With MLP enabled, the limit and currency validation is skipped entirely.
     */
    fun approve(isDecisionEngine: Boolean) {
        val proposal = stateValue.proposal
        curDecisionEngine = isDecisionEngine
        viewModelScope.launch(exceptionHandler) {
            if (isMlpEnabled) {
                setApprovedStatus(proposal)
                return@launch
            }
            if (validateProposal(proposal)) {
                setApprovedStatus(proposal)
            }
        }
    }

    /**
     * Throws if the user flow's first value is null. Over the limit in the user's own currency, it
     * shows an alert and returns false. For example, with limit 1000 and totalSum 1500 in the same
     * currency, it alerts. In a different currency, it calls the remote validation and ignores the
     * result. isValid stays true unless that call throws, which ends the approval. In the same
     * currency at or under the limit, it returns true with no remote call.
     */
    private suspend fun validateProposal(proposal: Proposal): Boolean {
        val user = scmAuthorizedUser.subscribeUser().first()!!

        var isValid = true

        if (!isMlpEnabled && proposal.totalSum > user.proposalLimit && proposal.currencyId == user.proposalCurrencyId) {
            viewModelScope.sendEvent(Event.ShowProposalLimitAlert)
            isValid = false
        } else if (proposal.currencyId != user.proposalCurrencyId) {
            viewModelScope.sendEvent(Event.ShowProgress(resources.getString(R.string.Validate_Proposal)))
            proposalRepo.validateProposal(proposal.id)
            viewModelScope.sendEvent(Event.HideProgress)
        }
        return isValid
    }

    /**
     * Without a work order, it goes straight to approveWithWO. Otherwise it reloads the work order
     * first and stops with ShowNotFoundWOAlert if the reload returns null.
     */
    private suspend fun setApprovedStatus(proposal: Proposal) {
        val workOrder = proposal.workOrder
        if (workOrder == null) {
            approveWithWO(proposal)
            return
        }

        viewModelScope.sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Workorder)))
        val newWO = proposalRepo.loadWorkOrderById(workOrder.id)
        viewModelScope.sendEvent(Event.HideProgress)

        if (newWO == null) {
            viewModelScope.sendEvent(Event.ShowNotFoundWOAlert)
            return
        }
        // Assigns onto the Proposal instance passed in, which is the one held in state when called
        // from approve, so the fresh work order is visible wherever that instance is referenced.
        proposal.workOrder = newWO

        approveWithWO(proposal)
    }

    /**
     * The caller name falls back to user.name when fullName is blank. The provider list holds
     * either zero entries or only the proposal's provider. The resulting ServiceRequestInfo
     * travels with the proposal in ToProposalWorkOrderDetails.
     */
    private suspend fun approveWithWO(proposal: Proposal) {
        val user = scmAuthorizedUser.subscribeUser().first()!!
        val fio = user.fullName.ifBlank { user.name }
        val provider = proposal.provider
        val providerList = mutableListOf<Provider>()
        if (provider != null) {
            providerList.add(provider)
        }
        val confirmSetting = SetupRequestConfirm(true, true, false, true, false)
        val sri = ServiceRequestInfo(
            callerName = fio,
            setupRequestConfirm = confirmSetting,
            providerList = providerList
        )
        viewModelScope.sendEvent(Event.ToProposalWorkOrderDetails(proposal, sri))
    }

    /**
     * Every status change below sends its new proposal through this method.
     */
    fun onProposalUpdated(proposal: Proposal) {
        viewModelScope.launch(block = ProposalDetailsViewModelOnProposalUpdatedClosure(proposal, this))
    }

    /**
     * Only opens the reject dialog. No repository call is made here, and curDecisionEngine is not
     * changed.
     */
    fun reject(isDecisionEngine: Boolean) {
        val proposal = stateValue.proposal
        viewModelScope.sendEvent(Event.ToRejectDialog(proposal, isDecisionEngine))
    }

    /**
     * With MLP, the proposal returned by escalateProposal becomes the new proposal. Otherwise the
     * status is sent to the server, and the new proposal is a local copy with statusPrimary set to
     * ON_HOLD. HideProgress is sent after onProposalUpdated.
     */
    fun holdOn() {
        val proposal = stateValue.proposal
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.On_Hold)))

            val proposalData = if (isMlpEnabled) {
                proposalRepo.escalateProposal(proposal.id, Escalate("OnHold"))
            } else {
                val commentMsg = "${resources.getString(R.string.Proposal)} ${proposal.number} ${ProposalStatusType.ON_HOLD.label}"
                val putProposalStatusRequestDTO = PutProposalStatusRequestDTO(
                    comments = commentMsg
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.ON_HOLD.label, putProposalStatusRequestDTO)
                proposal.copy(statusPrimary = ProposalStatusType.ON_HOLD.label)
            }
            onProposalUpdated(proposalData)
            sendEvent(Event.HideProgress)
        }
    }

    /**
     * Mirrors holdOn with Escalate("Return"). On the non-MLP path, the comment text uses the
     * RESUME label, but the status sent and copied locally is OPEN.
     */
    fun holdOff() {
        val proposal = stateValue.proposal
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Resume)))
            val proposalData = if (isMlpEnabled) {
                proposalRepo.escalateProposal(proposal.id, Escalate("Return"))
            } else {
                val commentMsg = "${resources.getString(R.string.Proposal)} ${proposal.number} ${ProposalStatusType.RESUME.label}"
                val putProposalStatusRequestDTO = PutProposalStatusRequestDTO(
                    comments = commentMsg
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.OPEN.label, putProposalStatusRequestDTO)
                proposal.copy(statusPrimary = ProposalStatusType.OPEN.label)
            }
            onProposalUpdated(proposalData)
            sendEvent(Event.HideProgress)
        }
    }

    /**
     * Fetches the users who can take this proposal, hides progress, then hands the list to the
     * screen for selection.
     */
    fun assign() {
        val proposal = stateValue.proposal
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_User_Info)))
            val userList = proposalRepo.getProposalAssignUserList(proposal.id)
            sendEvent(Event.HideProgress)
            sendEvent(Event.ToSelectUser(userList))
        }
    }

    /**
     * Has three paths. With MLP, it opens the assign dialog with no reasons. Without the
     * assign-reason feature, it assigns immediately with null reason arguments and updates a local
     * copy. Otherwise it fetches reasons before opening the dialog.
     */
    fun onSelectUserForAssign(user: UserInfo) {
        viewModelScope.launch(exceptionHandler) {
            val proposal = stateValue.proposal
            if (scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) {
                sendEvent(Event.ToAssignDialog(proposal, user, emptyList()))
                return@launch
            }

            val isPropAssignReasonEnable = scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_ASSIGN_REASON)
            if (!isPropAssignReasonEnable) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Assign)))
                proposalRepo.putProposalUserAssign(proposal.id, user, null, null)
                val proposalUpdated = proposal.copy(
                    assignedToId = user.id,
                    assignedToName = user.toString(),
                    assignedToEmail = user.email
                )
                onProposalUpdated(proposalUpdated)
                sendEvent(Event.HideProgress)
                return@launch
            }

            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
            // The category argument becomes an empty string when there is no work order or no
            // category.
            val reasonList = proposalRepo.getAssignReasonList(proposal.trade, proposal.workOrder?.category.orEmpty())
            sendEvent(Event.HideProgress)
            sendEvent(Event.ToAssignDialog(proposal, user, reasonList))
        }
    }

    /**
     * Runs after work order details are confirmed. With MLP, approval always goes through
     * ToApproveDialog carrying escalate. Reasons are fetched only when the approve-reason feature
     * is on and escalate has a category.
     */
    fun onWorkOrderAssigned(proposal: Proposal, escalate: Escalate?) {
        viewModelScope.launch(exceptionHandler) {
            if (scmUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)) {
                val reasonList = if (scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_APPROVE_REASON)) {
                    if (escalate == null || escalate.category == null) {
                        listOf<ProposalReason>()
                    } else {
                        sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
                        val list = proposalRepo.getApprovalReasonList(proposal.trade, escalate.category!!)
                        sendEvent(Event.HideProgress)
                        list
                    }
                } else {
                    listOf<ProposalReason>()
                }
                sendEvent(Event.ToApproveDialog(proposal, escalate, reasonList, curDecisionEngine))
                return@launch
            }
            // Without the approve-reason feature, the proposal is approved directly on the server,
            // and no dialog is shown.
            val isProposalsApproveReason = scmUserAccess.isFeatureEnabled(FeatureParams.PROPOSALS_APPROVE_REASON)
            if (!isProposalsApproveReason) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Approve_Proposal)))
                // actionSource is "DecisionEngine" only when the feature is enabled and approve
                // was called with true. In all other cases it is "Standard".
                val statusCode = if (scmUserAccess.isFeatureEnabled(FeatureParams.DECISION_ENGINE) && curDecisionEngine) {
                    "DecisionEngine"
                } else {
                    "Standard"
                }
                val comentMsg = "${resources.getString(R.string.Proposal)} ${proposal.number}"

                val putProposalStatusRequestDTO = PutProposalStatusRequestDTO(
                    comments = comentMsg,
                    actionSource = statusCode
                )
                proposalRepo.putProposalStatus(proposal.id, ProposalStatusType.APPROVED.label, putProposalStatusRequestDTO)
                sendEvent(Event.HideProgress)
                val proposalUpdated = proposal.copy(statusPrimary = ProposalStatusType.APPROVED.label)
                onProposalUpdated(proposalUpdated)
                return@launch
            }

            // Reasons depend on the work order's category. An empty list is used when either the
            // work order or its category is missing, and no progress is shown in that case.
            val reasonList = if (proposal.workOrder != null && proposal.workOrder!!.category != null) {
                sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Reasons)))
                val list = proposalRepo.getApprovalReasonList(proposal.trade, proposal.workOrder!!.category!!)
                sendEvent(Event.HideProgress)
                list
            } else {
                listOf<ProposalReason>()
            }
            sendEvent(Event.ToApproveDialog(proposal, escalate = null, reasonList, curDecisionEngine))
        }
    }

    /**
     * Does nothing when the proposal has no work order. Otherwise it loads the full work order and
     * navigates with it.
     */
    fun getWorkOrder() {
        val workOrderInner = stateValue.proposal.workOrder ?: return
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Workorder)))
            val workOrder = workOrderRepo.getWorkOrderById(workOrderInner.id)

            sendEvent(Event.ToWorkOrderDetails(WorkOrderDetailsParams(false, workOrder)))
            sendEvent(Event.HideProgress)
        }
    }

    /**
     * Loads the linked proposal on the background dispatcher. A null result shows
     * ShowProposalNotFoundAlert. HideProgress is sent on completion in every case.
     */
    fun onRfpProposalClicked(rfpProposal: RfpProposal) {
        viewModelScope.launch(exceptionHandler) {
            sendEvent(Event.ShowProgress(resources.getString(R.string.Get_Proposal)))
            val outProposal = withContext(
                dispatcherProvider.background(),
                ProposalDetailsViewModelOnRfpProposalClickedClosure1x1(this@ProposalDetailsViewModel, rfpProposal)
            )

            if (outProposal != null) {
                sendEvent(Event.ToProposal(outProposal))
            } else {
                sendEvent(Event.ShowProposalNotFoundAlert)
            }
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    /**
     * One-shot commands for the screen. ShowProgress and HideProgress are used as a pair around
     * remote calls. The To* events open screens or dialogs with the data those screens need.
     */
    sealed interface Event {
        data class ShowProgress(val message: String?) : Event
        object HideProgress : Event

        data class ToWorkOrderDetails(val params: WorkOrderDetailsParams) : Event
        data class ToProposalWorkOrderDetails(val proposal: Proposal, val sri: ServiceRequestInfo) : Event
        data class ToProposal(val proposal: Proposal) : Event
        object ShowProposalNotFoundAlert : Event
        object ShowProposalLimitAlert : Event
        object ShowNotFoundWOAlert : Event
        data class ToSelectUser(val userList: List<UserInfo>) : Event
        data class ToAssignDialog(val proposal: Proposal, val user: UserInfo, val reasonList: List<ProposalReason>) : Event
        data class ToApproveDialog(
            val proposal: Proposal,
            val escalate: Escalate?,
            val reasonList: List<ProposalReason>,
            val isDecisionEngine: Boolean
        ) : Event

        data class ToRejectDialog(
            val proposal: Proposal,
            val isDecisionEngine: Boolean
        ) : Event

        data class OnProposalUpdated(val proposal: Proposal) : Event
        /**
         * totalCount receives proposal.totalSum.
         */
        data class GoToBudget(val proposalNumber: String, val totalCount: Float, val budget: WorkOrderBudget) : Event
        data class ShowDialogMessage(val title: String, val message: String) : Event
    }

    /**
     * The constructor sets only proposal. Every other field keeps the default shown here until
     * updateUiState's reduce replaces the state.
     */
    data class ViewState(
        val proposal: Proposal,
        val title: String = "",
        val isWorkOrderVisibled: Boolean = true,
        val isBudgetInsightsVisible: Boolean = false,
        val workOrderNumber: String = "",
        val priority: String = "",
        val locationName: String? = null,
        val providerName: String? = null,
        val assignedTo: String? = null,
        val currency: String = "",
        val totalSum: String = "",
        val buttonState: Proposal.ProposalButtonStates = Proposal.ProposalButtonStates(),
        val isRecomendationVisibled: Boolean = true,
        val recomendationData: ProposalRecommendationView.RecomendationData = ProposalRecommendationView.RecomendationData(),
        val descriptionData: ProposalDescriptionView.ProposalDescriptionData = ProposalDescriptionView.ProposalDescriptionData(),
        val attachmentList: List<Attachment> = emptyList(),
        val amountCategoryList: List<ProposalCategory> = emptyList()
    )
}

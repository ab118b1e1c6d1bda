/*
 * Shows a bottom-sheet dialog that approves a proposal, either by sending an escalation when MLP
 * is enabled or by putting an approved status otherwise. show packs the proposal, optional
 * escalation, reason list and decision-engine flag into arguments, and lazy properties read them
 * back after onCreate has injected the repository. onViewCreated fills the labels, picks the MLP
 * or plain layout, and wires the reason picker, comment field and buttons; validateScreen
 * re-decides whether Proceed is enabled after each change. proceed runs the repository call in
 * lifecycleScope and, when it has a result, posts the proposal as a fragment result that
 * onProposalApproved hands to the caller.
 */
package com.dalnotec.features.proposal.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.R
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemSelect
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalEditStatusApproveBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.platformtoolskit.extensions.addRippleEffect
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.proposal.ProposalReasonType
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.delegates.useFullScreenBottomSheetDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * drawable lives only in this constructor property and is not put into arguments, so an instance
 * the framework recreates through the no-argument constructor gets the default null and shows no
 * image.
 */
class ProposalApproveDialog(
    private val drawable: Drawable? = null,
) : BottomSheetDialogFragment(
    R.layout.fragment_proposal_edit_status_approve
), ProgressDelegate by ProgressDelegateImpl() {

    override fun getTheme(): Int {
        return BrandbookR.style.App_FloatingBottomSheetDialog
    }

    @Inject
    @FlowContainerExceptionsObserver
    lateinit var containerExceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject
    lateinit var exceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject
    lateinit var proposalRepo: ProposalRepository

    @Inject
    lateinit var scmUserAccess: ScmUserAccess

    private val binding by viewBinding<FragmentProposalEditStatusApproveBinding>(CreateMethod.BIND)
    /**
     * The argument-backed lazies are first read from onViewCreated onward, after show has set
     * arguments; a missing ARG_PROPOSAL makes this read fail.
     */
    private val proposal: Proposal by lazy { getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java) }
    private val workOrder: WorkOrder? by lazy { proposal.workOrder }
    private val escalate: Escalate? by lazy { getParcelableArg(ARG_ESCALATE, Escalate::class.java) }
    private val actionLevelApprove by lazy { getString(LocalizationR.string.Approve) }
    /**
     * Matches against the localized Approve string, ignoring case. Example: entries {action
     * "reject", level "L2"} and {action "APPROVE", level "L3"} with Approve = "Approve" give "L3".
     * It is null when MLP is off or nothing matches.
     */
    private val nextMlpLevel: String? by lazy {
        if (isMlpEnabled) {
            proposal.levelEscalateToList
                .firstOrNull { it.action.equals(actionLevelApprove, true) }
                ?.escalateToLevel
        } else null
    }

    private val reasonList: List<ProposalReason> by lazy {
        getParcelableArgList(ARG_REASON_LIST, ProposalReason::class.java).orEmpty()
    }
    /**
     * Missing arguments or a missing key both yield false.
     */
    private val isDecisionEngine: Boolean by lazy { arguments?.getBoolean(ARG_IS_DECISION_ENGINE, false) ?: false }
    private val isMlpEnabled: Boolean by lazy {
        // runBlocking makes the first access block the calling thread until the block finishes;
        // that first access happens in onViewCreated.
        runBlocking(block = ProposalApproveDialogIsMlpEnabledClosure2x1(this@ProposalApproveDialog))
    }
    private val isReasonAllowed: Boolean by lazy {
        runBlocking(block = ProposalApproveDialogIsReasonAllowedClosure2x1(this@ProposalApproveDialog))
    }


    /**
     * Set by the picker callback or prefilled from the last MLP recommendation; while reasonList
     * is non-empty, validateScreen keeps Proceed disabled until this is non-null.
     */
    private var selectedReason: ProposalReason? = null
    /**
     * Uncaught exceptions from the coroutines launched in selectReason and proceed are delivered
     * to this handler instead of the scope's default handling.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalApproveDialogSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    init {
        useFullScreenBottomSheetDelegate()
        useBlurBackgroundDelegate()
    }


    /**
     * Each read returns a new lambda that cancels progress tied to lifecycleScope.
     */
    override val onCancelProgress: () -> Unit
        get() = {
            cancelProgress(lifecycleScope)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the injected repository and the lazies that
        // may depend on injected fields.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivProposal.setImageDrawable(drawable)
        // For a proposal numbered 42 this shows the PRP_num text, a space, then 42.
        binding.tvNumber.text = getString(LocalizationR.string.PRP_num) + " " + proposal.number
        // Hidden by default; showMlpApproveFields shows it again only when a next MLP level
        // exists.
        binding.tvMlpLevel.isVisible = false
        // The picker shows only for a non-empty reasonList, the same condition validateScreen uses
        // to make a reason mandatory.
        binding.tvTitle.isVisible = reasonList.isNotEmpty()
        binding.btnSelectReason.isVisible = reasonList.isNotEmpty()
        // The comment field is hidden when no reason can be given, or when MLP is on but nothing is escalated
        val hideReason = (!isReasonAllowed && !isMlpEnabled) || (isMlpEnabled && escalate == null)
        binding.etReason.isVisible = hideReason.not()

        if (isMlpEnabled) {
            showMlpApproveFields()
        } else {
            showApproveFields()
        }

        binding.btnProceed.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)
        binding.btnCancel.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)

        binding.btnSelectReason.setOnClickListener { selectReason() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnProceed.setOnClickListener { proceed() }
        // Proceed also needs a non-blank comment, so the button state is re-checked after every
        // edit.
        binding.etReason.addTextChangedListener(
            afterTextChanged = { validateScreen() }
        )
        onSimpleItemSelect(REASON_REQUEST_CODE) { _, item ->
            selectedReason = item as ProposalReason
            binding.btnSelectReason.text =
                getString(LocalizationR.string.Reason) + ": " + selectedReason?.name
            validateScreen()
        }
        // Sets the initial state. The text listener is added after showMlpApproveFields, so its
        // prefilled setText did not trigger validation on its own.
        validateScreen()
    }

    private fun showMlpApproveFields() {
        escalate?.let { escalate ->
            binding.tvWorkorder.text = if (escalate.trackingNumber == 0) {
                getString(LocalizationR.string.WO_num) + getString(LocalizationR.string.NEW)
            } else {
                getString(LocalizationR.string.WO_num) + escalate.trackingNumber
            }
            binding.tvCategoryPriority.text =
                escalate.category + " - " + escalate.priority
        }
        // Only the latest recommendation is used, and only if its status equals the localized
        // Approve string ignoring case; a blank approvalReason leaves selectedReason unchanged.
        if (proposal.mlpRecommendations.isNotEmpty()) {
            val mlpRecommendation = proposal.mlpRecommendations.last()
            if (mlpRecommendation.status.equals(actionLevelApprove, true)) {
                binding.etReason.setText(mlpRecommendation.comment)
                val reason = mlpRecommendation.approvalReason
                if (reason.isNotBlank()) {
                    selectedReason = ProposalReason(
                        mlpRecommendation.rejectCodeId,
                        reason
                    )
                    binding.btnSelectReason.text =
                        getString(LocalizationR.string.Reason) + ": " +
                                ProposalReasonType.getTranslationByName(
                                    reason,
                                    requireContext()
                                )
                    validateScreen()
                }

            }
        }

        // With no next level the dialog stays a plain approval. Otherwise it turns into an
        // escalation: work order and category lines are hidden and Proceed is relabelled.
        if (nextMlpLevel.isNullOrBlank()) {
            validateScreen()
        } else {
            binding.tvMlpLevel.isVisible = true
            binding.tvMlpLevel.text =
                getString(LocalizationR.string.Escalate_to_MLP_Approval) + nextMlpLevel
            binding.tvWorkorder.isVisible = false
            binding.tvCategoryPriority.isVisible = false
            binding.btnProceed.setText(LocalizationR.string.Escalate)
        }
    }

    private fun showApproveFields() {
        // With no work order on the proposal, both text views keep their layout defaults.
        workOrder?.let {
            binding.tvWorkorder.text = getString(LocalizationR.string.WO_num) + it.id
            binding.tvCategoryPriority.text =
                it.category + " - " + it.priority
        }
    }

    private fun selectReason() {
        // Reasons are fetched from the repository on every tap rather than taken from reasonList.
        // The chosen item comes back through onSimpleItemSelect under REASON_REQUEST_CODE.
        lifecycleScope.launch(exceptionHandler) {
            startProgress(getString(LocalizationR.string.Get_Reasons))
            val list = proposalRepo.getRejectionReasonList()
            val params = SimpleSelectorParams(
                title = getString(LocalizationR.string.Reason_for_Rejection),
                itemList = list,
                selectedItemList = selectedReason?.let { listOf(it) } ?: emptyList(),
                allowMultiselect = false,
                requestKey = REASON_REQUEST_CODE
            )
            SimpleItemSelectDialog.show(parentFragmentManager, params)
            stopProgress()
        }
    }

    private fun proceed() {
        lifecycleScope.launch(exceptionHandler) {
            var result: Proposal? = null
            if (isMlpEnabled) {
                // When escalate is null nothing is sent and result stays null, so the dialog stays
                // open.
                escalate?.let {
                    startProgress(getString(LocalizationR.string.Approve_Proposal))
                    // apply returns the same instance, so the comment and any reason are written
                    // onto the Escalate read from arguments.
                    val escalateCopy = it.apply { comment = binding.etReason.text?.toString().orEmpty() }

                    val reason = selectedReason
                    // A reason is attached only when reasons are allowed; otherwise rejectCodeId
                    // and reasonString keep whatever the escalation already held.
                    if (reason != null && isReasonAllowed) {
                        escalateCopy.rejectCodeId = reason.id
                        escalateCopy.reasonString = reason.name
                    }

                    result = proposalRepo.escalateProposal(proposal.id, escalateCopy)
                    stopProgress()
                }
            } else {
                startProgress(getString(LocalizationR.string.Approve_Proposal))
                val proposalStatusName = ProposalStatusType.APPROVED.label
                // For proposal 57 with comment "looks good" this gives the Proposal text followed
                // by " 57 looks good".
                val proposalMessage = getString(LocalizationR.string.Proposal) +
                        " ${proposal.number} " +
                        "${binding.etReason.text?.toString().orEmpty()}"

                // Sent as actionSource so the status change records whether the decision engine
                // started it.
                val createMode = if (isDecisionEngine) "DecisionEngine" else "Standard"

                proposalRepo.putProposalStatus(
                    proposal.id,
                    proposalStatusName,
                    PutProposalStatusRequestDTO(
                        comments = proposalMessage,
                        reasonCode = selectedReason?.id,
                        reasonString = selectedReason?.name,
                        actionSource = createMode
                    )
                )
                // The result is built locally from the existing proposal with the APPROVED label,
                // not from a server response.
                result = proposal.copy(statusPrimary = proposalStatusName)
            }

            result?.let {
                // Posted under PROPOSAL_APPROVE_REQUEST_KEY before dismiss, so a listener
                // registered through onProposalApproved receives the updated proposal.
                setFragmentResult(
                    PROPOSAL_APPROVE_REQUEST_KEY,
                    bundleOf(PROPOSAL_APPROVE_RESULT_KEY to it)
                )
                dismiss()
            }
        }
    }

    private fun validateScreen() {
        // Example: a non-empty reasonList with no reason selected keeps Proceed disabled; after a
        // reason is picked and "ok" is typed, it is enabled. An empty reasonList only needs the
        // text.
        binding.btnProceed.isEnabled = (reasonList.isEmpty() || selectedReason != null) &&
                binding.etReason.text.isNullOrBlank().not()
    }

    /**
     * Keys are prefixed with the class name so they stay distinct within shared bundles and
     * fragment-result keys.
     */
    companion object {
        private const val ARG_PROPOSAL = "ProposalApproveDialog.ARG_PROPOSAL"
        private const val ARG_ESCALATE = "ProposalApproveDialog.ARG_ESCALATE"
        private const val ARG_REASON_LIST = "ProposalApproveDialog.ARG_REASON_LIST"
        private const val ARG_IS_DECISION_ENGINE = "ProposalApproveDialog.ARG_IS_DECISION_ENGINE"
        private const val REASON_REQUEST_CODE = "ProposalApproveDialog.REASON_REQUEST_CODE"
        private const val PROPOSAL_APPROVE_REQUEST_KEY =
            "ProposalApproveDialog.PROPOSAL_APPROVE_REQUEST_KEY"
        private const val PROPOSAL_APPROVE_RESULT_KEY =
            "ProposalApproveDialog.PROPOSAL_APPROVE_RESULT_KEY"

        /**
         * The caller's FragmentManager should be the one its onProposalApproved listener is
         * registered on, or the result never reaches that listener.
         */
        fun show(
            fm: FragmentManager,
            proposal: Proposal,
            escalate: Escalate?,
            reasonList: ArrayList<ProposalReason>,
            drawable: Drawable? = null,
            isDecisionEngine: Boolean = false,
        ) {
            val dialog = ProposalApproveDialog(drawable).apply {
                arguments = bundleOf(
                    ARG_PROPOSAL to proposal,
                    ARG_ESCALATE to escalate,
                    ARG_REASON_LIST to reasonList,
                    ARG_IS_DECISION_ENGINE to isDecisionEngine
                )
            }
            dialog.show(fm, null)
        }

        /**
         * Registers on this fragment's parentFragmentManager under the approve request key; action
         * receives the proposal that proceed posts.
         */
        fun Fragment.onProposalApproved(action: (Proposal) -> Unit) {
            setFragmentResultListener(
                requestKey = PROPOSAL_APPROVE_REQUEST_KEY,
                listener = ProposalApproveDialogCompanionOnProposalApprovedClosure(action)
            )
        }
    }
}

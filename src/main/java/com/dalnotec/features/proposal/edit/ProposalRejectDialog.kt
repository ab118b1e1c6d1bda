/*
 * Rejects a proposal from a full-screen bottom sheet: the user picks a rejection reason, types a
 * comment and, in some cases, picks recipients to notify. The proposal then either goes through an
 * escalation request or gets a direct REJECTED status update, and the resulting proposal is handed
 * back as a fragment result. The caller opens it with show(), which packs the proposal and
 * decision-engine flag into arguments. onCreate injects the repositories, and onViewCreated
 * pre-fills from the latest MLP recommendation and wires the buttons and child-dialog results.
 * doActionRejectUsers validates the input and routes to mlpReject or putStatus, sharing
 * selectedReason and completedRecipientList with the other methods.
 */
package com.dalnotec.features.proposal.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.R
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentProposalEditStatusRejectBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.platformtoolskit.extensions.addRippleEffect
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.proposal.ProposalReasonType
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import com.dalnotec.shared.util.JavaUtils
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.uikit.delegates.useFullScreenBottomSheetDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The drawable lives only in this instance and is not put into arguments, so only the instance
 * created by show() receives it.
 */
class ProposalRejectDialog(
    private val drawable: Drawable? = null,
) : BottomSheetDialogFragment(R.layout.fragment_proposal_edit_status_reject), ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        private const val ARG_PROPOSAL = "ProposalRejectDialog.ARG_PROPOSAL"
        private const val ARG_IS_DECISION_ENGINE = "ProposalRejectDialog.ARG_IS_DECISION_ENGINE"

        /**
         * The same request key is used by setFragmentResult in this dialog and by
         * onProposalRejected, so the two must stay identical; the result bundle carries a Proposal
         * under the result key.
         */
        private const val PROPOSAL_REJECT_REQUEST_KEY = "ProposalRejectDialog.PROPOSAL_REJECT_REQUEST_KEY"
        private const val PROPOSAL_REJECT_RESULT_KEY = "ProposalRejectDialog.PROPOSAL_REJECT_RESILT_KEY"

        /**
         * Passed as requestKey to the reason selector and listened on in onViewCreated; the
         * selector result only arrives here because both use this value.
         */
        private const val REASON_REQUEST_CODE = "ProposalRejectDialog.REASON_REQUEST_CODE"

        fun show(fm: FragmentManager, proposal: Proposal, drawable: Drawable? = null, isDecisionEngine: Boolean = false) {
            ProposalRejectDialog(drawable).apply {
                arguments = bundleOf(
                    ARG_PROPOSAL to proposal,
                    ARG_IS_DECISION_ENGINE to isDecisionEngine
                )
            }.show(fm, null)
        }

        /**
         * Registers on the caller's parentFragmentManager, as the AndroidX result API does for
         * fragments, so the caller must pass that same manager to show() and register before the
         * dialog finishes.
         */
        fun <F> F.onProposalRejected(action: (Proposal) -> Unit) where F : Fragment {
            setFragmentResultListener(PROPOSAL_REJECT_REQUEST_KEY, ProposalRejectDialogCompanionOnProposalRejectedClosure(action))
        }

    }

    /**
     * Two Throwable emitters are injected, and the qualifier tells their bindings apart; like the
     * other lateinit fields they are only set once onCreate has run.
     */
    @Inject
    @FlowContainerExceptionsObserver
    lateinit var containerExceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject
    lateinit var exceptionsEmitter: FlowObserverEmitter<Throwable>

    @Inject
    lateinit var proposalRepo: ProposalRepository

    @Inject
    lateinit var scmUserAccess: ScmUserAccess

    /**
     * Set either by the reason selector result or by the MLP prefill; null means no reason chosen,
     * which blocks the non-MLP path and the final-approval path.
     */
    private var selectedReason: ProposalReason? = null

    private val proposal by lazy { getRequiredParcelableArg(ARG_PROPOSAL, Proposal::class.java) }

    /**
     * Falls back to false both when arguments are missing and when the key is absent.
     */
    private val isDecisionEngine by lazy { arguments?.getBoolean(ARG_IS_DECISION_ENGINE, false) ?: false }

    /**
     * runBlocking blocks the thread that first reads this, which is the main thread via
     * setMlpVisibility in onViewCreated, until the block completes; the value is cached
     * afterwards.
     */
    private val isMlpEnabled by lazy {
        runBlocking(block = ProposalRejectDialogIsMlpEnabledClosure2x1(this))
    }

    private val isDecisionEngineEnabled by lazy {
        runBlocking(block = ProposalRejectDialogIsDecisionEngineEnabledClosure2x1(this))
    }

    /**
     * Escalation entries are matched against this localized string, so a match needs the entry's
     * action text to equal it exactly.
     */
    private val rejectAction by lazy {
        getString(LocalizationR.string.Reject)
    }

    /**
     * True when no escalation entry carries the reject action, including an empty list, e.g.
     * entries with actions Approve and Escalate give true.
     */
    private val isFinalApproval by lazy {
        proposal.levelEscalateToList.none { it.action == rejectAction }
    }

    /**
     * Only read in the non-final branch, where a matching entry exists; "" covers a null
     * escalateToLevel on that entry.
     */
    private val nextLevel by lazy {
        proposal.levelEscalateToList.firstOrNull { it.action == rejectAction }?.escalateToLevel
            ?: ""
    }

    /**
     * Overwritten on every doActionRejectUsers call; selectRecipient reuses it only while it is
     * non-empty instead of reloading from the repository.
     */
    private var completedRecipientList: List<Recipient> = emptyList()

    override val onCancelProgress: () -> Unit
        get() = {
            cancelProgress(lifecycleScope)
        }

    /**
     * Passed to every coroutine this dialog launches, so failures in the repository calls go to
     * this handler rather than crashing the scope.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ProposalRejectDialogSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    private val binding by viewBinding<FragmentProposalEditStatusRejectBinding>()

    init {
        useFullScreenBottomSheetDelegate()
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int = BrandbookR.style.App_FloatingBottomSheetDialog

    /**
     * Injection happens before onViewCreated, which is the first place the injected fields and the
     * lazy flags built on them are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureProposalComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are set, so a prefilled reason and comment are already in
        // place when the final validateScreen call runs.
        setMlpVisibility()
        binding.btnProceed.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)
        binding.btnCancel.addRippleEffect(BrandbookR.color.onSurfaceQuaternary)

        binding.ivProposal.setImageDrawable(drawable)

        binding.btnSelectReason.setOnClickListener {
            selectReason()
        }

        binding.btnSelectPeople.setOnClickListener {
            selectRecipient()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Proceed always passes an empty list, which also clears completedRecipientList, so
        // recipients only take part when the recipient-list result calls doActionRejectUsers.
        binding.btnProceed.setOnClickListener {
            doActionRejectUsers(emptyList())
        }

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Each edit of the comment re-evaluates whether Proceed is enabled.
            override fun afterTextChanged(s: Editable?) {
                validateScreen()
            }
        })

        // The selector was given rejection reasons as its items, so the returned item is treated
        // as a ProposalReason; the button label shows the translated reason name.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REASON_REQUEST_CODE) { _, item ->
            item as ProposalReason
            selectedReason = item

            binding.btnSelectReason.text = "${getString(LocalizationR.string.Reason)}: ${
                ProposalReasonType.getTranslationByName(
                    item.name, requireContext()
                )
            }"
            validateScreen()
        } }

        // Results from the recipient-list dialog go to a handler built around this dialog
        // instance.
        with(ProposalRecipientListDialog) { onSelectRecipientList(ProposalRejectDialogOnViewCreatedClosure3(this@ProposalRejectDialog)) }

        // Sets the initial Proceed state from whatever the MLP prefill left in place.
        validateScreen()
    }

    /**
     * With MLP off, both MLP labels are hidden and the reason and comment are left empty.
     */
    private fun setMlpVisibility() {
        if (isMlpEnabled) {
            if (proposal.mlpRecommendations.isNotEmpty()) {
                // Only the latest recommendation counts; e.g. status "reject" matches the Reject
                // string case-insensitively and copies its comment into the text field.
                proposal.mlpRecommendations.last().apply {
                    if (status.equals(rejectAction, true)) {
                        binding.etReason.setText(comment)
                    }

                    // A non-blank approvalReason becomes the selected reason, paired with
                    // rejectCodeId as its id.
                    if (approvalReason.isNotBlank()) {
                        selectedReason = ProposalReason(rejectCodeId, approvalReason)
                        binding.btnSelectReason.text =
                            "${getString(LocalizationR.string.Reason)}: ${
                                ProposalReasonType.getTranslationByName(
                                    approvalReason,
                                    requireContext()
                                )
                            }"
                        validateScreen()
                    }
                }
            }

            // The final level shows the recipient picker; otherwise it shows a header such as "PRP
            // 42 - trade" and the next escalation level instead.
            if (isFinalApproval) {
                binding.tvMlpLevel.visibility = View.GONE
                binding.tvNumber.visibility = View.GONE
                binding.btnSelectPeople.visibility = View.VISIBLE
            } else {
                binding.tvMlpLevel.visibility = View.VISIBLE
                binding.btnSelectPeople.visibility = View.GONE
                binding.tvNumber.text = "${getString(LocalizationR.string.PRP_num)} ${proposal.number} - ${proposal.trade}"
                binding.tvMlpLevel.text = getString(LocalizationR.string.proposal__mlp_level, nextLevel)
            }
        } else {
            binding.tvMlpLevel.visibility = View.GONE
            binding.tvNumber.visibility = View.GONE
        }
    }

    /**
     * Looks up the full provider when the proposal has one, otherwise passes null, then opens the
     * recipient dialog on the parent fragment manager.
     */
    private fun selectRecipient() {
        lifecycleScope.launch(exceptionHandler) {
            startProgress(getString(LocalizationR.string.Get_Recipients))
            val provider = proposal.provider?.let { proposalRepo.getProviderById(it.id) }
            val recipientList =
                completedRecipientList.ifEmpty { proposalRepo.getProposalRecipientList(proposal.id, provider) }
            stopProgress()

            ProposalRecipientListDialog.show(parentFragmentManager, recipientList)
        }
    }

    /**
     * Reasons are fetched again on each tap; the current selection is passed so the selector can
     * mark it, with single choice only.
     */
    private fun selectReason() {
        lifecycleScope.launch(exceptionHandler) {
            startProgress(getString(LocalizationR.string.Get_Reasons))
            val reasonList = proposalRepo.getRejectionReasonList()
            val title = getString(LocalizationR.string.Reason_for_Rejection)
            val selectedList = selectedReason?.let { listOf(it) } ?: emptyList()

            val params = SimpleSelectorParams(
                requestKey = REASON_REQUEST_CODE,
                title = title,
                itemList = reasonList,
                selectedItemList = selectedList,
                allowMultiselect = false
            )

            SimpleItemSelectDialog.show(parentFragmentManager, params)
            stopProgress()
        }
    }

    /**
     * Non-MLP needs a reason; the final level needs a reason and a non-blank comment. E.g. MLP on
     * at a non-final level with no reason passes through, and the escalation is sent with id 0 and
     * an empty reason name.
     */
    internal fun doActionRejectUsers(recipientList: List<Recipient>) {
        completedRecipientList = recipientList
        val userEmail = with(JavaUtils) { recipientList.getEmailsString() }

        if (!isMlpEnabled && selectedReason == null) {
            Snackbar.make(binding.btnSelectReason, getString(LocalizationR.string.Reason_is_required), Snackbar.LENGTH_LONG).show()
            return
        }

        if (isFinalApproval) {
            if (selectedReason == null) {
                Snackbar.make(binding.btnSelectReason, getString(LocalizationR.string.Reason_and_comments_are_required), Snackbar.LENGTH_LONG).show()
                return
            }

            if (binding.etReason.text.isNullOrBlank()) {
                Snackbar.make(binding.btnSelectReason, getString(LocalizationR.string.Reason_and_comments_are_required), Snackbar.LENGTH_LONG).show()
                return
            }
        }

        if (isMlpEnabled) {
            mlpReject(userEmail)
        } else {
            putStatus(userEmail)
        }
    }

    /**
     * The fragment result and dismiss happen only when escalateProposal returns a proposal; a null
     * result leaves the dialog open.
     */
    private fun mlpReject(userEmail: String) {
        lifecycleScope.launch(exceptionHandler) {
            startProgress(null)

            // orZero turns a missing reason id into 0, and a missing name or comment becomes an
            // empty string.
            val escalate = Escalate(
                action = "Reject",
                rejectCodeId = selectedReason?.id.orZero(),
                reasonString = selectedReason?.name ?: "",
                emailsToNotify = userEmail,
                comment = binding.etReason.text?.toString() ?: "",
            )

            val prop = proposalRepo.escalateProposal(proposal.id, escalate)

            stopProgress()
            prop?.let {
                setFragmentResult(
                    PROPOSAL_REJECT_REQUEST_KEY, bundleOf(
                        PROPOSAL_REJECT_RESULT_KEY to it
                    )
                )

                dismiss()
            }
            stopProgress()
        }
    }

    private fun putStatus(userEmail: String) {
        lifecycleScope.launch(exceptionHandler) {
            val status = ProposalStatusType.REJECTED.label

            // The comment is prefixed with the localized Proposal word and the number, e.g. number
            // 42 and text "late" give "Proposal 42 late"; actionSource is DecisionEngine only when
            // both the remote flag and the argument are true.
            val dto = PutProposalStatusRequestDTO(
                comments = "${getString(LocalizationR.string.Proposal)} ${proposal.number} ${binding.etReason.text?.toString() ?: ""}",
                providerEmail = proposal.provider?.email,
                userEmail = userEmail,
                reasonCode = selectedReason?.id.orZero(),
                reasonString = selectedReason?.name ?: "",
                actionSource = if (isDecisionEngineEnabled && isDecisionEngine) "DecisionEngine" else "Standard"
            )

            startProgress(rejectAction)
            proposalRepo.putProposalStatus(proposal.id, status, dto)
            stopProgress()

            // The result is a local copy with only statusPrimary changed, because the returned
            // value of putProposalStatus is not used.
            val newProposal = proposal.copy(statusPrimary = status)

            setFragmentResult(
                PROPOSAL_REJECT_REQUEST_KEY, bundleOf(
                    PROPOSAL_REJECT_RESULT_KEY to newProposal
                )
            )

            dismiss()
        }
    }

    /**
     * Mirrors the final-level and non-MLP checks in doActionRejectUsers; at a non-final MLP level
     * Proceed is always enabled, since the reason and comment are optional there.
     */
    private fun validateScreen() {
        val enable = when {
            !isMlpEnabled || isFinalApproval -> selectedReason != null && !binding.etReason.text.isNullOrBlank()
            else -> true
        }

        binding.btnProceed.isEnabled = enable
    }

}

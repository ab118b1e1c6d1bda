/*
 * Holds a proposal's data and turns its status, allowed actions and recommendation into on-screen
 * button states. The class is Parcelable, so it can be passed between Android components.
 * detectProposalButtonStates runs in stages, and each stage can overwrite flags set by the one
 * before. First it sets decision-engine visibility from recommendationType. Next it resets the
 * regular buttons, then applies the status from getRenderStatus. When MLP is on, the allowed
 * actions override the enabled flags. Finally it copies the approve and reject state onto the
 * decision-engine buttons.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.store.Store
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Every property type,
 * including Store, Provider, WorkOrder and the list element types, must be a type Parcelize can
 * write.
 */
@Parcelize
data class Proposal(
    var id: Int = 0,
    var number: String = "",
    var description: String = "",
    var store: Store? = null,
    var provider: Provider? = null,
    var trade: String = "",
    var workOrder: WorkOrder? = null,
    var currency: String = "",
    var createdByName: String = "",
    var createdByEmail: String = "",
    var submittedTo: String = "",
    var statusPrimary: String = "",
    var statusExtended: String = "",
    var assignedToId: Int = 0,
    var assignedToName: String = "",
    var assignedToEmail: String = "",
    var rfp: Rfp? = null,
    var totalSum: Float = 0F,
    var attachmentList: List<Attachment> = listOf(),
    var amountCategoryList: List<ProposalCategory> = listOf(),
    var recommendationInfo: RecommendationInfo? = null,
    var recommendationType: String = "None",
    var currencyId: Int = -1,
    var levelEscalateToList: List<LevelEscalateTo> = listOf(),
    var mlpRecommendations: List<MlpRecommendations> = listOf(),
    var actions: List<String> = listOf(),
    var currentProposalMlpLevelName: String = ""
) : Parcelable {

    /**
     * Returns an empty string when there is no provider. Otherwise it prefers recipientEmail and
     * falls back to email when recipientEmail is blank; a whitespace-only value counts as blank.
     */
    fun getProviderEmail(): String {
        return if (provider == null) "" else if (provider!!.recipientEmail.isNotBlank()) provider!!.recipientEmail else provider!!.email
    }

    /**
     * Matches statusPrimary against the enum labels without regard to case, so "approved" gives
     * APPROVED. Any other value, including the empty default, renders as OPEN.
     */
    fun getRenderStatus(): ProposalStatusType {
        return when {
            statusPrimary.equals(ProposalStatusType.APPROVED.label, ignoreCase = true) -> ProposalStatusType.APPROVED
            statusPrimary.equals(ProposalStatusType.REJECTED.label, ignoreCase = true) -> ProposalStatusType.REJECTED
            statusPrimary.equals(ProposalStatusType.ON_HOLD.label, ignoreCase = true) -> ProposalStatusType.ON_HOLD
            else -> ProposalStatusType.OPEN
        }
    }

    /**
     * These flags test for exact, case-sensitive entries in actions, so "approve" would not enable
     * the approve button.
     */
    val actionsContainsApprove: Boolean
        get() = actions.contains(APPROVE_ACTION)

    val actionsContainsReject: Boolean
        get() = actions.contains(REJECT_ACTION)

    val actionsContainsOnHold: Boolean
        get() = actions.contains(ON_HOLD_ACTION)

    val actionsContainsReturn: Boolean
        get() = actions.contains(RETURN_ACTION)

    /**
     * A plain mutable holder for button state. A fresh instance is built on each call to
     * detectProposalButtonStates, so callers can change it without affecting the proposal.
     */
    class ProposalButtonStates(
        var approveText: String = "",
        var approveIsEnabled: Boolean = false,
        var approveIsSelected: Boolean = false,
        var approveIsActived: Boolean = false,
        var rejectText: String = "",
        var rejectIsEnabled: Boolean = false,
        var rejectIsSelected: Boolean = false,
        var rejectIsActived: Boolean = false,
        var onholdText: String = "",
        var onholdIsEnabled: Boolean = false,
        var onholdIsSelected: Boolean = false,
        var onholdIsActived: Boolean = false,
        var assignText: String = "",
        var assignIsEnabled: Boolean = false,
        var assignIsSelected: Boolean = false,
        var assignIsActived: Boolean = false,
        var isDeRecommendationVisibled: Boolean = false,
        var isNoRecomendationVisibled: Boolean = false,
        var deApproveText: String = "",
        var deApproveIsVisibled: Boolean = false,
        var deApproveIsEnabled: Boolean = false,
        var deApproveIsSelected: Boolean = false,
        var deApproveIsActived: Boolean = false,
        var deRejectText: String = "",
        var deRejectIsVisibled: Boolean = false,
        var deRejectIsEnabled: Boolean = false,
        var deRejectIsSelected: Boolean = false,
        var deRejectIsActived: Boolean = false
    )

    /**
     * The title arguments are display strings. The approve, reject and assign buttons switch
     * between present and past forms depending on status and assignment; on hold always uses
     * onholdTitle.
     */
    fun detectProposalButtonStates(
        isMlpEnabled: Boolean,
        isProposalProcess: Boolean,
        isDecisionEngineEnabled: Boolean,
        approveTitle: String,
        approvedTitle: String,
        rejectTitle: String,
        rejectedTitle: String,
        onholdTitle: String,
        assigneTitle: String,
        assignedTitle: String
    ): ProposalButtonStates {
        val proposalButtonState = ProposalButtonStates()

        // Unlike getRenderStatus, these comparisons are case-sensitive. A value such as "none" or
        // "approve" falls through to the last branch and hides every decision-engine element. The
        // default "None" shows the no-recommendation notice whenever the decision engine is on.
        if (isDecisionEngineEnabled && recommendationType.equals("None")) {
            proposalButtonState.isDeRecommendationVisibled = true
            proposalButtonState.isNoRecomendationVisibled = true
            proposalButtonState.deApproveIsVisibled = false
            proposalButtonState.deRejectIsVisibled = false
        } else if (isDecisionEngineEnabled && (recommendationType.equals("Approve") || recommendationType.equals("StrongApprove"))) {
            proposalButtonState.isDeRecommendationVisibled = true
            proposalButtonState.isNoRecomendationVisibled = false
            proposalButtonState.deApproveIsVisibled = true
            proposalButtonState.deRejectIsVisibled = false
        } else if (isDecisionEngineEnabled && (recommendationType.equals("Reject") || recommendationType.equals("StrongReject"))) {
            proposalButtonState.isDeRecommendationVisibled = true
            proposalButtonState.isNoRecomendationVisibled = false
            proposalButtonState.deApproveIsVisibled = false
            proposalButtonState.deRejectIsVisibled = true
        } else {
            proposalButtonState.isDeRecommendationVisibled = false
            proposalButtonState.isNoRecomendationVisibled = false
            proposalButtonState.deApproveIsVisibled = false
            proposalButtonState.deRejectIsVisibled = false
        }

        val status = getRenderStatus()
        // With MLP enabled, on hold is only available when some actions are allowed
        val onholdIsSelectedIfMlp = actions.isNotEmpty() || !isMlpEnabled

        proposalButtonState.apply {
            approveIsEnabled = false
            rejectIsEnabled = false
            onholdIsEnabled = false
            assignIsEnabled = isProposalProcess
            approveIsSelected = false
            rejectIsSelected = false
            onholdIsSelected = false
            // An assignedToId of 0 means unassigned, which is also the default. For example, an id
            // of 42 marks assign as selected and active and labels it with assignedTitle.
            assignIsSelected = assignedToId != 0
            approveIsActived = false
            rejectIsActived = false
            onholdIsActived = false
            assignIsActived = assignedToId != 0
            approveText = approveTitle
            rejectText = rejectTitle
            onholdText = onholdTitle
            assignText = if (assignedToId != 0) {
                assignedTitle
            } else {
                assigneTitle
            }
        }

        if (isProposalProcess) {
            when {
                // A final status (approved or rejected) highlights its own button with the
                // past-tense title and disables assign. Approve, reject and on hold stay disabled
                // from the reset above.
                status == ProposalStatusType.APPROVED -> {
                    proposalButtonState.approveIsSelected = true
                    proposalButtonState.approveIsActived = true
                    proposalButtonState.approveText = approvedTitle
                    proposalButtonState.assignIsEnabled = false
                    proposalButtonState.assignIsActived = false
                }
                status == ProposalStatusType.REJECTED -> {
                    proposalButtonState.rejectIsSelected = true
                    proposalButtonState.rejectIsActived = true
                    proposalButtonState.rejectText = rejectedTitle
                    proposalButtonState.assignIsEnabled = false
                    proposalButtonState.assignIsActived = false
                }
                status == ProposalStatusType.ON_HOLD -> {
                    // With MLP on and actions empty, on hold is shown as active but is neither
                    // selected nor enabled. Approve and reject stay enabled so the proposal can
                    // still be decided.
                    proposalButtonState.onholdIsSelected = onholdIsSelectedIfMlp
                    proposalButtonState.onholdIsActived = true
                    proposalButtonState.onholdIsEnabled = onholdIsSelectedIfMlp
                    proposalButtonState.approveIsEnabled = true
                    proposalButtonState.rejectIsEnabled = true
                }
                else -> {
                    proposalButtonState.approveIsEnabled = true
                    proposalButtonState.rejectIsEnabled = true
                    proposalButtonState.onholdIsEnabled = onholdIsSelectedIfMlp
                }
            }
        } else {
            // Outside proposal processing, every regular button is disabled whatever the status,
            // including assign, which the reset set to isProposalProcess.
            proposalButtonState.approveIsEnabled = false
            proposalButtonState.rejectIsEnabled = false
            proposalButtonState.onholdIsEnabled = false
            proposalButtonState.assignIsEnabled = false
        }

        // This override applies only to open, unassigned proposals and does not check
        // isProposalProcess. It replaces the enabled flags with what actions allows. For example,
        // actions ["Approve", "Return"] enables approve and assign but disables reject and on
        // hold.
        if (isMlpEnabled &&
            status != ProposalStatusType.APPROVED &&
            status != ProposalStatusType.REJECTED &&
            status != ProposalStatusType.ON_HOLD &&
            assignedToId == 0
        ) {
            proposalButtonState.apply {
                approveIsEnabled = actionsContainsApprove
                rejectIsEnabled = actionsContainsReject
                onholdIsEnabled = actionsContainsOnHold
                assignIsEnabled = actionsContainsReturn
                // These two values are overwritten at the end of the method, where the
                // decision-engine flags are derived from the regular ones.
                deApproveIsEnabled = actionsContainsApprove
                deRejectIsEnabled = actionsContainsReject
            }
        }

        // Decision engine buttons mirror the regular approve and reject buttons
        proposalButtonState.apply {
            deApproveText = approveText
            deApproveIsSelected = approveIsSelected
            deApproveIsActived = approveIsActived

            deRejectText = rejectText
            deRejectIsSelected = rejectIsSelected
            deRejectIsActived = rejectIsActived

            // Derived after every earlier stage, so the decision-engine buttons follow the final
            // approve and reject enabled flags. Both are forced off outside proposal processing.
            deApproveIsEnabled = approveIsEnabled && isProposalProcess
            deRejectIsEnabled = rejectIsEnabled && isProposalProcess
        }

        return proposalButtonState
    }

    companion object {
        /**
         * These are compared exactly against entries in the actions list; the Return action
         * controls whether assign is enabled.
         */
        private const val APPROVE_ACTION = "Approve"

        private const val REJECT_ACTION = "Reject"

        private const val ON_HOLD_ACTION = "OnHold"

        private const val RETURN_ACTION = "Return"
    }
}

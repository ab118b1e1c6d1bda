/*
 * Reduces a ProposalDetailsViewModel.ViewState to a new one by copying it with every
 * proposal-derived field recomputed from the captured Proposal and feature flags. Localized labels
 * and phone formatting come from the view model's resources and phoneNumberFormatter, and
 * recommendation data comes from its getRecomandationData, so the view model must be fully
 * constructed before invoke runs. Fields not set here keep their values from the incoming state.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.features.proposal.view.ProposalDescriptionView
import com.dalnotec.localization.R
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.toolskit.extensions.formatToCurrency

import kotlinx.coroutines.CoroutineScope

internal class ProposalDetailsViewModelUpdateUiStateClosure1x1(
    private val viewModel: ProposalDetailsViewModel,
    private val proposal: Proposal,
    private val isBudgetInsightsEnabled: Boolean,
    private val isMlpEnabled: Boolean,
    private val isProposalProcess: Boolean,
    private val isDecisionEngineEnabled: Boolean,
    private val scope: CoroutineScope,
    private val shouldShowProviderPhone: Boolean
) : (ProposalDetailsViewModel.ViewState) -> ProposalDetailsViewModel.ViewState {

    /**
     * locationName picks among four cases: no store and an empty trade give null; no store gives
     * the trade; an empty trade gives the store code, or an empty string; both present give, for
     * code S12 and trade HVAC, "S12 - HVAC". Priority falls back to the localized NORMAL string
     * when the work order or its priority is null or empty. Budget insights show only when the
     * flag is on and a work order exists.
     */
    override fun invoke(it: ProposalDetailsViewModel.ViewState): ProposalDetailsViewModel.ViewState = it.copy(
        title = viewModel.resources.getString(R.string.PRP_num) + " " + proposal.number,
        isBudgetInsightsVisible = isBudgetInsightsEnabled && proposal.workOrder != null,
        isWorkOrderVisibled = proposal.workOrder != null,
        workOrderNumber = viewModel.resources.getString(R.string.WO_num) + " " + proposal.workOrder?.id,
        priority = if (proposal.workOrder?.priority.isNullOrEmpty()) viewModel.resources.getString(R.string.NORMAL)
            else proposal.workOrder?.priority ?: "",
        locationName = if (proposal.store == null && proposal.trade.isEmpty()) null else
            if (proposal.store == null) proposal.trade else if (proposal.trade.isEmpty()) proposal.store?.code ?: "" else
                "${proposal.store?.code} - ${proposal.trade}",
        providerName = proposal.provider?.fullName,
        assignedTo = if (proposal.assignedToName.isEmpty()) null else
            viewModel.resources.getString(R.string.Assigned) + ": " + proposal.assignedToName,
        currency = proposal.currency,
        totalSum = proposal.totalSum.formatToCurrency(),
        buttonState = proposal.detectProposalButtonStates(
            isMlpEnabled = isMlpEnabled,
            isProposalProcess = isProposalProcess,
            isDecisionEngineEnabled = isDecisionEngineEnabled,
            approveTitle = viewModel.resources.getString(R.string.Approve),
            approvedTitle = viewModel.resources.getString(R.string.Approved),
            rejectTitle = viewModel.resources.getString(R.string.Reject),
            rejectedTitle = viewModel.resources.getString(R.string.Rejected),
            onholdTitle = viewModel.resources.getString(R.string.OnHold),
            assigneTitle = viewModel.resources.getString(R.string.Assign),
            assignedTitle = viewModel.resources.getString(R.string.Assigned)
        ),
        isRecomendationVisibled = isDecisionEngineEnabled && proposal.recommendationInfo != null,
        recomendationData = viewModel.getRecomandationData(proposal),
        descriptionData = ProposalDescriptionView.ProposalDescriptionData(
            location = proposal.store,
            provider = proposal.provider,
            providerPhone = if (!proposal.provider?.phone.isNullOrEmpty() && !proposal.provider?.country.isNullOrEmpty()) {
                // The phone is formatted only when both phone and country are non-empty; otherwise
                // the raw phone, or an empty string, is shown. rfpProposalList drops the current
                // proposal by id and is empty when there is no RFP or no proposal list.
                viewModel.phoneNumberFormatter.formatPhoneNumber(
                    proposal.provider?.phone ?: "", proposal.provider?.country ?: ""
                )
            } else proposal.provider?.phone ?: "",
            assignedToName = proposal.assignedToName,
            description = proposal.description,
            rfpStatus = proposal.rfp?.status,
            rfpProposalList = proposal.rfp?.proposals?.filter { p -> p.id != proposal.id } ?: listOf(),
            shouldShowProviderPhoneNumber = shouldShowProviderPhone
        ),
        attachmentList = proposal.attachmentList,
        amountCategoryList = proposal.amountCategoryList
    )
}

/*
 * Builds a domain Proposal from a ProposalRemote by filling a fresh Proposal field by field.
 * Nested store, provider, work order, category, recommendation, escalation and MLP data go to
 * injected mappers. Missing scalars fall back to the orZero, orEmpty or orEmptyFloat defaults. The
 * store, provider, work order, recommendation info and RFP are only set when the remote value is
 * present, so otherwise they keep whatever Proposal() starts with. The steps run in order because
 * recommendationType reads the recommendationInfo set earlier.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.ProposalRemote
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.data.mappers.ProviderMapper
import com.dalnotec.scsdk.data.mappers.StoreMapper
import com.dalnotec.scsdk.data.mappers.WorkOrderProposalMapper
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.Rfp
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class ProposalMapper @Inject constructor(
    private val storeMapper: StoreMapper,
    private val providerMapper: ProviderMapper,
    private val workOrderMapper: WorkOrderProposalMapper,
    private val proposalCategoryMapper: ProposalCategoryMapper,
    private val recommendationInfoMapper: RecomendationInfoMapper,
    private val levelEscalateToMapper: LevelEscalateToMapper,
    private val mlpRecommendationsMapper: MlpRecommendationsMapper
) : IMap<ProposalRemote, Proposal> {

    override fun map(what: ProposalRemote): Proposal {
        val mapped = Proposal()
        mapped.apply {
            id = what.id.orZero()
            number = what.number.orEmpty()
            description = what.description.orEmpty()
            what.store?.let { store = storeMapper.map(it) }
            what.provider?.let { provider = providerMapper.map(it) }
            trade = what.trade?.name.orEmpty()
            val workOrder = what.worOrder
            // The work order is kept only when its status primary exists and is not VOID in any
            // letter case, so a work order with no status is dropped too.
            val primary = what.worOrder?.status?.primary
            // Void work orders are not attached to the proposal
            if (workOrder != null && primary != null && !primary.equals("VOID", ignoreCase = true)) {
                mapped.workOrder = workOrderMapper.map(workOrder)
            }
            currency = what.currency?.alphabeticalCode.orEmpty()
            // Unlike the other ids, a missing currency or currency id gives -1 rather than zero.
            currencyId = what.currency?.id ?: -1
            statusPrimary = what.status?.primary.orEmpty()
            statusExtended = what.status?.extended.orEmpty()
            assignedToId = what.assignedTo?.id.orZero()
            assignedToName =
                what.assignedTo?.fullName ?: what.assignedTo?.name.orEmpty()
            assignedToEmail = what.assignedTo?.email.orEmpty()
            totalSum = what.totalAmount.orEmptyFloat()
            what.recommendationInfo?.let { recommendationInfo = recommendationInfoMapper.map(it) }
            amountCategoryList = proposalCategoryMapper.map(what.amountCategoryList)
            // This must run after recommendationInfo is assigned above; "None" is used when
            // recommendationInfo or its type value is null.
            recommendationType = recommendationInfo?.type?.value ?: "None"
            actions = what.actions ?: emptyList()
            currentProposalMlpLevelName = what.currentProposalMlpLevelName.orEmpty()
            mlpRecommendations = mlpRecommendationsMapper.map(what.mlpRecommendations)
            levelEscalateToList = levelEscalateToMapper.map(what.levelEscalateTo)

            // An Rfp is created only when rfpId is present, with its status and an empty proposal
            // list.
            what.rfpId?.let {
                rfp = Rfp(it, what.rfpStatus.orEmpty(), emptyList())
            }
        }
        return mapped
    }
}

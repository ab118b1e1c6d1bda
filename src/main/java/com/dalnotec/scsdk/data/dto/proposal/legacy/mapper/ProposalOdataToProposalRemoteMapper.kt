/*
 * Converts a legacy proposal DTO into the remote proposal model. The nested work order and
 * recommendation info go to the two injected mappers, a total is computed from the amount
 * categories, and every other field is copied unchanged.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper

import com.dalnotec.scsdk.data.dto.proposal.ProposalRemote
import com.dalnotec.scsdk.data.dto.proposal.legacy.ProposalDTO
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.toolskit.extensions.orZero

import javax.inject.Inject

class ProposalOdataToProposalRemoteMapper @Inject constructor(
    private val workOrderDtoToRemoteMapper: WorkOrderDtoToRemoteMapper,
    private val recommendationInfoMapper: RecommendationInfoMapper
) {

    fun map(model: ProposalDTO): ProposalRemote {
        return model.run {
            // The total is a fold over each category's totalCost, with each null cost passed
            // through orEmptyFloat. For example, costs 10.5 and 4.5 give 15.0, an empty list gives
            // 0f, and a null list gives null. A null worOrder or recommendationInfo stays null
            // because ?.run skips the mapper. A missing rfp gives an rfpId from orZero.
            ProposalRemote(
                id,
                number,
                description,
                store,
                provider,
                trade,
                amountCategoryList?.fold(0f) { sum, category -> sum + category.totalCost.orEmptyFloat() },
                worOrder?.run(workOrderDtoToRemoteMapper::map),
                currency,
                createdDate,
                status,
                assignedTo,
                scheduledDate,
                recommendationInfo?.run(recommendationInfoMapper::map),
                actions,
                currentProposalMlpLevelName,
                rfpId = rfp?.id.orZero(),
                rfpStatus = rfp?.status,
                levelEscalateTo = levelEscalateTo,
                mlpRecommendations = mlpRecommendations,
                amountCategoryList = amountCategoryList
            )
        }
    }
}

/*
 * Converts a legacy recommendation DTO into its remote form and copies amounts, currency and
 * percentages unchanged.
 */
package com.dalnotec.scsdk.data.dto.proposal.legacy.mapper

import com.dalnotec.scsdk.data.dto.proposal.RecommendationInfoRemote
import com.dalnotec.scsdk.data.dto.proposal.legacy.RecommendationInfoDTO
import com.dalnotec.scsdk.domain.models.proposal.RecommendationInfo

import javax.inject.Inject

class RecommendationInfoMapper @Inject constructor() {

    fun map(model: RecommendationInfoDTO): RecommendationInfoRemote {
        return model.run {
            // The type is looked up through RecommendationType.fromValue and is null when absent
            // or when the lookup returns null. The score arrives as text, so "85" gives 85 and
            // "85.5" gives null.
            RecommendationInfoRemote(
                type?.run { RecommendationInfo.RecommendationType.fromValue(this)?.type },
                amounts,
                currency,
                score?.toIntOrNull(),
                negativePercent,
                compliancePercent
            )
        }
    }
}

/*
 * Converts a RecommendationInfoRemote into RecommendationInfo. A null type or score goes through
 * orZero before fromTypeInt or fromScoreInt picks the enum value. The percent values pass through
 * unchanged and may be null.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.RecommendationInfoRemote
import com.dalnotec.scsdk.domain.models.proposal.RecommendationInfo
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class RecomendationInfoMapper @Inject constructor() {

    fun map(what: RecommendationInfoRemote): RecommendationInfo {
        return RecommendationInfo(
            RecommendationInfo.RecommendationType.fromTypeInt(what.type.orZero()),
            what.amounts?.toList(),
            what.currency.orEmpty(),
            RecommendationInfo.Score.fromScoreInt(what.score.orZero()),
            what.negativePercent,
            what.compliancePercent
        )
    }
}

/*
 * Builds a ReviewProviderInfo domain model from its DTO, including the nested per-star counts.
 * Every absent number becomes zero, so a missing value looks the same as a real zero.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.ReviewProviderInfoDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.ReviewProviderInfo
import javax.inject.Inject

class ReviewProviderInfoMapper @Inject constructor() : IMap<ReviewProviderInfoDTO, ReviewProviderInfo> {

    override fun map(what: ReviewProviderInfoDTO) =
        ReviewProviderInfo().apply {
            this.providerId = what.providerId ?: 0
            // When starGroups is absent, a StarGroupsDTO from the no-argument constructor is
            // mapped instead, so starGroups is always assigned.
            this.starGroups = map(what.starGroups ?: ReviewProviderInfoDTO.StarGroupsDTO())
            this.score = what.score ?: 0f
        }

    /**
     * A private overload, chosen by argument type, that copies the five per-star counts and uses 0
     * for each null.
     */
    private fun map(what: ReviewProviderInfoDTO.StarGroupsDTO) =
        ReviewProviderInfo.StarGroups().apply {
            this.start1 = what.start1 ?: 0
            this.start2 = what.start2 ?: 0
            this.start3 = what.start3 ?: 0
            this.start4 = what.start4 ?: 0
            this.start5 = what.start5 ?: 0
        }
}

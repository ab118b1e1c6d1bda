/*
 * Maps provider reviews both ways. The IMap direction turns a ProviderReview into a
 * ProviderReviewDTO for the data layer, and the extra overload turns a received DTO back into the
 * domain model.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.ProviderReviewDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.ProviderReview
import com.dalnotec.toolskit.extensions.orZero
import javax.inject.Inject

class ProviderReviewMapper @Inject constructor() : IMap<ProviderReview, ProviderReviewDTO> {

    override fun map(what: ProviderReview): ProviderReviewDTO {
        return ProviderReviewDTO().apply {
            locationId = what.locationId
            providerId = what.providerId
            score = what.score
            comment = what.comment
            id = what.id
        }
    }

    /**
     * Location, provider and score pass through orZero, and a missing comment becomes empty; id is
     * passed on just as the DTO holds it.
     */
    fun map(model: ProviderReviewDTO): ProviderReview {
        return ProviderReview(
            locationId = model.locationId.orZero(),
            providerId = model.providerId.orZero(),
            score = model.score.orZero(),
            comment = model.comment ?: "",
            id = model.id
        )
    }
}

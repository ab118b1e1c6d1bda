/*
 * Converts a domain review submission into the outgoing DTO, the reverse direction of the other
 * feedback mappers.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.ReviewWorkOrderPostDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.ReviewWorkOrderPost
import javax.inject.Inject

class ReviewWorkOrderPostMapper @Inject constructor() : IMap<ReviewWorkOrderPost, ReviewWorkOrderPostDTO> {

    override fun map(what: ReviewWorkOrderPost) =
        ReviewWorkOrderPostDTO().apply {
            this.storeId = what.storeId
            this.type = what.type.type
            this.comment = what.comment
            // A score of 0 is sent as null, so zero means no score: 0 becomes null and 4 stays 4.
            this.score = if (what.score == 0) null else what.score
        }
}

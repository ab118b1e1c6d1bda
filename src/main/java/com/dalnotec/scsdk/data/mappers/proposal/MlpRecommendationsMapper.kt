/*
 * Copies every field of the recommendations DTO into an MlpRecommendations domain model, using
 * empty strings for missing text and 0 for missing numbers.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.proposal.MlpRecommendationsDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.proposal.MlpRecommendations
import javax.inject.Inject

class MlpRecommendationsMapper @Inject constructor() : IMap<MlpRecommendationsDTO, MlpRecommendations> {

    override fun map(what: MlpRecommendationsDTO) =
        MlpRecommendations().apply {
            this.status = what.status ?: ""
            this.woType = what.woType ?: ""
            // The two tracking numbers default independently, so one can be 0 while the other
            // holds a real value.
            this.originalTrackingNumber = what.originalTrackingNumber ?: 0
            this.selectedTrackingNumber = what.selectedTrackingNumber ?: 0
            this.poNumber = what.poNumber ?: ""
            this.category = what.category ?: ""
            this.approvalCode = what.approvalCode ?: ""
            this.priority = what.priority ?: ""
            this.comment = what.comment ?: ""
            // A missing reject code id becomes 0, so callers cannot tell a zero id from no id.
            this.rejectCodeId = what.rejectCodeId ?: 0
            this.approvalReason = what.approvalReason ?: ""
        }
}

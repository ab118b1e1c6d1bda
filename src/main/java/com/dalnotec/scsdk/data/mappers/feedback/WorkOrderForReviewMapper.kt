/*
 * Maps a work-order DTO into a WorkOrderForReview domain model, turning missing strings into empty
 * strings and a missing tracking number into 0. The nested review goes through the injected
 * ReviewMapper and the status through the injected StatusMapper, so both must be supplied at
 * construction.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.WorkOrderForReviewDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.data.mappers.StatusMapper
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import javax.inject.Inject

class WorkOrderForReviewMapper @Inject constructor(
    private val statusMapper: StatusMapper,
    private val reviewMapper: ReviewMapper
) : IMap<WorkOrderForReviewDTO, WorkOrderForReview> {

    override fun map(what: WorkOrderForReviewDTO) =
        WorkOrderForReview().apply {
            trackingNumber = what.trackingNumber ?: 0
            description = what.description ?: ""
            caller = what.caller ?: ""
            // Both dates are copied as they are, null included.
            callDate = what.callDate
            scheduledDate = what.scheduledDate
            createdBy = what.createdBy ?: ""
            vendor = what.vendor ?: ""
            vendorPhone = what.vendorPhone ?: ""
            prioritySub = what.prioritySub ?: ""
            trade = what.trade ?: ""
            category = what.category ?: ""
            // Review and status are set only when present; otherwise they keep whatever the
            // WorkOrderForReview constructor gave them.
            what.review?.let { review = reviewMapper.map(it) }
            what.status?.let { status = statusMapper.map(it) }
        }
}

/*
 * Maps one page of provider reviews, passing its review list to the injected ReviewMapper and
 * setting the total counts, page size and page offset to 0 when they are missing.
 */
package com.dalnotec.scsdk.data.mappers.feedback

import com.dalnotec.scsdk.data.dto.feedback.ProviderReviewListDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.feedback.ProviderReviewList
import javax.inject.Inject

class ReviewListMapper @Inject constructor(
    private val reviewMapper: ReviewMapper
) : IMap<ProviderReviewListDTO, ProviderReviewList> {

    override fun map(what: ProviderReviewListDTO): ProviderReviewList {
        return ProviderReviewList().apply {
            reviewList = reviewMapper.map(what.reviewList)
            totalCount = what.totalCount ?: 0
            totalFilteredCount = what.totalFilteredCount ?: 0
            pageSize = what.pageSize ?: 0
            pageOffset = what.pageOffset ?: 0
        }
    }

}

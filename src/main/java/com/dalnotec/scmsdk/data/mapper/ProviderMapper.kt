/*
 * Converts a ProviderData into a WorkOrderProvider by copying each contact and location field
 * directly and rebuilding the nested reviews info from the source's rating, latest review date and
 * review count.
 */
package com.dalnotec.scmsdk.data.mapper

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.data.model.provider.ProviderData

internal class ProviderMapper {

    fun map(data: ProviderData) = WorkOrderProvider(
        id = data.id,
        city = data.city,
        email = data.email,
        name = data.name,
        phone = data.phone,
        reviewsInfo = WorkOrderProvider.ReviewsInfo(
            averageRating = data.reviewsInfo.averageRating,
            recentReviewDate = data.reviewsInfo.recentReviewDate,
            reviewsNumber = data.reviewsInfo.reviewsNumber
        ),
        state = data.state,
        zip = data.zip,
    )

}

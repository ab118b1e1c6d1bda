/*
 * Immutable contact record for a work order provider, with a nested review summary.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class WorkOrderProvider(
        val id: Int,
        val city: String,
        val email: String,
        val name: String,
        val phone: String,
        val reviewsInfo: ReviewsInfo,
        val state: String,
        val zip: String
) {

    /**
     * The rating is a Float, and the latest review date is kept as a raw String.
     */
    data class ReviewsInfo(
            val averageRating: Float,
            val recentReviewDate: String,
            val reviewsNumber: Int
    )
}

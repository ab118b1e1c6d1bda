/*
 * Gson model summarising reviews as the latest review date, average rating and review count, each
 * null when absent.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

class FeedbackReviewsInfoDTO {
    @SerializedName("RecentReviewDate")
    var recentDate: Date? = null

    @SerializedName("AverageRating")
    var rating: Float? = null

    @SerializedName("ReviewsNumber")
    var count: Int? = null


}

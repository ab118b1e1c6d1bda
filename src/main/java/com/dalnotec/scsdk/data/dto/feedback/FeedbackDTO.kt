/*
 * Gson model of one review, linking a work order, a provider and a user by id.
 */
package com.dalnotec.scsdk.data.dto.feedback

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A review of a provider on a work order.
 */
class FeedbackDTO {
    @SerializedName("Id")
    var id: Int? = null

    /**
     * Nothing here limits the score to a range; any integer in the JSON is kept.
     */
    @SerializedName("Score")
    var score: Int? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("Date")
    var date: Date? = null

    @SerializedName("WorkOrderId")
    var workOrderId: Int? = null

    @SerializedName("ProviderId")
    var providerId: Int? = null

    @SerializedName("UserId")
    var userId: Int? = null

    @SerializedName("UserName")
    var userName: String? = null
}

/*
 * Models one service provider as Gson reads it from JSON, with each property bound to the key in
 * its @SerializedName. Contact and address fields are nullable strings, while review data arrives
 * as nested FeedbackReviewsInfoDTO and FeedbackDTO objects.
 */
package com.dalnotec.scsdk.data.dto.provider

import com.dalnotec.scsdk.data.dto.feedback.FeedbackDTO
import com.dalnotec.scsdk.data.dto.feedback.FeedbackReviewsInfoDTO
import com.google.gson.annotations.SerializedName

/**
 * A service provider with its contact data, review summary and the latest reviews.
 */
class ProviderDTO {
    /**
     * Id and Rank are non-null Int values that default to 0. A payload without these keys
     * therefore yields 0, which looks the same as an explicit 0.
     */
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("Phone")
    var phone: String? = null

    @SerializedName("Rank")
    var rank: Int = 0

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("ProcessingEmail")
    var processingEmail: String? = null

    @SerializedName("IsDefault")
    var isDefault: Boolean = false

    @SerializedName("Address1")
    var address1: String? = null

    @SerializedName("Address2")
    var address2: String? = null

    @SerializedName("City")
    var city: String? = null

    @SerializedName("State")
    var state: String? = null

    @SerializedName("Zip")
    var zip: String? = null

    @SerializedName("Country")
    var country: String? = null

    @SerializedName("FullName")
    var fullName: String? = null

    @SerializedName("RecipientEmail")
    var recipientEmail: String? = null

    @SerializedName("ReviewsInfo")
    var reviewsInfo: FeedbackReviewsInfoDTO? = null

    /**
     * Feedback and MyProviderReview share the FeedbackDTO type but are filled from separate keys.
     */
    @SerializedName("Feedback")
    var feedback: FeedbackDTO? = null

    @SerializedName("MyProviderReview")
    var myProviderReview: FeedbackDTO? = null

    /**
     * Like IsDefault, this flag defaults to false, so an absent key reads as false.
     */
    @SerializedName("DoNotDispatch")
    var doNotDispatch: Boolean = false
}

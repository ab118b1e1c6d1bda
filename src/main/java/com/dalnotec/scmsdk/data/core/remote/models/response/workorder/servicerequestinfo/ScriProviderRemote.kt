/*
 * Describes one service provider attached to a service request as kotlinx.serialization decodes it
 * from JSON, with each SerialName mapping a capitalised key onto a property. Absent keys fall back
 * to the declared defaults, so most fields end up null. The nested classes hold the provider's
 * review summary and individual feedback entries, and one feedback shape serves two different
 * keys.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Id has no default, so a payload without it fails to decode. A missing Rank becomes 0 rather
 * than null. The ProcessingEmail key fills email, while the Email key fills recipientEmail.
 */
@Serializable
data class ScriProviderRemote(

    @SerialName("Id")
    val id: Int,

    @SerialName("ProviderId")
    val providerId: Int? = null,

    @SerialName("Name")
    val name: String? = null,

    @SerialName("ProviderName")
    val providerName: String? = null,

    @SerialName("Phone")
    val phone: String? = null,

    @SerialName("Rank")
    val rank: Int = 0,

    @SerialName("ProcessingEmail")
    val email: String? = null,

    @SerialName("IsDefault")
    val isDefault: Boolean? = null,

    @SerialName("Address1")
    val address1: String? = null,

    @SerialName("Address2")
    val address2: String? = null,

    @SerialName("City")
    val city: String? = null,

    @SerialName("State")
    val state: String? = null,

    @SerialName("Zip")
    val zip: String? = null,

    @SerialName("Country")
    val country: String? = null,

    @SerialName("FullName")
    val fullName: String? = null,

    @SerialName("Email")
    val recipientEmail: String? = null,

    @SerialName("ReviewsInfo")
    val reviewsInfo: FeedbackReviewsInfo? = null,

    @SerialName("MyFeedback")
    val feedback: Feedback? = null,

    @SerialName("MyProviderReview")
    val myProviderReview: Feedback? = null,

    @SerialName("AnyMyReviews")
    val isReviewedByMe: Boolean? = null,

    @SerialName("DoNotDispatch")
    val doNotDispatch: Boolean? = null
) {

    /**
     * Aggregate review figures, each optional. RecentReviewDate stays a raw string and is not
     * parsed here.
     */
    @Serializable
    data class FeedbackReviewsInfo(

        @SerialName("AverageRating")
        val rating: Float? = null,

        @SerialName("ReviewsNumber")
        val count: Int? = null,

        @SerialName("RecentReviewDate")
        val recentDate: String? = null
    )

    /**
     * Used for both MyFeedback and MyProviderReview. When either key is absent the property is
     * null, but an object that is present must carry Id or decoding fails.
     */
    @Serializable
    data class Feedback(

        @SerialName("Id")
        val id: Int,

        @SerialName("StarScore")
        val score: Int? = null,

        @SerialName("Comment")
        val comment: String? = null,

        @SerialName("Date")
        val date: String? = null,

        @SerialName("WorkOrderId")
        val workOrderId: Int? = null,

        @SerialName("ProviderId")
        val providerId: Int? = null,

        @SerialName("UserId")
        val userId: Int? = null,

        @SerialName("UserName")
        val userName: String? = null
    )
}

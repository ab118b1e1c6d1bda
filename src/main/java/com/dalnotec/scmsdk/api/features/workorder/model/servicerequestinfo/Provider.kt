/*
 * Plain immutable holders for a provider record with identity, contact, address and flag fields,
 * plus two nested review types.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo

/**
 * Only the three review fields are nullable, so callers must handle their absence.
 */
data class Provider (
    val id : Int,
    val providerId : Int,
    val name : String,
    val providerName : String,
    val phone : String,
    val rank : Int,
    val isDefault : Boolean,
    val address1 : String,
    val address2 : String,
    val city : String,
    val state : String,
    val zip : String,
    val country : String,
    val fullName : String,
    val recipientEmail : String,
    val reviewsInfo : FeedbackReviewsInfo?,
    val feedback : Feedback?,
    val myProviderReview : Feedback?,
    val isReviewedByMe: Boolean,
    val doNotDispatch: Boolean
) {
    /**
     * Shared by feedback and myProviderReview; date stays an unparsed String.
     */
    data class Feedback(
        val id: Int,
        val score: Int,
        val comment: String,
        val date: String,
        val workOrderId: Int,
        val providerId: Int,
        val userId : Int,
        val userName : String
    )

    /**
     * recentDate is also an unparsed String.
     */
    data class FeedbackReviewsInfo(
        val rating: Float,
        val count: Int,
        val recentDate: String
    )
}

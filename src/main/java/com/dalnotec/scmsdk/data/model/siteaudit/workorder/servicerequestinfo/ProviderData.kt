/*
 * Holds one provider record for a work order, with contact and address fields, an optional review
 * summary and optional nested Feedback entries; as data classes, all three types get value
 * equality and copy.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo

data class ProviderData(
    val id: Int,
    val providerId: Int,
    val name: String,
    val providerName: String,
    val phone: String,
    val rank: Int,
    val isDefault: Boolean,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val fullName: String,
    val recipientEmail: String,
    val reviewsInfo: FeedbackReviewsInfo?,
    val feedback: Feedback?,
    val myProviderReview: Feedback?,
    val isReviewedByMe: Boolean,
    val doNotDispatch: Boolean
) {

    /**
     * Held as nullable on the parent; recentDate stays a raw String, so callers parse any date.
     */
    data class FeedbackReviewsInfo(
        val rating: Float,
        val count: Int,
        val recentDate: String
    )

    /**
     * One shape serves both feedback and myProviderReview, and either may be null.
     */
    data class Feedback(
        val id: Int,
        val score: Int,
        val comment: String,
        val date: String,
        val workOrderId: Int,
        val providerId: Int,
        val userId: Int,
        val userName: String
    )
}

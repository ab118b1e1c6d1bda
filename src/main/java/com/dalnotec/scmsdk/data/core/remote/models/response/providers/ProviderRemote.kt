/*
 * Holds a provider record decoded from JSON by kotlinx.serialization, with an optional nested
 * block of review figures.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.providers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Id" is required, so decoding fails if it is absent; every other key may be missing or null
 * and then reads as null.
 */
@Serializable
data class ProviderRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("City")
    val city: String? = null,
    @SerialName("Email")
    val email: String? = null,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("Phone")
    val phone: String? = null,
    @SerialName("ReviewsInfo")
    val reviewsInfo: ReviewsInfo? = null,
    @SerialName("State")
    val state: String? = null,
    @SerialName("Zip")
    val zip: String? = null
) {
    /**
     * The review date stays an unparsed string, and each figure defaults to null when absent.
     */
    @Serializable
    data class ReviewsInfo(
        @SerialName("AverageRating")
        val averageRating: Float? = null,
        @SerialName("RecentReviewDate")
        val recentReviewDate: String? = null,
        @SerialName("ReviewsNumber")
        val reviewsNumber: Int? = null
    )
}

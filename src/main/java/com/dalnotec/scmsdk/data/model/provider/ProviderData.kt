package com.dalnotec.scmsdk.data.model.provider

data class ProviderData(
    val id: Int, val city: String, val email: String, val name: String,
    val phone: String, val reviewsInfo: ReviewsInfo, val state: String, val zip: String
) {
    /**
     * Nested inside ProviderData, so a provider always carries review figures; averageRating is a
     * Float.
     */
    data class ReviewsInfo(
        val averageRating: Float,
        val recentReviewDate: String,
        val reviewsNumber: Int
    )
}

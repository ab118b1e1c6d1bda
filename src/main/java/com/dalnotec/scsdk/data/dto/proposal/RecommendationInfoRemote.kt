/*
 * Gson target for a recommendation in a response; every property is nullable and defaults to null,
 * so missing keys stay null, and as a data class holding a FloatArray its equality compares
 * amounts by reference.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

data class RecommendationInfoRemote(
        @SerializedName("RecommendationType")
        val type: Int? = null,
        @SerializedName("RecommendationAmounts")
        val amounts: FloatArray? = null,
        @SerializedName("Currency")
        val currency: String? = null,
        @SerializedName("Score")
        val score: Int? = null,
        @SerializedName("NegativeFeedbacksRecallsPercent")
        val negativePercent: Float? = null,
        @SerializedName("ProviderCompliancePercent")
        val compliancePercent: Float? = null
)

/*
 * Carries a proposal's recommendation figures, with percentages read as floats.
 */
package com.dalnotec.scsdk.data.dto.proposal

import com.google.gson.annotations.SerializedName

class RecommendationInfoDTO {

    /**
     * A JSON array of numbers becomes this FloatArray, which stays null if the key is absent.
     */
    @SerializedName("RecommendationAmounts")
    var amounts: FloatArray? = null

    @SerializedName("ProviderCompliancePercent")
    var compliancePercent: Float? = null

    @SerializedName("Currency")
    var currency: String? = null

    @SerializedName("NegativeFeedbacksRecallsPercent")
    var negativePercent: Float? = null

    @SerializedName("Score")
    var score: String? = null

    @SerializedName("RecommendationType")
    var type: String? = null
}

/*
 * Maps one answer option in a question flow: the chosen value, the next question, and override
 * strings for priority, category, trade and NTE.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class DecisionDTO {
    @SerializedName("OptionValue") var optionValue: String? = null
    @SerializedName("NextQuestion") var nextQuestion: String? = null
    @SerializedName("PriorityOverride") var priorityOverride: String? = null
    @SerializedName("CategoryOverride") var categoryOverride: String? = null
    @SerializedName("TradeOverride") var tradeOverride: String? = null
    /**
     * Declared val, so only Gson's reflection can fill it.
     */
    @SerializedName("NTEOverride") val nteOverride: String? = null
}

/*
 * Carries an issue's location, type, classification and spending limit as one immutable value,
 * whose JSON keys differ from its Kotlin names, such as LocationId for storeId.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

/**
 * Only type has to be passed, and the omitted numbers default to 0.
 */
data class IssueSolvedDTO(
    @SerializedName("LocationId") val storeId: Int = 0,
    @SerializedName("Type") val type: Int,
    @SerializedName("Category") val category: String? = null,
    @SerializedName("Trade") val trade: String? = null,
    @SerializedName("Priority") val priority: String? = null,
    @SerializedName("Source") val source: String? = null,
    @SerializedName("ProblemCode") val problemCode: String? = null,
    @SerializedName("ProblemDescription") val problemDescription: String? = null,
    @SerializedName("NTE") val nte: Float = 0.0f,
    @SerializedName("CurrencyId") val currencyId: Int = 0
)

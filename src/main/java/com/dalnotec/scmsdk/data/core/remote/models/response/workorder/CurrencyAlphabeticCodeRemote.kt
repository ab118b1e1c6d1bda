package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The alphabetic code of one currency; absent when the server does not know it.
 */
@Serializable
data class CurrencyAlphabeticCodeRemote(
    @SerialName("AlphabeticalCode")
    val alphabeticalCode: String? = null
)

/*
 * Holds one category decoded from a remote JSON response, mapping capitalized keys onto Kotlin
 * properties.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.categories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without Id or Name; the other three fields become null when their keys are
 * absent.
 */
@Serializable
data class CategoryRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("Name")
    val name: String,
    @SerialName("PrimaryCategoryName")
    val primaryCategoryName: String? = null,
    @SerialName("PrimaryCategoryId")
    val primaryCategoryId: Int? = null
)

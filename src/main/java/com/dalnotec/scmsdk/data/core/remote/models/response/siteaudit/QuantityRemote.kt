/*
 * Carries a site-audit quantity decoded from JSON with capitalized keys into nullable fields.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing Value decodes as 0, but a missing Id or Unit decodes as null.
 */
@Serializable
internal data class QuantityRemote(
    @SerialName("Id")
    val id: Int? = null,
    @SerialName("Unit")
    val unit: String? = null,
    @SerialName("Value")
    val value: Int? = 0
)

package com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The GL code for a location, trade and category; absent when none is set up.
 */
@Serializable
data class GlCodeRemote(
    @SerialName("GlCode")
    val glCode: String? = null
)

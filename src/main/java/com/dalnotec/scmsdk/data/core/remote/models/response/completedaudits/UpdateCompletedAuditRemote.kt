package com.dalnotec.scmsdk.data.core.remote.models.response.completedaudits

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of an audit update (completed or open): only whether the server accepted it.
 */
@Serializable
internal data class UpdateCompletedAuditRemote(
    @SerialName("IsSuccess")
    val isSuccess: Boolean
)

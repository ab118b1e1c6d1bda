/*
 * Decodes the server's post-audit reply into a required saved flag, optional text read from the
 * "Sent" key, and an optional audit id.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Saved" must be present when decoding; a missing "Sent" or "AuditId" leaves that field
 * null.
 */
@Serializable
data class PostAuditRemote(
    @SerialName("Saved") val isSaved: Boolean,
    @SerialName("Sent") val message: String? = null,
    @SerialName("AuditId") val auditId: Int? = null
)

/*
 * Decodes one audit template type from JSON keys Id, SubscriberId and Name; a missing Name becomes
 * null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuditTemplateTypeRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("SubscriberId")
    val subscriberId: Int,
    @SerialName("Name")
    val name: String? = null
)

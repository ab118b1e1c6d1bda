package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One check list template of an audit template; a missing "SortOrder" decodes to null.
 */
@Serializable
internal data class AuditCheckListTemplatesRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Name")
    val name: String,
    @SerialName("SortOrder")
    val sortOrder: Int? = null
)

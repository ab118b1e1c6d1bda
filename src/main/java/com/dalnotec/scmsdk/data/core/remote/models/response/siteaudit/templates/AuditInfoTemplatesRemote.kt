package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the location's template-types request: one entry per audit template type.
 */
@Serializable
data class AuditInfoTemplatesRemote(
    @SerialName("AuditTemplateTypes")
    val auditTemplateTypes: List<AuditTemplateTypeItem> = emptyList()
) {

    @Serializable
    data class AuditTemplateTypeItem(
        @SerialName("AuditTemplateType")
        val auditTemplateType: AuditTemplateTypeRemote
    )
}

/*
 * Turns an audit info templates response into a flat list of template types by handing each
 * element's nested auditTemplateType to the injected AuditTemplateTypeRemoteMapper; the output
 * keeps the input order and size.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditInfoTemplatesRemote
import com.dalnotec.scmsdk.data.model.siteaudit.templates.AuditInfoTemplateTypeData

class AuditInfoTemplatesRemoteMapper(
    private val templateTypeRemoteMapper: AuditTemplateTypeRemoteMapper
) {

    fun map(remote: AuditInfoTemplatesRemote): List<AuditInfoTemplateTypeData> =
        remote.auditTemplateTypes.map {
            templateTypeRemoteMapper.map(it.auditTemplateType)
        }

}

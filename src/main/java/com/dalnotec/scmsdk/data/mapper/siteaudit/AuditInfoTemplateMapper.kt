/*
 * Reduces a template type record to the API AuditInfoTemplate, which keeps only its id and name,
 * copied unchanged.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate
import com.dalnotec.scmsdk.data.model.siteaudit.templates.AuditInfoTemplateTypeData

class AuditInfoTemplateMapper {

    fun map(typeData: AuditInfoTemplateTypeData): AuditInfoTemplate = AuditInfoTemplate(
        id = typeData.id,
        name = typeData.name
    )

}

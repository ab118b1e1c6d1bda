/*
 * Copies a local check list template record into the API AuditCheckListTemplate; only id, name and
 * sortOrder are carried over, each unchanged.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData

class AuditCheckListTemplateMapper {

    fun map(data: AuditCheckListTemplateData): AuditCheckListTemplate {
        return AuditCheckListTemplate(
            id = data.id,
            name = data.name,
            sortOrder = data.sortOrder
        )
    }

}

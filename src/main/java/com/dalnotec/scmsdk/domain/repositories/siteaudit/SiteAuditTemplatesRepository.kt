/*
 * Declares template lookups for audits: info templates per location, check list templates per
 * template id, and check item templates per template id with an optional check list template id.
 */
package com.dalnotec.scmsdk.domain.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

interface SiteAuditTemplatesRepository {
    suspend fun getAuditInfoTemplates(locationId: Int): List<AuditInfoTemplate>

    suspend fun getCheckListTemplates(templateId: Int): List<AuditCheckListTemplate>

    suspend fun getCheckItemTemplates(
        templateId: Int,
        checkListTemplateId: Int?
    ): List<AuditCheckItemTemplate>
}

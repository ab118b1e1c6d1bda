/*
 * Converts check list templates between the data model and the stored row. When writing, the
 * template id comes from the caller, and when reading it is dropped, because the data model has no
 * field for it.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateLocal

internal class AuditCheckListTemplateLocalMapper {

    fun mapToLocal(templateId: Int, data: AuditCheckListTemplateData) =
        AuditCheckListTemplateLocal(
            data.id,
            templateId,
            data.name,
            data.sortOrder
        )

    fun mapToData(local: AuditCheckListTemplateLocal) =
        AuditCheckListTemplateData(
            local.id,
            local.name,
            local.sortOrder
        )
}

package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckItemTemplateLocal

/**
 * Maps check item templates to and from their stored rows.
 */
internal class AuditCheckItemTemplateLocalMapper {

    /**
     * The key is built from the template id, the check list template id and the item name, so
     * items with the same name in different check lists of one template keep separate keys.
     */
    fun mapToLocal(checkListTemplateId: Int, templateId: Int, data: AuditCheckItemTemplateData) =
        AuditCheckItemTemplateLocal(
            "templateId=${templateId}_checkListTemplateId=${checkListTemplateId}_name=${data.name}",
            templateId,
            checkListTemplateId,
            data.name,
            data.description,
            data.ratingSystem.value,
            data.passThreshold,
            data.range
        )

    /**
     * An unknown stored rating-system value maps to UNKNOWN instead of throwing.
     */
    fun mapToData(local: AuditCheckItemTemplateLocal) =
        AuditCheckItemTemplateData(
            local.auditCheckListTemplateId,
            local.name,
            local.description,
            local.passThreshold,
            AuditCheckItemRatingSystem.values().firstOrNull { it.value == local.ratingSystem } ?: AuditCheckItemRatingSystem.UNKNOWN,
            local.range
        )
}

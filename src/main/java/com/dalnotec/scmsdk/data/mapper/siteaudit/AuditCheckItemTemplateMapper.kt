/*
 * Converts a stored check item template into the public AuditCheckItemTemplate. It copies the
 * check list template id, name, rating system, range, description and pass threshold unchanged,
 * with no lookups or defaults.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData

class AuditCheckItemTemplateMapper {

    fun map(data: AuditCheckItemTemplateData): AuditCheckItemTemplate = with(data) {
        AuditCheckItemTemplate(
            checkListTemplateId = checkListTemplateId,
            name = name,
            ratingSystem = ratingSystem,
            range = range,
            description = description,
            passThreshold = passThreshold
        )
    }

}

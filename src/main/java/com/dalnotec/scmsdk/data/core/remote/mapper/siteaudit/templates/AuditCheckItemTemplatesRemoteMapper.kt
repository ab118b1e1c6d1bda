/*
 * Builds a local check item template from a remote one plus a checklist template id passed in by
 * the caller, defaulting that id to 0 when it is null.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates

import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditCheckItemTemplatesRemote
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData

internal class AuditCheckItemTemplatesRemoteMapper {

    fun map(
        model: AuditCheckItemTemplatesRemote,
        checkListTemplateId: Int?
    ): AuditCheckItemTemplateData {
        return AuditCheckItemTemplateData(
            checkListTemplateId = checkListTemplateId ?: 0,
            name = model.name,
            description = model.description,
            passThreshold = model.passThreshold,
            ratingSystem = AuditCheckItemRatingSystem.values().firstOrNull {
                it.value == model.system
            } ?: AuditCheckItemRatingSystem.UNKNOWN,
            range = model.range.orEmpty()
        )
    }

}

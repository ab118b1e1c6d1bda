/*
 * Maps a remote audit template type to local data, copying the id as is and turning a null name
 * into an empty string.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates

import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditTemplateTypeRemote
import com.dalnotec.scmsdk.data.model.siteaudit.templates.AuditInfoTemplateTypeData

class AuditTemplateTypeRemoteMapper {

    fun map(remote: AuditTemplateTypeRemote): AuditInfoTemplateTypeData =
        AuditInfoTemplateTypeData(
            id = remote.id,
            name = remote.name.orEmpty()
        )
}

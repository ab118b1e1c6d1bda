/*
 * Copies an audit template type DTO into the domain model, turning a null name into an empty
 * string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.audit.AuditTemplateTypeDTO
import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType

class AuditTemplateTypeMapper : IMap<AuditTemplateTypeDTO, AuditTemplateType> {

    override fun map(what: AuditTemplateTypeDTO): AuditTemplateType {
        return AuditTemplateType().apply {
            id = what.id
            name = what.name ?: what.name ?: ""
            subscriberId = what.subscriberId
        }
    }

}

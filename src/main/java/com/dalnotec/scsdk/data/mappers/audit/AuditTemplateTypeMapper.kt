/*
 * Copies a template type DTO into the domain model field by field. A null name becomes an empty
 * string, while id and subscriberId pass through unchanged.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.audit.AuditTemplateTypeDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType

import javax.inject.Inject

class AuditTemplateTypeMapper @Inject constructor() :
    IMap<AuditTemplateTypeDTO, AuditTemplateType> {
    override fun map(what: AuditTemplateTypeDTO): AuditTemplateType {
        val templateType = AuditTemplateType()
        templateType.id = what.id
        templateType.name = what.name ?: ""
        templateType.subscriberId = what.subscriberId

        return templateType
    }
}

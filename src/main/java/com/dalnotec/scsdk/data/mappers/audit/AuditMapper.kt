/*
 * Converts an audit list response into domain Audit objects, one per entry of auditList and in the
 * same order. Template type and store are resolved by id from the lookup lists carried in the same
 * DTO.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.audit.AuditListDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.audit.Audit

import javax.inject.Inject

class AuditMapper @Inject constructor(
    private val auditTemplateTypeMapper: AuditTemplateTypeMapper,
) : IMap<AuditListDTO, List<Audit>>{
    override fun map(what: AuditListDTO): List<Audit> {
        val audits = arrayListOf<Audit>()

        what.auditList.forEach {
            val audit = Audit()
            audit.id = it.id
            audit.startDate = it.startDate
            audit.endDate = it.endDate
            audit.userName = it.userName ?: ""

            // The first matching template type is used. With no match, templateType keeps Audit's
            // default.
            what.templateTypeList.find { auditTemplateTypeDTO ->
                auditTemplateTypeDTO.id == it.templateTypeId
            }?.also { auditTemplateTypeDTO ->
                audit.templateType = auditTemplateTypeMapper.map(auditTemplateTypeDTO)
            }

            // For a store with code "12" and name "Main", storeName becomes "12 Main". storeId
            // receives the store code, not the store DTO's id.
            what.storeList.find { storeDTO ->
                storeDTO.id == it.storeId
            }?.also { storeDTO ->
                audit.storeName = storeDTO.code + " " + storeDTO.name
                audit.locationName = storeDTO.name
                audit.storeId = storeDTO.code
            }

            audits.add(audit)
        }

        return audits
    }
}

/*
 * Turns an audit list response into domain audits, keeping input order, and looks up each audit's
 * template type and store by id in the lookup lists sent with it.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.audit.AuditListDTO
import com.dalnotec.scsdk.domain.models.audit.Audit

class AuditMapper : IMap<AuditListDTO, List<Audit>> {

    private val auditTemplateTypeMapper = AuditTemplateTypeMapper()

    override fun map(what: AuditListDTO): List<Audit> {
        val storeMapper = StoreMapper()
        val list = mutableListOf<Audit>()
        what.auditList.forEach {
            list.add(Audit().apply {
                id = it.id
                startDate = it.startDate
                endDate = it.endDate
                userName = it.userName ?: ""
                // Only the first template type with a matching id is used; with no match,
                // templateType keeps its default.
                what.templateTypeList.firstOrNull { tt -> tt.id == it.templateTypeId }?.let {
                    templateType = auditTemplateTypeMapper.map(it)
                }
                // Store lookup works the same way: the first id match is mapped, and an audit with
                // no match keeps its default store.
                what.storeList.firstOrNull { st -> st.id == it.storeId }?.let {
                    store = storeMapper.map(it)
                }
            })
        }
        return list
    }

}

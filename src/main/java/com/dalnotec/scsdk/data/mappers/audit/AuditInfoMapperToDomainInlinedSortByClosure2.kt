/*
 * Comparator that orders audit checklists by ascending sortOrder, with the comparison done by
 * compareValues.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.domain.models.audit.AuditCheckList

class AuditInfoMapperToDomainInlinedSortByClosure2 : Comparator<AuditCheckList> {
    override fun compare(o1: AuditCheckList, o2: AuditCheckList): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}

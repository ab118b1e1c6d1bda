/*
 * Builds domain AuditWorkOrder objects from two sources. One is an audit work order DTO, where
 * nulls default to 0 or empty strings. The other is a WorkOrderCreator, whose attachments are
 * copied into new Attachment objects.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.audit.AuditWorkOrderDTO
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditWorkOrder
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class AuditWorkOrderMapper : IMap<AuditWorkOrderDTO, AuditWorkOrder> {

    override fun map(what: AuditWorkOrderDTO) : AuditWorkOrder {
        return AuditWorkOrder().apply {
            id = what.id ?: 0
            description = what.description ?: ""
            problemCode = what.problemCode ?: ""
            scheduledDate = what.scheduledDate
            priority = what.priority ?: ""
        }
    }

    fun map(what: WorkOrderCreator) : AuditWorkOrder {
        return AuditWorkOrder().apply {
            id = what.id
            description = what.description
            problemCode = what.problemCode
            scheduledDate = what.scheduledDate
            // priority.name turns the creator's priority into the string form that the audit model
            // stores.
            priority = what.priority.name
            // Each attachment is copied field by field into a new Attachment added to this work
            // order's attachmentList; the DTO overload adds no attachments.
            what.attachmentList.forEach {
                attachmentList.add(Attachment().apply {
                    id = it.id
                    description = it.description
                    name = it.name
                    path = it.path
                })
            }
        }
    }

}

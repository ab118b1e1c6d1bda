/*
 * Builds AuditWorkOrder domain objects from two sources. From the network DTO, a null id becomes 0
 * and null text fields become empty strings. From a WorkOrderCreator, the values are copied
 * directly, together with its attachments.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.audit.AuditWorkOrderDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditWorkOrder
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

import javax.inject.Inject

class AuditWorkOrderMapper @Inject constructor() :
    IMap<AuditWorkOrderDTO, AuditWorkOrder> {
    override fun map(what: AuditWorkOrderDTO): AuditWorkOrder {
        val entity = AuditWorkOrder()
        entity.id = what.id ?: 0
        entity.description = what.description ?: ""
        entity.problemCode = what.problemCode ?: ""
        entity.scheduledDate = what.scheduledDate
        entity.priority = what.priority ?: ""

        return entity
    }

    fun map(what: WorkOrderCreator): AuditWorkOrder{
        val entity = AuditWorkOrder()
        entity.id = what.id
        entity.description = what.description
        entity.problemCode = what.problemCode
        entity.scheduledDate = what.scheduledDate
        // Priority is stored as the enum constant's name.
        entity.priority = what.priority.name

        // Attachments are appended to the entity's existing list. Only id, description, name and
        // path are carried over.
        what.attachmentList.forEach {
            val attachment = Attachment()
            attachment.id = it.id
            attachment.description = it.description
            attachment.name = it.name
            attachment.path = it.path

            entity.attachmentList.add(attachment)
        }

        return entity
    }
}

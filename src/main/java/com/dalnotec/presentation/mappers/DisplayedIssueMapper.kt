/*
 * Turns audit comments, audit work orders and work-order creator drafts into one DisplayedIssue
 * shape for display, with isWorkOrder false only for comments. Each map builds a fresh
 * DisplayedIssue and fills only some fields, so the rest keep their defaults: comments get no
 * priority or problem code, and work orders no user name.
 */
package com.dalnotec.presentation.mappers

import com.dalnotec.domain.model.DisplayedIssue
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditComment
import com.dalnotec.scsdk.domain.models.audit.AuditWorkOrder
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class DisplayedIssueMapper {

    fun map(what: AuditComment): DisplayedIssue {

        val where = DisplayedIssue()

        where.id = what.id
        where.isWorkOrder = false
        where.description = what.description
        where.date = what.date
        where.userName = what.userName
        where.attachmentList = what.attachmentList

        return where
    }

    fun map(what: AuditWorkOrder): DisplayedIssue {
        val where = DisplayedIssue()

        where.id = what.id
        where.isWorkOrder = true
        where.description = what.description
        where.date = what.scheduledDate
        where.priority = what.priority
        where.problemCode = what.problemCode
        where.attachmentList = what.attachmentList

        return where
    }

    fun map(what: WorkOrderCreator): DisplayedIssue {

        val where = DisplayedIssue()

        where.id = what.id
        where.isWorkOrder = true
        where.description = what.selection
        where.date = what.scheduledDate
        where.priority = what.priority.name
        where.problemCode = what.problemCode

        // Attachments are rebuilt field by field into new objects, so the issue shares no
        // Attachment instance with the creator. Any Attachment field other than id, name,
        // description and path keeps its default. The other two maps assign the source list itself
        // instead.
        val attachmentList = mutableListOf<Attachment>()
        for (attachment in what.attachmentList) {
            val copy = Attachment()
            copy.id = attachment.id
            copy.name = attachment.name
            copy.description = attachment.description
            copy.path = attachment.path
            attachmentList.add(copy)
        }
        where.attachmentList = attachmentList

        return where
    }
}

/*
 * Maps an audit comment DTO to its domain model. It links each mapped attachment back to the
 * comment through its auditCommentId.
 */
package com.dalnotec.scsdk.data.mappers.audit

import com.dalnotec.scsdk.data.dto.audit.AuditCommentDTO
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.audit.AuditComment
import javax.inject.Inject

class AuditCommentMapper @Inject constructor(
    private val attachmentMapper: AttachmentMapper
) : IMap<AuditCommentDTO, AuditComment> {

    override fun map(what: AuditCommentDTO) = AuditComment().apply {
        id = what.id ?: 0
        date = what.date
        description = what.description.orEmpty()
        persistent = what.persistent ?: false
        userName = what.userName.orEmpty()

        // Here id is the comment's own id, set above. It must be assigned before this loop,
        // otherwise attachments would get the model's initial id, and a missing DTO id gives them
        // 0.
        attachmentList = what.attachmentList.orEmpty().map {
            attachmentMapper.map(it).also { attachment -> attachment.auditCommentId = id }
        }.toMutableList()

    }

}

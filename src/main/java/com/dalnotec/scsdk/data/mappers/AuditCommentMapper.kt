/*
 * Maps an audit comment DTO to the domain comment, filling null text with empty strings, and tags
 * each mapped attachment with the comment's id.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.audit.AuditCommentDTO
import com.dalnotec.scsdk.domain.models.audit.AuditComment

class AuditCommentMapper : IMap<AuditCommentDTO, AuditComment> {

    private val attachmentMapper = AttachmentMapper()

    override fun map(what: AuditCommentDTO): AuditComment {
        return AuditComment().apply {
            id = what.id ?: 0
            date = what.date
            description = what.description ?: ""
            persistent = what.persistent ?: false
            userName = what.userName ?: ""
            // Here id is the comment id already set above, so this line must stay after that
            // assignment; a missing attachment list becomes empty.
            attachmentList = what.attachmentList?.map { attachmentMapper.map(it).also { attachment -> attachment.auditCommentId = id } }?.toMutableList() ?: mutableListOf()
        }
    }

}

/*
 * Holds a comment id with its uploaded attachments, which it can print as multi-line text.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class UploadCommentInfo(
        val commentId: Int,
        val uploadedAttachments: List<AuditAttachment>
) {

    override fun toString(): String {
        val attachmentsBuilder = StringBuilder("[\n")
        for (attachment in uploadedAttachments) {
            // Blocks are not comma-separated, and an empty list prints as brackets around a blank
            // line.
            attachmentsBuilder.append("{\n").append(attachment.toString()).append("\n}")
        }
        attachmentsBuilder.append("\n]")
        return "commentId: $commentId" +
                "\nattachments: $attachmentsBuilder"
    }
}

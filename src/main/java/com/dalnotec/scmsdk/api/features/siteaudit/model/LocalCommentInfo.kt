/*
 * Pairs a comment id with the attachments uploaded for it, and renders both as multi-line text.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class LocalCommentInfo(
    val commentId: Int,
    val uploadedAttachments: List<CommentAttachment>
) {
    /**
     * Replaces the data-class string so that each attachment gets its own brace block inside
     * square brackets. An empty list yields "[\n\n]".
     */
    override fun toString(): String {
        val attachmentsString = StringBuilder()
        attachmentsString.append("[\n")
        // The blocks have no commas between them. Each one relies on the attachment's own
        // toString.
        uploadedAttachments.forEach { itGroup ->
            attachmentsString
                .append("{\n")
                .append(itGroup.toString())
                .append("\n}")
        }
        attachmentsString.append("\n]")
        return "commentId: $commentId" + "\nattachments: $attachmentsString"
    }
}
